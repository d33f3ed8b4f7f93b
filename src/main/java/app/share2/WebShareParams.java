/*
 * Builds the same two Bundles as ShareModeParams from the call's b field and the content, with the
 * fail-on-data-error argument fixed to false in both.
 */
package app.share2;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

import jb.n_2;

import r4.i_2;

public final class WebShareParams implements n_2 {

    public final jb.a_2 appCall;

    public final ShareContent content;

    public WebShareParams(jb.a_2 appCall, ShareContent content) {
        this.appCall = appCall;
        this.content = content;
    }

    @Override
    public final Bundle getParameters() {
        return r5.b.a(this.appCall.b, this.content, false);
    }

    @Override
    public final Bundle a() {
        return i_2.a(this.appCall.b, this.content, false);
    }
}
