/*
 * Builds two parameter Bundles for a share call from the call's b field, the content and a
 * fail-on-data-error flag. getParameters builds through r5.b.a and a() builds through r4.i_2.a. In
 * both switches every case, default included, makes the same call with the same arguments, so mode
 * does not change either result.
 */
package app.share2;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

import jb.n_2;

import r4.i_2;

public final class ShareModeParams implements n_2 {

    /**
     * Both builders read only its b field.
     */
    public final jb.a_2 appCall;

    public final ShareContent content;
    public final int mode;
    /**
     * Passed unchanged to both builders.
     */
    public final boolean shouldFailOnDataError;

    public ShareModeParams(jb.a_2 appCall, ShareContent shareContent, boolean shouldFailOnDataError, int mode) {
        this.mode = mode;
        this.appCall = appCall;
        this.content = shareContent;
        this.shouldFailOnDataError = shouldFailOnDataError;
    }

    @Override
    public final Bundle getParameters() {
        boolean failOnDataError = this.shouldFailOnDataError;
        ShareContent shareContent = this.content;
        jb.a_2 call = this.appCall;
        switch (this.mode) {
            case 0:
                return r5.b.a(call.b, shareContent, failOnDataError);
            case 1:
                return r5.b.a(call.b, shareContent, failOnDataError);
            default:
                return r5.b.a(call.b, shareContent, failOnDataError);
        }
    }

    @Override
    public final Bundle a() {
        boolean failOnDataError = this.shouldFailOnDataError;
        ShareContent shareContent = this.content;
        jb.a_2 call = this.appCall;
        switch (this.mode) {
            case 0:
                return i_2.a(call.b, shareContent, failOnDataError);
            case 1:
                return i_2.a(call.b, shareContent, failOnDataError);
            default:
                return i_2.a(call.b, shareContent, failOnDataError);
        }
    }
}
