package com.privovio.godofwealth.view.blessingceremony.wish;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsEventName;
import auth.LoginState;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.billing.pay.DonateDialogArguments;
import com.google.android.material.switchmaterial.SwitchMaterial;
import dialog.AlertDialogBuilder;
import errors.InvalidBlockTypeException;
import app.layoutbinding.EditWishDialogBinding;
import runtime.InstanceHolder;
import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;
import viewutil.Log2;

import java.util.Objects;

import kotlinx.coroutines.c0_2;

/**
 * Click listener shared by the wish dialog; {@code type} selects the switch (0),
 * the main actions (1) or the preset wish types (other values).
 */
public final class WishClickListener implements View.OnClickListener {
    public final int type;
    public final WishDialogFragment fragment;

    public WishClickListener(WishDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Dispatches on type: 0 copies the switch state, 1 handles root, submit and close taps, and
     * any other value fills in a preset wish.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.type;
        int emptyFlag = 1;
        WishDialogFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                DonateDialogArguments payOptions = WishDialogFragment.PAY_OPTIONS;
                WishViewModel viewModel = fragment.getViewModel();
                EditWishDialogBinding binding = fragment.binding;
                // The switch's checked state goes straight into loadingLive, so that value follows
                // the switch rather than any load in progress.
                boolean isChecked = ((SwitchMaterial) binding.wishSwitch).isChecked();
                viewModel.loadingLive.setValue(isChecked);
                return;
            }
            case 1: {
                DonateDialogArguments payOptions = WishDialogFragment.PAY_OPTIONS;
                EditWishDialogBinding binding = fragment.binding;
                // A tap on the dialog background only hides the keyboard.
                if (Objects.equals(view, (ConstraintLayout) binding.rootConstraintLayout)) {
                    EditWishDialogBinding rootBinding = fragment.binding;
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootBinding.rootConstraintLayout;
                    Log2.hideKeyboard(constraintLayout);
                    return;
                }
                EditWishDialogBinding submitBinding = fragment.binding;
                if (Objects.equals(view, (Button) submitBinding.submitButton)) {
                    // Logged out shows the login hint dialog, logged in dismisses with result
                    // true, and any other state throws InvalidBlockTypeException(0).
                    LoginState loginState = fragment.getViewModel().userInfo.getState();
                    if (Objects.equals(loginState, LoggedOutState.INSTANCE)) {
                        LoginAlertConfigurator loginAlertConfigurator = new LoginAlertConfigurator(fragment);
                        FragmentActivity activity = fragment.requireActivity();
                        AlertDialogBuilder.create(activity, R.string.ceremony_wish_login_hint, null, loginAlertConfigurator).show();
                    } else if (Objects.equals(loginState, LoggedInState.INSTANCE)) {
                        fragment.dismissWithResult(true);
                    } else {
                        throw new InvalidBlockTypeException(0);
                    }
                    // This content check runs after the login branch whichever way it went, so an
                    // empty box only adds a toast after the dialog or dismiss.
                    EditWishDialogBinding contentBinding = fragment.binding;
                    CharSequence text = ((EditText) contentBinding.contentEditText).getText();
                    // emptyFlag stays 1 unless the box holds at least one character.
                    if (text.length() != 0) {
                        emptyFlag = 0;
                    }
                    if (emptyFlag != 0) {
                        FragmentActivity activity = fragment.requireActivity();
                        Toast.makeText(activity, R.string.please_input_wish_content, 0).show();
                        return;
                    }
                    return;
                }
                EditWishDialogBinding closeBinding = fragment.binding;
                // Close logs analytics event 28, passes the view model's scope and a
                // FetchWishCoroutine, then dismisses with result false.
                if (Objects.equals(view, (ImageView) closeBinding.closeImageView)) {
                    InstanceHolder loggerHolder = UserLogger.instanceHolder;
                    UserLogger.logEvent(new AnalyticsEventName(28));
                    WishViewModel viewModel = fragment.getViewModel();
                    c0_2.r(ViewModelKt.getViewModelScope(viewModel), null, 0, new FetchWishCoroutine(viewModel, null), 3);
                    fragment.dismissWithResult(false);
                    return;
                }
                return;
            }
            // Each preset tap replaces the whole content rather than appending; the "" fills the
            // string's format argument.
            default: {
                DonateDialogArguments payOptions = WishDialogFragment.PAY_OPTIONS;
                EditWishDialogBinding binding = fragment.binding;
                if (Objects.equals(view, binding.wellWishTypeView)) {
                    EditWishDialogBinding wellBinding = fragment.binding;
                    EditText editText = (EditText) wellBinding.contentEditText;
                    editText.setText(fragment.getString(R.string.well_wish_type, ""));
                    return;
                }
                EditWishDialogBinding moneyCheckBinding = fragment.binding;
                if (Objects.equals(view, moneyCheckBinding.moneyWishTypeView)) {
                    EditWishDialogBinding moneyBinding = fragment.binding;
                    EditText editText = (EditText) moneyBinding.contentEditText;
                    editText.setText(fragment.getString(R.string.money_wish_type, ""));
                    return;
                }
                EditWishDialogBinding workCheckBinding = fragment.binding;
                if (Objects.equals(view, (TextView) workCheckBinding.workWishTypeView)) {
                    EditWishDialogBinding workBinding = fragment.binding;
                    EditText editText = (EditText) workBinding.contentEditText;
                    editText.setText(fragment.getString(R.string.work_wish_type, ""));
                    return;
                }
                // Any view that isn't the well, money or work type view gets the "my wish" preset.
                EditWishDialogBinding presetBinding = fragment.binding;
                EditText editText = (EditText) presetBinding.contentEditText;
                editText.setText(fragment.getString(R.string.preset_my_wish_type, ""));
                return;
            }
        }
    }
}
