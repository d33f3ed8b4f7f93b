/*
 * Routes the keyboard action key of several login-library text fields to the matching screen's
 * submit step. One listener class serves eight target classes: type picks which class target is
 * cast to and which IME action ids count. The handler then either launches a view-model coroutine
 * or calls a method on the screen. Returning true tells the TextView the action was handled, while
 * false lets the platform's default handling run.
 */
package com.privovio.loginlibrary.view.bind.cellphone.input;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.privovio.loginlibrary.view.bind.cellphone.verify.CellphoneVerifyViewModel;
import com.privovio.loginlibrary.view.bind.cellphone.verify.MemberBindCellphoneVerifyActivity;
import com.privovio.loginlibrary.view.bind.cellphone.verify.VerifySmsCodeLambda;
import com.privovio.loginlibrary.view.password.RegistryPasswordFragment;
import com.privovio.loginlibrary.view.visitbind.registery.CellphoneRegistryFragment;
import com.privovio.loginlibrary.view.visitbind.registery.RegistryCellphonePasswordFragment;

import databinding.RegistryCellphoneBinding;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

public final class CellphoneInputEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction. Values 0 to 6 each name one screen, and any other
     * value falls to the default branch for the visitbind VerifyCodeFragment.
     */
    public final int type;
    /**
     * Must be an instance of the class the type expects, or the cast in onEditorAction throws
     * ClassCastException. A null target passes the cast but fails the checkNotNullParameter check.
     */
    public final Object target;

    public CellphoneInputEditorActionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Action ids follow the EditorInfo constants: 2 is GO, 4 is SEND and 6 is DONE. Each branch
     * checks the id, then either acts and returns true, or returns false for any other id so the
     * event is not consumed.
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean result = true;
        switch (this.type) {
            case 0:
                MemberBindCellphoneInputActivity activity = (MemberBindCellphoneInputActivity) this.target;
                int defaultCode = MemberBindCellphoneInputActivity.defaultCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only DONE triggers the send. The phone number is the field's current text, read
                // once here and handed to SendCellphoneCodeCoroutine. That coroutine runs in the
                // view model's scope, so it is cancelled when the view model is cleared.
                if (actionId == 6) {
                    CellphoneInputViewModel viewModel = (CellphoneInputViewModel) activity.getViewModel();
                    String cellphone = view.getText().toString();
                    // getClass() here only forces a NullPointerException if getViewModel returned
                    // null, before the coroutine is built.
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(cellphone, "cellphone");
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(viewModel),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new SendCellphoneCodeCoroutine(viewModel, cellphone)
                    );
                } else {
                    result = false;
                }
                return result;

            case 1:
                MemberBindCellphoneVerifyActivity verifyActivity = (MemberBindCellphoneVerifyActivity) this.target;
                int defaultValue = MemberBindCellphoneVerifyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(verifyActivity, "this$0");
                // This screen reacts to SEND rather than DONE. The typed code goes to
                // VerifySmsCodeLambda, the same coroutine the verify screen's submit button starts
                // in CellphoneVerifyClickListener.
                if (actionId == 4) {
                    CellphoneVerifyViewModel verifyViewModel = verifyActivity.getViewModel();
                    String code = view.getText().toString();
                    verifyViewModel.getClass();
                    Intrinsics.checkNotNullParameter(code, "code");
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(verifyViewModel),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                            kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new VerifySmsCodeLambda(verifyViewModel, code)
                    );
                } else {
                    result = false;
                }
                return result;

            case 2:
                RegistryPasswordFragment passwordFragment = (RegistryPasswordFragment) this.target;
                int initialValue = RegistryPasswordFragment.initialValue;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                if (actionId == 6) {
                    passwordFragment.submitPasswords();
                } else {
                    result = false;
                }
                return result;

            case 3:
                com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment cellphoneRegistryFragment =
                        (com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment) this.target;
                int noOpFlag = com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment.NO_OP_FLAG;
                Intrinsics.checkNotNullParameter(cellphoneRegistryFragment, "this$0");
                if (actionId == 6) {
                    RegistryCellphoneBinding binding = cellphoneRegistryFragment.getBinding();
                    // checkNotNull throws if getBinding returns null, so the click below never
                    // runs on a missing binding.
                    Intrinsics.checkNotNull(binding);
                    // Clicking the next-step button reuses whatever its click listener does, so
                    // the keyboard and a tap follow one path.
                    binding.nextStepButton.performClick();
                } else {
                    result = false;
                }
                return result;

            case 4:
                com.privovio.loginlibrary.view.verifycode.VerifyCodeFragment verifyCodeFragment =
                        (com.privovio.loginlibrary.view.verifycode.VerifyCodeFragment) this.target;
                int tagUnusedConst = com.privovio.loginlibrary.view.verifycode.VerifyCodeFragment.TAG_UNUSED_CONST;
                Intrinsics.checkNotNullParameter(verifyCodeFragment, "this$0");
                // This screen accepts GO, SEND or DONE, so whichever of these actions the keyboard
                // shows sends the code.
                if (actionId == 2 || actionId == 4 || actionId == 6) {
                    verifyCodeFragment.onSendCodeClick();
                } else {
                    result = false;
                }
                return result;

            case 5:
                com.privovio.loginlibrary.view.visitbind.registery.CellphoneRegistryFragment registryFragment =
                        (com.privovio.loginlibrary.view.visitbind.registery.CellphoneRegistryFragment) this.target;
                int defaultIndex = CellphoneRegistryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registryFragment, "this$0");
                if (actionId == 6) {
                    // The view argument passed is null, so the fragment's onClick must not rely on
                    // it in this path.
                    registryFragment.onClick(null);
                } else {
                    result = false;
                }
                return result;

            case 6:
                RegistryCellphonePasswordFragment passwordFragment6 =
                        (com.privovio.loginlibrary.view.visitbind.registery.RegistryCellphonePasswordFragment) this.target;
                Intrinsics.checkNotNullParameter(passwordFragment6, "this$0");
                if (actionId == 6) {
                    passwordFragment6.updatePasswordFields();
                } else {
                    result = false;
                }
                return result;

            default:
                com.privovio.loginlibrary.view.visitbind.verify.VerifyCodeFragment verifyCodeFragment7 =
                        (com.privovio.loginlibrary.view.visitbind.verify.VerifyCodeFragment) this.target;
                int zeroValue = com.privovio.loginlibrary.view.visitbind.verify.VerifyCodeFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(verifyCodeFragment7, "this$0");
                // Like case 4, any of GO, SEND or DONE submits the code.
                if (actionId == 2 || actionId == 4 || actionId == 6) {
                    verifyCodeFragment7.submitVerifyCode();
                } else {
                    result = false;
                }
                return result;
        }
    }
}
