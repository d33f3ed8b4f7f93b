/*
 * Routes clicks from the wish dialog's views to WishDialogFragment and its WishViewModel,
 * comparing the clicked view against the fragment's binding to pick an action. Type 0 copies the
 * switch into the view model's loading state. Type 1 handles the keyboard-hiding area, the confirm
 * button and the close icon. Any other type fills the wish box with a preset text. The confirm
 * path reads the login state from the view model's session and the wish box from the binding, and
 * the close path starts a fetch in the view model's scope before dismissing.
 */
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
import state.LoginState;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.google.android.material.switchmaterial.SwitchMaterial;
import androidx.appcompat.app.AlertDialog;
import dialog.DialogFactory;
import kotlin.NoWhenBranchMatchedException;
import app.layoutbinding.EditWishDialogBinding;
import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener shared by the wish dialog; {@code type} selects the switch (0),
 * the main actions (1) or the preset wish types (other values).
 */
public final class WishClickListener implements View.OnClickListener {
    /**
     * Set by whoever builds the listener; one class serves several views, so the value must match
     * the views it is attached to.
     */
    public final int type;
    public final WishDialogFragment fragment;

    public WishClickListener(WishDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.type;
        // Starts as 1, meaning empty, and is cleared only when the confirm path finds text in the
        // wish box.
        int emptyFlag = 1;
        WishDialogFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                WishViewModel viewModel = fragment.getViewModel();
                EditWishDialogBinding binding = fragment.getBinding();
                boolean isChecked = ((SwitchMaterial) binding.wishSwitchView).isChecked();
                // Observers of loadingLive see the switch's current checked state; the view model
                // starts this value at true.
                viewModel.loadingLive.setValue(isChecked);
                return;
            }
            case 1: {
                EditWishDialogBinding binding = fragment.getBinding();
                // Tapping the layout around the form only hides the soft keyboard; nothing in the
                // form changes.
                if (Objects.equals(view, (ConstraintLayout) binding.hopeWellLayout)) {
                    EditWishDialogBinding rootBinding = fragment.getBinding();
                    ConstraintLayout constraintLayout = (ConstraintLayout) rootBinding.hopeWellLayout;
                    DialogFactory.INSTANCE.hideKeyboard(fragment.requireActivity());
                    return;
                }
                EditWishDialogBinding submitBinding = fragment.getBinding();
                if (Objects.equals(view, (Button) submitBinding.confirmButton)) {
                    // Logged out shows the login hint dialog, logged in with a wish dismisses with
                    // result true, and any other state throws InvalidBlockTypeException(0).
                    LoginState loginState = fragment.getViewModel().userInfo.getLoginState();
                    if (Objects.equals(loginState, LoggedOutState.INSTANCE)) {
                        LoginAlertConfigurator loginAlertConfigurator = new LoginAlertConfigurator(fragment);
                        FragmentActivity activity = fragment.requireActivity();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(R.string.ceremony_wish_login_hint);
                        loginAlertConfigurator.invoke(builder);
                        builder.show();
                    } else if (Objects.equals(loginState, LoggedInState.INSTANCE)) {
                        // The wish box is read straight from the binding here, not from the view
                        // model's inputLive.
                        if (((EditText) fragment.getBinding().confirmView).getText().length() != 0)
                            fragment.dismissWithResult(true);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // This content check runs after the login branch whichever way it went; an
                    // empty box adds a toast, after the login dialog or in place of the dismiss.
                    EditWishDialogBinding contentBinding = fragment.getBinding();
                    CharSequence text = ((EditText) contentBinding.confirmView).getText();
                    if (text.length() != 0) {
                        // Any character counts, so a single space passes; for "ab" the flag drops
                        // to 0 and the method returns without a toast.
                        emptyFlag = 0;
                    }
                    if (emptyFlag != 0) {
                        FragmentActivity activity = fragment.requireActivity();
                        // The duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activity, R.string.please_input_wish_content, 0).show();
                        return;
                    }
                    return;
                }
                EditWishDialogBinding closeBinding = fragment.getBinding();
                if (Objects.equals(view, (ImageView) closeBinding.cancelImageView)) {
                    // Logged before the fetch is launched and before the dialog is dismissed.
                    UserLogger.logEvent(new AnalyticsEventName(28));
                    WishViewModel viewModel = fragment.getViewModel();
                    // The fetch runs in the view model's coroutine scope, not the fragment's, and
                    // launch returns at once, so dismissWithResult(false) runs without waiting for
                    // it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> FetchWishCoroutineKt.fetchWishCoroutine(viewModel.godUseCase, cont));
                    fragment.dismissWithResult(false);
                    return;
                }
                // Clicks on any other view under type 1 are ignored.
                return;
            }
            default: {
                EditWishDialogBinding binding = fragment.getBinding();
                if (Objects.equals(view, binding.wishTypeTextView)) {
                    EditWishDialogBinding wellBinding = fragment.getBinding();
                    EditText editText = (EditText) wellBinding.confirmView;
                    // Each preset replaces the whole content of the box rather than appending, and
                    // the empty string fills the resource's format argument.
                    editText.setText(fragment.getString(R.string.well_wish_type, ""));
                    return;
                }
                EditWishDialogBinding moneyCheckBinding = fragment.getBinding();
                if (Objects.equals(view, moneyCheckBinding.hopeMoneyTextView)) {
                    EditWishDialogBinding moneyBinding = fragment.getBinding();
                    EditText editText = (EditText) moneyBinding.confirmView;
                    editText.setText(fragment.getString(R.string.money_wish_type, ""));
                    return;
                }
                EditWishDialogBinding workCheckBinding = fragment.getBinding();
                if (Objects.equals(view, (TextView) workCheckBinding.hopeView)) {
                    EditWishDialogBinding workBinding = fragment.getBinding();
                    EditText editText = (EditText) workBinding.confirmView;
                    editText.setText(fragment.getString(R.string.work_wish_type, ""));
                    return;
                }
                // Any view that matches none of the three above gets the preset_my_wish_type text,
                // so this branch is the fallback.
                EditWishDialogBinding presetBinding = fragment.getBinding();
                EditText editText = (EditText) presetBinding.confirmView;
                editText.setText(fragment.getString(R.string.preset_my_wish_type, ""));
                return;
            }
        }
    }
}
