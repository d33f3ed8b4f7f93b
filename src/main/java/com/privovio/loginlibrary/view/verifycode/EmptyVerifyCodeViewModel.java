/*
 * Provides a no-op VerifyCodeViewModel: submitting and resending do nothing, both text resources
 * resolve to the library's empty string, and there are no message arguments and no back event.
 */
package com.privovio.loginlibrary.view.verifycode;

import com.privovio.WuCaiShen.R;

import app.events2.CustomEvent;

public final class EmptyVerifyCodeViewModel extends VerifyCodeViewModel {
    @Override
    public final void submitCode(final String code) {

    }

    @Override
    public final int getEditInfoResId() {
        return R.string.loginlibrary_empty_string;
    }

    @Override
    public final void resendCode() {

    }

    @Override
    public final CustomEvent getBackEvent() {
        // A null back event makes the back click in VerifyCodeClickListener skip its analytics
        // send.
        return null;
    }

    @Override
    public final int getMessageResId() {
        return R.string.loginlibrary_empty_string;
    }

    @Override
    public final Object[] getMessageArgs() {
        return new Object[0];
    }
}
