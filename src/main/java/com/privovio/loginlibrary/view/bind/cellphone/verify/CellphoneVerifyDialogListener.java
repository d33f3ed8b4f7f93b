/*
 * Handles dialog buttons on the phone verification screen, chosen by type. Type 0 requests a new
 * SMS code, while 1 and any other value both close the activity with finishAfterTransition. The
 * CellphoneVerifyObserver timeout dialog uses types 0 and 1, and the give-up dialog from
 * CellphoneVerifyClickListener uses type 2. The clicked button index is ignored.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import dialog.DialogFactory;

import java.util.regex.Pattern;

import kotlinx.coroutines.BuildersKt;

import p9.PhoneNormalizer;

import kotlin.jvm.internal.Intrinsics;

public final class CellphoneVerifyDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MemberBindCellphoneVerifyActivity activity;

    public CellphoneVerifyDialogListener(MemberBindCellphoneVerifyActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        MemberBindCellphoneVerifyActivity memberBindCellphoneVerifyActivity = this.activity;
        switch (type) {
            case 0:
                int defaultValue = MemberBindCellphoneVerifyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberBindCellphoneVerifyActivity, "this$0");
                Pattern pattern = new PhoneNormalizer().pattern;
                // Same steps as CellphoneVerifyClickListener type 1: hide the keyboard, then
                // launch RequestVerifyCodeLambda in the view model's scope.
                DialogFactory.hideKeyboard(memberBindCellphoneVerifyActivity);
                CellphoneVerifyViewModel viewModel = memberBindCellphoneVerifyActivity.getViewModel();
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new RequestVerifyCodeLambda(viewModel));
                return;
            case 1:
                int defaultValue2 = MemberBindCellphoneVerifyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberBindCellphoneVerifyActivity, "this$0");
                // This branch sets no result. Unless one was set earlier, the caller's parseResult
                // gets a non-OK code and returns null.
                memberBindCellphoneVerifyActivity.finishAfterTransition();
                return;
            default:
                int defaultValue3 = MemberBindCellphoneVerifyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberBindCellphoneVerifyActivity, "this$0");
                memberBindCellphoneVerifyActivity.finishAfterTransition();
                return;
        }
    }
}
