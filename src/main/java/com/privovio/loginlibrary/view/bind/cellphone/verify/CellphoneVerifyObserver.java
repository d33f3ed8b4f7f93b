/*
 * Reacts to the verification screen's observable states, chosen by type. Type 0 takes a
 * CountdownState and drives either the resend button or the timeout dialog. Type 1 takes the
 * verify result and either finishes with RESULT_OK or shows an error. Any other value takes the
 * send-code result and reacts only to failure. Each branch re-reads activity.binding before each
 * use and throws if it is still unset.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.Observer;

import com.privovio.godofwealth.view.setting.account.AccountDialogClickListener;
import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.view.bind.custom.ResendButton;

import app.layoutbinding.WishBinding;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsSendKt;

import kotlin.Result;
import kotlin.Unit;

import com.privovio.backend2.base.model.response.error.ServerException;

import app.events2.BindSuccessEvent;

import kotlin.jvm.internal.Intrinsics;

import countdown.CountdownState;
import countdown.ResendState;

public final class CellphoneVerifyObserver implements Observer {
    /**
     * Picks the branch in onChanged. The observed value must be a CountdownState for 0 and a
     * kotlin.Result otherwise, or the cast throws ClassCastException.
     */
    public final int type;
    public final MemberBindCellphoneVerifyActivity activity;

    public CellphoneVerifyObserver(MemberBindCellphoneVerifyActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        MemberBindCellphoneVerifyActivity memberBindCellphoneVerifyActivity = this.activity;
        switch (i) {
            case 0:
                CountdownState countdownState = (CountdownState) obj;
                int defaultValue = MemberBindCellphoneVerifyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberBindCellphoneVerifyActivity, "this$0");
                long j_1 = countdownState.getTimeout().getTimeoutMillis();
                // A timeout of exactly 0 ms leads to the overtime dialog. Any other value, for
                // example 1 ms, takes the countdown branch below.
                if (j_1 == 0) {
                    WishBinding wishBinding = memberBindCellphoneVerifyActivity.binding;
                    if (wishBinding != null) {
                        ((ResendButton) wishBinding.fifthView).setEnabled(false);
                        Dialog dialog = memberBindCellphoneVerifyActivity.alertDialog;
                        // Any dialog tracked in alertDialog, such as the give-up prompt, is
                        // dismissed so it does not sit behind the overtime dialog.
                        if (dialog != null && dialog.isShowing()) {
                            AppCompatDialog alertDialog = memberBindCellphoneVerifyActivity.alertDialog;
                            if (alertDialog != null) {
                                alertDialog.dismiss();
                            }
                        }
                        // This dialog is not stored in alertDialog. setCancelable(false) blocks
                        // the back key and outside taps, so the user must pick resend (listener
                        // type 0) or go back (listener type 1, which finishes the activity).
                        new AlertDialog.Builder(memberBindCellphoneVerifyActivity)
                                .setTitle(R.string.loginlibrary_operation_is_overTime_text)
                                .setMessage(R.string.loginlibrary_operation_is_overtime_message)
                                .setPositiveButton(
                                        R.string.loginlibrary_reSend_verifyCode_dialog_confirm,
                                        new CellphoneVerifyDialogListener(memberBindCellphoneVerifyActivity, 0))
                                .setNegativeButton(
                                        R.string.loginlibrary_back_to_before_page_text,
                                        new CellphoneVerifyDialogListener(memberBindCellphoneVerifyActivity, 1))
                                .setCancelable(false).show();
                        return;
                    }
                    // Reached only when binding is unset.
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // lines here and below never run.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    // While time remains, the ResendState alone decides the button. Its enabled
                    // flag sets clickability and text style, and then picks the underline and the
                    // text.
                    ResendState resendState = countdownState.getResend();
                    boolean enabled = resendState.getEnabled();
                    WishBinding wishBinding2 = memberBindCellphoneVerifyActivity.binding;
                    if (wishBinding2 != null) {
                        ((ResendButton) wishBinding2.fifthView).setEnabled(enabled);
                        WishBinding wishBinding3 = memberBindCellphoneVerifyActivity.binding;
                        if (wishBinding3 != null) {
                            ((ResendButton) wishBinding3.fifthView).setTextAppearanceBy(enabled);
                            if (enabled) {
                                WishBinding wishBinding4 = memberBindCellphoneVerifyActivity.binding;
                                if (wishBinding4 != null) {
                                    TextView resendView = (ResendButton) wishBinding4.fifthView;
                                    // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG. OR-ing it adds an
                                    // underline without touching other flags, so 0x101 becomes
                                    // 0x109.
                                    resendView.setPaintFlags(resendView.getPaintFlags() | 8);
                                    WishBinding wishBinding5 = memberBindCellphoneVerifyActivity.binding;
                                    if (wishBinding5 != null) {
                                        ((ResendButton) wishBinding5.fifthView).setText(R.string.loginlibrary_reSend_verifyCode_text);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            WishBinding wishBinding4 = memberBindCellphoneVerifyActivity.binding;
                            if (wishBinding4 != null) {
                                TextView resendView = (ResendButton) wishBinding4.fifthView;
                                // AND with -9, which keeps every bit except 8, removes only the
                                // underline, so 0x109 goes back to 0x101.
                                resendView.setPaintFlags(resendView.getPaintFlags() & -9);
                                WishBinding wishBinding6 = memberBindCellphoneVerifyActivity.binding;
                                if (wishBinding6 != null) {
                                    ((ResendButton) wishBinding6.fifthView).setText(
                                            memberBindCellphoneVerifyActivity.getString(
                                                    R.string.loginlibrary_reSend_waitingTime_text,
                                                    TimeUnit.MILLISECONDS.toSeconds(resendState.getWaitTimeMillis())));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                Result result = (Result) obj;
                int defaultValue1 = MemberBindCellphoneVerifyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberBindCellphoneVerifyActivity, "this$0");
                // A null Throwable from failureOf takes the success path; anything else ends in an
                // error dialog.
                Object obj2 = VerifyResults.valueOf(result);
                Throwable th = VerifyResults.failureOf(result);
                String str;
                if (th == null) {
                    Unit unit = (Unit) obj2;
                    // On success the bind event is sent to analytics, then setResult(-1) marks
                    // RESULT_OK so that CellphoneVerifyContract.parseResult returns Unit to the
                    // caller. setResult runs before finishAfterTransition so the result is in
                    // place when the activity finishes.
                    AnalyticsSendKt.send(new BindSuccessEvent());
                    memberBindCellphoneVerifyActivity.setResult(-1);
                    memberBindCellphoneVerifyActivity.finishAfterTransition();
                    return;
                }

                // A ServerException's own message is shown as is; UnknownHostException gets the
                // unknown-host text and every other failure the generic server error.
                if (th instanceof ServerException) {
                    str = ((ServerException) th).getMessage();
                } else {
                    if (th instanceof UnknownHostException) {
                        str = memberBindCellphoneVerifyActivity.getString(R.string.loginlibrary_unknown_host_error);
                        Intrinsics.checkNotNullExpressionValue(str, "{\n                      \u2026                        }");
                    } else {
                        str = memberBindCellphoneVerifyActivity.getString(R.string.loginlibrary_server_error);
                        Intrinsics.checkNotNullExpressionValue(str, "{\n                      \u2026                        }");
                    }
                }

                // The error dialog is not stored in alertDialog, and its confirm button uses
                // AccountDialogClickListener type 4. The activity stays open on this path.
                new AlertDialog.Builder(memberBindCellphoneVerifyActivity)
                        .setMessage(str)
                        .setPositiveButton(R.string.login_library_dialog_confirm,
                                new AccountDialogClickListener(4))
                        .show();
                return;
            default:
                Result result2 = (Result) obj;
                int defaultValue2 = MemberBindCellphoneVerifyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(memberBindCellphoneVerifyActivity, "this$0");
                // A null Throwable, meaning a successful send, returns without any UI change, and
                // the success value itself is never read.
                java.lang.Throwable th2 = VerifyResults.failureOf(result2);
                String str2;
                if (th2 != null) {
                    // Failure text follows the same rules as the verify branch: the
                    // ServerException's own message, the unknown-host text, or the generic server
                    // error.
                    if (th2 instanceof ServerException) {
                        str2 = ((ServerException) th2).getMessage();
                    } else {
                        if (th2 instanceof UnknownHostException) {
                            str2 = memberBindCellphoneVerifyActivity.getString(R.string.loginlibrary_unknown_host_error);
                            Intrinsics.checkNotNullExpressionValue(str2, "{\n                      \u2026or)\n                    }");
                        } else {
                            str2 = memberBindCellphoneVerifyActivity.getString(R.string.loginlibrary_server_error);
                            Intrinsics.checkNotNullExpressionValue(str2, "{\n                      \u2026or)\n                    }");
                        }
                    }
                    // Confirm uses AccountDialogClickListener type 5, distinct from the verify
                    // branch's type 4, and this dialog is not tracked in alertDialog either.
                    new AlertDialog.Builder(memberBindCellphoneVerifyActivity)
                            .setMessage(str2)
                            .setPositiveButton(R.string.login_library_dialog_confirm,
                                    new AccountDialogClickListener(5))
                            .show();
                    return;
                }
                return;
        }
    }
}
