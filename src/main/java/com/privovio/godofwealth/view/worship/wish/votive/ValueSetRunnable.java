package com.privovio.godofwealth.view.worship.wish.votive;

import com.privovio.godofwealth.model.LampOption;

import io.reactivex.functions.Action;

/**
 * Every kind sets LampOption.ALTERNATE on wishFlow, which dismisses the loading cover (VotiveObserver
 * type 2), so kind does not change the outcome.
 */
public final class ValueSetRunnable implements Action {

    public final int kind;
    public final WishViewModel viewModel;

    public ValueSetRunnable(WishViewModel wishViewModel, int i10) {
        this.kind = i10;
        this.viewModel = wishViewModel;
    }

    @Override
    public final void run() {
        LampOption option = LampOption.ALTERNATE;
        WishViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                viewModel.wishFlow.setValue(option);
                return;
            default:
                viewModel.wishFlow.setValue(option);
                return;
        }
    }
}
