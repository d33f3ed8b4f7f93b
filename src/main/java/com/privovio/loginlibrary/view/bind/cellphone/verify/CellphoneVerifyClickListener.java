/*
 * Handles the three buttons of the phone verification screen, chosen by type. Type 0 asks before
 * leaving, 1 requests a new SMS code, and any other value submits the typed code. Type 1 and the
 * default branch launch coroutines in the view model's scope, so that work stops when the view
 * model is cleared.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModelKt;

import dialog.DialogFactory;
import com.privovio.godofwealth.view.setting.account.AccountDialogClickListener;
import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.view.bind.custom.CMoneyEditText;

import java.util.regex.Pattern;

import app.layoutbinding.WishBinding;

import kotlinx.coroutines.BuildersKt;

import p9.PhoneNormalizer;

import kotlin.jvm.internal.Intrinsics;

public final class CellphoneVerifyClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final MemberBindCellphoneVerifyActivity activity;

    public CellphoneVerifyClickListener(MemberBindCellphoneVerifyActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MemberBindCellphoneVerifyActivity memberBindCellphoneVerifyActivity = this.activity;
        switch (i) {
            case 0:
                int defaultValue = MemberBindCellphoneVerifyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberBindCellphoneVerifyActivity, "this$0");
                // Any dialog still showing is dismissed first, so at most one dialog tracked by
                // alertDialog is on screen.
                Dialog dialog = memberBindCellphoneVerifyActivity.alertDialog;
                if (dialog != null && dialog.isShowing()) {
                    AppCompatDialog alertDialog = memberBindCellphoneVerifyActivity.alertDialog;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                }
                // The new dialog is stored back in alertDialog so that the next call, or the
                // countdown observer, can dismiss it. Its negative button uses
                // CellphoneVerifyDialogListener type 2, which finishes the activity.
                memberBindCellphoneVerifyActivity.alertDialog = new AlertDialog.Builder(memberBindCellphoneVerifyActivity)
                        .setTitle(R.string.loginlibrary_give_up_verify_title)
                        .setMessage(R.string.loginlibrary_give_up_verify_message)
                        .setPositiveButton(R.string.loginlibrary_dialog_continue_verify, new AccountDialogClickListener(3))
                        .setNegativeButton(R.string.loginlibrary_dialog_give_up, new CellphoneVerifyDialogListener(memberBindCellphoneVerifyActivity, 2))
                        .show();
                return;
            case 1:
                int defaultValue1 = MemberBindCellphoneVerifyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberBindCellphoneVerifyActivity, "this$0");
                Pattern pattern = new PhoneNormalizer().pattern;
                // Hides the keyboard, then launches RequestVerifyCodeLambda. The same steps run
                // from the timeout dialog's resend button in CellphoneVerifyDialogListener type 0.
                DialogFactory.hideKeyboard(memberBindCellphoneVerifyActivity);
                CellphoneVerifyViewModel viewModel = memberBindCellphoneVerifyActivity.getViewModel();
                // getClass() only forces a NullPointerException on a null view model.
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RequestVerifyCodeLambda(viewModel));
                return;
            default:
                int defaultValue2 = MemberBindCellphoneVerifyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberBindCellphoneVerifyActivity, "this$0");
                CellphoneVerifyViewModel viewModel2 = memberBindCellphoneVerifyActivity.getViewModel();
                WishBinding wishBinding = memberBindCellphoneVerifyActivity.binding;
                if (wishBinding != null) {
                    // The code is the current text of binding.thirdView. String.valueOf turns a
                    // null text into the string "null" rather than failing.
                    String code = String.valueOf(((CMoneyEditText) wishBinding.thirdView).getText());
                    viewModel2.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new VerifySmsCodeLambda(viewModel2, code));
                    return;
                }
                // binding is unset here. This call throws, so the throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
