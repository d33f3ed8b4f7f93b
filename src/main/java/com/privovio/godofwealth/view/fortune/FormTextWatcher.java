/*
 * Reacts to text edits on several unrelated forms; type decides which class owner is cast to and
 * what happens. Types 0 and 2 and the default branch push the text into a view model: the CalneNor
 * name, the verification code or the registry email state. Types 3, 4 and 5 enable or disable a
 * button from the field contents. Type 1 acts in onTextChanged instead, toggling the post button
 * and warning at 100 characters. Each call reads the owner's binding or view model at that moment.
 */
package com.privovio.godofwealth.view.fortune;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.data.CalneNor;
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks;
import com.privovio.godofwealth.view.forum.editarticle.EditArticleActivity;
import com.privovio.godofwealth.view.register.verifycode.VerifyCodeActivity;
import com.privovio.godofwealth.view.register.verifycode.VerifyCodeViewModel;
import com.privovio.loginlibrary.view.bind.cellphone.input.MemberBindCellphoneInputActivity;
import com.privovio.loginlibrary.view.bind.cellphone.verify.MemberBindCellphoneVerifyActivity;
import com.privovio.loginlibrary.view.bind.custom.NextStepButton;
import com.privovio.loginlibrary.view.password.RegistryPasswordFragment;
import com.privovio.loginlibrary.view.registery.RegisterFragment;
import com.privovio.loginlibrary.view.registery.email.RegistryEmailViewModel;
import alert.AlertDialogBuilder;
import databinding.ActivityEditArticleBinding;
import app.layoutbinding.ContentBinding;
import app.layoutbinding.WishBinding;
import databinding.BindCellphoneInputBinding;
import registry.SubmitState;
import validation.ValidationResult;

/**
 * Text watcher shared by several forms; {@code type} selects which screen {@code owner} is.
 */
public final class FormTextWatcher implements TextWatcher {
    /**
     * 0 is FortuneFragment, 1 EditArticleActivity, 2 VerifyCodeActivity, 3
     * MemberBindCellphoneInputActivity, 4 MemberBindCellphoneVerifyActivity, 5
     * RegistryPasswordFragment, and anything else RegisterFragment. An owner that does not match
     * its type fails with ClassCastException on the first edit.
     */
    public final int type;
    public final Object owner;

    /**
     * Fixes the type at 6, which falls to the default branch and so treats the owner as a
     * RegisterFragment.
     */
    public FormTextWatcher(RegisterFragment registerFragment) {
        this.type = 6;
        this.owner = registerFragment;
    }

    public FormTextWatcher(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int id = this.type;
        String emptyText = "";
        // Shared defaults for all branches: the button starts disabled, and text stays null until
        // read from the editable.
        boolean enabled = false;
        Button button = null;
        String text = null;
        Object owner = this.owner;
        switch (id) {
            case 0: {
                FortuneFragment fragment = (FortuneFragment) owner;
                int defaultIndex = 0;
                FortuneViewModel fortuneViewModel = fragment.getFortuneViewModel();
                String name = String.valueOf(editable);
                CalneNor lamp = fortuneViewModel.calneNor;
                // CalneNor is replaced by a copy with only the name changed; the other nine fields
                // are carried over from the current value.
                fortuneViewModel.calneNor = lamp.copy(lamp.getLunarYear(), lamp.getLunarBirthday(), lamp.getLunarHour(), lamp.getBirthday(), lamp.getTime(), lamp.getAddress(), lamp.getCity(), lamp.getArea(), name, lamp.getZodiac());
                return;
            }
            case 1:
                // Type 1 is handled in onTextChanged; nothing happens here.
                break;
            case 2: {
                VerifyCodeActivity activity = (VerifyCodeActivity) owner;
                int defaultIndex = VerifyCodeActivity.defaultIndex;
                VerifyCodeViewModel viewModel = activity.getViewModel();
                if (editable != null) {
                    text = editable.toString();
                }
                String code = text != null ? text : emptyText;
                // A cleared field sends "" rather than null.
                viewModel.timerSource.setValue(code);
                break;
            }
            case 3: {
                BindCellphoneInputBinding binding = ((MemberBindCellphoneInputActivity) owner).binding;
                View nextStepButton = binding.nextStepSendRequestButton;
                if (nextStepButton != null) {
                    // isBlank treats whitespace as empty, so "   " keeps the button disabled while
                    // " 1" enables it.
                    nextStepButton.setEnabled(!(editable == null || kotlin.text.StringsKt.isBlank(editable)));
                }
                return;
            }
            case 4: {
                WishBinding binding = ((MemberBindCellphoneVerifyActivity) owner).binding;
                ((NextStepButton) binding.firstView).setEnabled(!(editable == null || kotlin.text.StringsKt.isBlank(editable)));
                return;
            }
            case 5: {
                RegistryPasswordFragment fragment = (RegistryPasswordFragment) owner;
                ContentBinding binding = fragment.getBinding();
                if (binding != null) {
                    button = (Button) binding.primaryButton;
                }
                // A null binding leaves button null, so nothing changes when the fragment has no
                // binding.
                if (button != null) {
                    CharSequence password = ((EditText) binding.secondaryInput).getText();
                    if (password.length() > 0) {
                        ContentBinding currentBinding = fragment.getBinding();
                        CharSequence passwordAgain = ((EditText) currentBinding.secondaryButton).getText();
                        // Both fields need at least one character; "abc" with an empty second
                        // field keeps enabled false, so the button turns off.
                        if (passwordAgain.length() > 0) {
                            enabled = true;
                        }
                    }
                    button.setEnabled(enabled);
                }
                return;
            }
            default: {
                RegisterFragment fragment = (RegisterFragment) owner;
                int defaultIndex = 0;
                RegistryEmailViewModel viewModel = fragment.getViewModel();
                if (editable != null) {
                    text = editable.toString();
                }
                String email = text != null ? text : emptyText;
                // A non-empty email posts a valid SubmitState; clearing the field posts an invalid
                // one, so the next step turns off again.
                if (email.length() > 0) {
                    enabled = true;
                }
                // A new SubmitState is posted on every edit, even when validity has not changed.
                viewModel.errorEvent.setValue(new SubmitState(new ValidationResult(enabled)));
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            case 1: {
                EditArticleActivity activity = (EditArticleActivity) this.owner;
                ActivityEditArticleBinding binding = activity.binding;
                int length = ((EditText) binding.contentEditText).getText().length();
                ActivityEditArticleBinding currentBinding = activity.binding;
                ((TextView) currentBinding.postTextView).setEnabled(length > 0);
                // The alert is built and shown on each change at 100 characters or more, so every
                // keystroke past the limit shows another one.
                if (length == 100 || length > 100) {
                    // The positive button's handler does nothing besides returning Unit.
                    AlertDialogBuilder.create(activity, R.string.post_word_limit_toast, null, alert -> { alert.positiveButton(R.string.already_read_message, d -> kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE; }).show();
                }
                return;
            }
            default:
                return;
        }
    }
}
