/*
 * Makes a span of text clickable so the user can jump from a registration page to the login page.
 * Each click logs a "ClickHasAccountHint" analytics event tagged with the screen it came from,
 * then asks the host LoginLibraryMainActivity to navigate to LoginPage.LOGIN. The type field picks
 * which fragment class the span belongs to, and so how the activity is found. The span is drawn
 * bold and underlined.
 */
package com.privovio.loginlibrary.view.registery;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity;

import analytics.AnalyticsEvent;
import app.events2.CustomEvent;
import eventparams.EventParam;
import app.login.LoginPage;
import kotlin.jvm.internal.Intrinsics;
import screens.CellphoneRegistryScreen;
import screens.RegistryScreen;
import analytics.Analytics;

public final class HasAccountSpan extends ClickableSpan {
    /**
     * 0 means the fragment is a RegistryCellphoneFragment; any other value means a
     * RegisterFragment. A mismatch makes onClick throw ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public HasAccountSpan(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, "widget");
                AnalyticsEvent event = new CustomEvent("ClickHasAccountHint");
                event.params = kotlin.collections.ArraysKt.asList(new EventParam[]{CellphoneRegistryScreen.INSTANCE});
                Analytics.log(event);
                // Here the activity comes from the fragment's own getLoginActivity(); when it is
                // null, the click is only logged.
                LoginLibraryMainActivity loginLibraryMainActivity = ((RegistryCellphoneFragment) this.fragment).getLoginActivity();
                if (loginLibraryMainActivity != null) {
                    loginLibraryMainActivity.navigateTo(LoginPage.LOGIN);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                AnalyticsEvent event2 = new CustomEvent("ClickHasAccountHint");
                event2.params = kotlin.collections.ArraysKt.asList(new EventParam[]{RegistryScreen.INSTANCE});
                Analytics.log(event2);
                FragmentActivity activity = ((RegisterFragment) this.fragment).getActivity();
                // The host may not be a LoginLibraryMainActivity, or the fragment may be detached,
                // in which case getActivity() is null; either way navigation is skipped after the
                // event is logged.
                LoginLibraryMainActivity loginLibraryMainActivity2 = activity instanceof LoginLibraryMainActivity ? (LoginLibraryMainActivity) activity : null;
                if (loginLibraryMainActivity2 != null) {
                    loginLibraryMainActivity2.navigateTo(LoginPage.LOGIN);
                }
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds2) {
        // Both branches style the text the same way, so the type has no effect on drawing.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(ds2, "ds");
                ds2.setFakeBoldText(true);
                ds2.setUnderlineText(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(ds2, "ds");
                ds2.setFakeBoldText(true);
                ds2.setUnderlineText(true);
                return;
        }
    }
}
