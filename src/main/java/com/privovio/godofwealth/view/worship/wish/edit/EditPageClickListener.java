/*
 * Routes clicks inside MyWishEditDialog. Kind 0 handles the dialog's controls by view id (cancel,
 * confirm, tapping the background and the show-my-wish row), and any other kind fills the wish
 * field with a preset sentence built around the user's nickname. Confirm is the involved path: it
 * logs an analytics event, saves the draft to preferences and stops for a login prompt or an empty
 * field. It then bumps the shared counter in WishViewModel and either shows a one-time alert or
 * submits through WishEditDialogViewModel.onSubmit. The draft key it writes is the one the edit
 * view model reads when created.
 */
package com.privovio.godofwealth.view.worship.wish.edit;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import androidx.appcompat.app.AlertDialog;
import analytics.AnalyticsEvent;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.google.android.material.switchmaterial.SwitchMaterial;
import kotlin.NoWhenBranchMatchedException;
import app.event2.EventNames;
import app.layoutbinding.EditWishDialogBinding;
import section.Scope2;
import state.LoginState;
import app.prefs2.SeekExplainStore;
import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;
import kotlin.jvm.internal.Intrinsics;
import dialog.DialogFactory;

public final class EditPageClickListener implements View.OnClickListener {

    public final int kind;
    public final MyWishEditDialog dialog;

    public EditPageClickListener(MyWishEditDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MyWishEditDialog dialog = this.dialog;
        switch (this.kind) {
            case 0: {
                switch (view.getId()) {
                    case R.id.cancel_imageView:
                        dialog.dismiss();
                        break;
                    case R.id.confirm_button: {
                        Scope2 owner = Scope2.MINE;
                        // Logged with the MINE scope before any check, so a tap is counted even
                        // when it then stops at the login prompt or the empty-field toast.
                        AnalyticsEvent event = new EventNames(28);
                        event.setParameters(owner);
                        UserLogger.logEvent(event);
                        WishEditDialogViewModel viewModel = dialog.getViewModel();
                        String value = (String) dialog.getViewModel().contentText.getValue();
                        // A null content becomes an empty string, so the stored draft is never
                        // null.
                        String content = value == null ? "" : value;
                        // Saved before the login check, so the text is kept even when the login
                        // prompt ends this click. WishEditDialogViewModel restores it from the
                        // same key on creation.
                        SharedPreferences.Editor editor = viewModel.preferenceStore.settings.prefs.edit();
                        editor.putString("temp_wish_content", content);
                        editor.apply();
                        LoginState loginState = dialog.getViewModel().loginRepository.getLoginState();
                        if (Intrinsics.areEqual(loginState, LoggedOutState.INSTANCE)) {
                            // Logged out: SwitchAlertBuilder is applied to the builder before it
                            // is shown, and nothing is submitted or counted.
                            SwitchAlertBuilder loginAction = new SwitchAlertBuilder(dialog);
                            FragmentActivity activity = dialog.requireActivity();
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(R.string.wish_please_login_message);
                            loginAction.invoke(builder);
                            builder.show();
                            break;
                        }
                        if (!Intrinsics.areEqual(loginState, LoggedInState.INSTANCE)) {
                            // Only the two known login states are accepted, and any other throws.
                            throw new NoWhenBranchMatchedException();
                        }
                        EditWishDialogBinding binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        // The emptiness check uses the EditText's current text, not the
                        // contentText value saved above.
                        CharSequence text = ((EditText) binding.confirmView).getText();
                        if (text.length() == 0) {
                            FragmentActivity activity = dialog.requireActivity();
                            // Duration 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(activity, R.string.please_input_wish_content, 0).show();
                            break;
                        }
                        // Passes the last counter value WishViewModel received, and it writes that
                        // value plus one, for example 12 becomes 13. Nothing is written when no
                        // value has arrived yet. This runs before the alert branch, so the counter
                        // is written whether the alert or onSubmit follows.
                        dialog.getWishViewModel().incrementWishCount((Integer) dialog.getWishViewModel().index.getValue());
                        SeekExplainStore hintPrefs = dialog.getViewModel().preferenceStore.preferences;
                        // The flag is true the first time through its default, then stored as
                        // false, so later confirms go straight to onSubmit.
                        boolean showAlert = hintPrefs.prefs.getBoolean("is_show_wish_alert", true);
                        if (showAlert) {
                            hintPrefs.prefs.edit().putBoolean("is_show_wish_alert", false).apply();
                        }
                        // When the alert is shown, this click does not call onSubmit. What follows
                        // is left to how SendWishAlertBuilder sets up the dialog.
                        if (showAlert) {
                            Integer title = R.string.wish_alert_title;
                            SendWishAlertBuilder alertAction = new SendWishAlertBuilder(dialog);
                            FragmentActivity activity = dialog.requireActivity();
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(R.string.wish_alert_content).setTitle(title);
                            alertAction.invoke(builder);
                            builder.show();
                            break;
                        }
                        // Reached on every confirm after the alert flag has been stored as false.
                        dialog.getViewModel().onSubmit();
                        break;
                    }
                    case R.id.root_constraintLayout: {
                        EditWishDialogBinding binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ConstraintLayout rootLayout = (ConstraintLayout) binding.rootLayout;
                        // Tapping the background only hides the soft keyboard for the dialog's
                        // activity.
                        DialogFactory.INSTANCE.hideKeyboard(dialog.requireActivity());
                        break;
                    }
                    case R.id.show_my_wish_constraintLayout: {
                        WishEditDialogViewModel viewModel = dialog.getViewModel();
                        EditWishDialogBinding binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        // Copies the switch's current state into showMyWishData, which the edit
                        // view model starts as true.
                        boolean checked = ((SwitchMaterial) binding.wishSwitchView).isChecked();
                        viewModel.showMyWishData.setValue(checked);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                switch (view.getId()) {
                    // Each preset replaces the whole field text with a formatted string holding
                    // the session nickname. setText also fires any text watchers on the field, so
                    // the content copies update as if typed.
                    case R.id.hope_money_textView: {
                        EditWishDialogBinding binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditText) binding.confirmView).setText(dialog.getString(R.string.money_wish_type, dialog.getViewModel().loginRepository.nickname));
                        break;
                    }
                    case R.id.hope_well_textView: {
                        EditWishDialogBinding binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditText) binding.confirmView).setText(dialog.getString(R.string.well_wish_type, dialog.getViewModel().loginRepository.nickname));
                        break;
                    }
                    case R.id.hope_work_textView: {
                        EditWishDialogBinding binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditText) binding.confirmView).setText(dialog.getString(R.string.work_wish_type, dialog.getViewModel().loginRepository.nickname));
                        break;
                    }
                    // Any other view id gets the generic preset, so a click from an unlisted view
                    // still overwrites the field.
                    default: {
                        EditWishDialogBinding binding = dialog.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditText) binding.confirmView).setText(dialog.getString(R.string.preset_my_wish_type, dialog.getViewModel().loginRepository.nickname));
                        break;
                    }
                }
                return;
            }
        }
    }
}
