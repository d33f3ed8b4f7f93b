/*
 * Text watcher that acts only after the text changes, in one of two modes chosen by type. Type 0
 * rewrites a TextView with the setting_nickname_limit format string, filled with the edited text's
 * length. Any other type guards a LoginFragment's account field while the fragment is not flagged.
 * When the field's length differs from the origin string captured at construction, the watcher
 * flags the fragment and replaces the field's text. If the text grew, only the inserted characters
 * are kept.
 */
package com.privovio.godofwealth.view.setting.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.view.login.LoginFragment;
import com.privovio.loginlibrary.view.login.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.layoutbinding.LoginFormBinding;

import kotlin.Result;

import kotlin.ResultKt;

import java.util.Arrays;

public final class NicknameTextWatcher implements TextWatcher {
    /**
     * For type 0, the AccountActivity supplying the format string; for other types, the origin
     * text the account field is compared against.
     */
    public final Object extra;
    public final int type;
    /**
     * The TextView for type 0, or the LoginFragment for other types; a mismatch throws
     * ClassCastException on the first edit.
     */
    public final Object view;

    public NicknameTextWatcher(int type, Object obj, Object obj2) {
        this.type = type;
        this.view = obj;
        this.extra = obj2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object result;
        switch (this.type) {
            case 0:
                TextView bindNicknameLimitTextView = (TextView) this.view;
                String string = ((AccountActivity) this.extra).getString(R.string.setting_nickname_limit);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.setting_nickname_limit)");
                // The length is boxed as the only format argument; for a null Editable that
                // argument is null instead of a count.
                String format = String.format(string, Arrays.copyOf(new Object[]{editable != null ? Integer.valueOf(editable.length()) : null}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                bindNicknameLimitTextView.setText(format);
                return;
            default:
                LoginFragment this$0 = (LoginFragment) this.view;
                if (!this$0.isAccountBlank()) {
                    String new_;
                    if (editable != null) {
                        new_ = editable.toString();
                        result = new_;
                    } else {
                        new_ = null;
                        result = null;
                    }
                    if (result == null) {
                        new_ = "";
                        result = new_;
                    }
                    String origin = (String) this.extra;
                    // Equal lengths count as no change even if the characters differ, so nothing
                    // is flagged or rewritten.
                    if (new_.length() != origin.length()) {
                        // The flag is set first because setText below fires afterTextChanged
                        // again, and the isAccountBlank check at the top then returns at once.
                        this$0.setAccountBlank(true);
                        LoginViewModel viewModel = this$0.getViewModel();
                        // The getClass calls throw NullPointerException when the view model or its
                        // registerRepository is null; their results are unused.
                        viewModel.getClass();
                        viewModel.registerRepository.getClass();
                        try {
                            // Keep only the characters that were not part of the previous text
                            if (new_.length() > origin.length()) {
                                StringBuilder builder = new StringBuilder();
                                int length2 = new_.length() - 1;
                                if (length2 >= 0) {
                                    int i = 0;
                                    while (true) {
                                        int length3 = i + 1;
                                        char c = new_.charAt(i);
                                        // Index into origin, shifted back by the number of
                                        // characters already kept as inserted. Example: origin
                                        // "abc", new "abXc": a and b match origin[0] and
                                        // origin[1]. X is compared with origin[2] 'c', differs,
                                        // and is kept. Then c at i=3 is compared with origin[3-1],
                                        // matches, and the result is "X".
                                        int length4 = i - builder.length();
                                        boolean z = false;
                                        if (length4 >= 0 && length4 <= StringsKt.getLastIndex(origin)) {
                                            z = true;
                                        }
                                        // Past the end of origin there is nothing to match, so
                                        // trailing extra characters are all kept: "abc" to "abcd"
                                        // gives "d".
                                        Character ch = z ? Character.valueOf(origin.charAt(length4)) : null;
                                        if (ch == null || c != ch.charValue()) {
                                            builder.append(c);
                                        }
                                        if (i == length2) {
                                            break;
                                        }
                                        i = length3;
                                    }
                                }
                                String sb = builder.toString();
                                Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder().apply(builderAction).toString()");
                                result = sb;
                            }
                        } catch (Throwable th2) {
                            result = ResultKt.createFailure(th2);
                        }
                        // When the text shrank, result is still the whole new text; a caught
                        // failure becomes an empty string.
                        String str = (String) (result instanceof Result.Failure ? null : result);
                        if (str == null) {
                            str = "";
                        }
                        LoginFormBinding loginFormBinding = this$0.getBinding();
                        Intrinsics.checkNotNull(loginFormBinding);
                        ((EditText) loginFormBinding.accountEditText).setText(str);
                        LoginFormBinding loginFormBinding2 = this$0.getBinding();
                        Intrinsics.checkNotNull(loginFormBinding2);
                        ((EditText) loginFormBinding2.accountEditText).setSelection(str.length());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
