/*
 * Reacts to scrolling of a fortune content page. Every scroll change first checks whether the view
 * has reached the exact bottom of its content and logs an analytics event if so. It then hides the
 * first-use hint layout if that layout is still visible. Each callback reads the owner fragment's
 * binding, so this listener relies on the fragment's view being alive while scrolling happens.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.privovio.godofwealth.model.userlog.UserLogger;

import app.analytics.AnalyticsEventName;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.layoutbinding.AlmanacDetailBinding;
import app.layoutbinding.IncenseStickFirstUseBinding;

public final class HintScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final FortuneContentFragment owner;

    public HintScrollListener(FortuneContentFragment fortuneContentFragment) {
        this.owner = fortuneContentFragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int defaultZero = FortuneContentFragment.DEFAULT_ZERO;
        FortuneContentFragment fortuneContentFragment = this.owner;
        Intrinsics.checkNotNullParameter(fortuneContentFragment, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "scrollView");
        // Scrolled to the very bottom of the content
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY()) == 0) {
            // Reaching the end means the last child's bottom minus (height + scrollY) is 0; e.g.
            // bottom 2000, height 800 and scrollY 1200 give 0. The event logs on every callback
            // that lands exactly there, so it can log more than once.
            Lazy firebaseLogger = UserLogger.firebaseLogger;
            UserLogger.logEvent(new AnalyticsEventName(8));
        }
        // getBinding must return non-null here, or checkNotNull throws.
        AlmanacDetailBinding almanacDetailBinding = fortuneContentFragment.getBinding();
        Intrinsics.checkNotNull(almanacDetailBinding);
        // The hint is hidden on the first scroll change of any size, not just at the bottom.
        View hintRoot = ((IncenseStickFirstUseBinding) almanacDetailBinding.incenseStickFirstUseAlmanac).getConstraintRoot();
        Intrinsics.checkNotNullExpressionValue(hintRoot, "binding.hintLayout.root");
        // 0 is View.VISIBLE and 8 is View.GONE; this check means the view is only changed while
        // the hint is showing.
        if (hintRoot.getVisibility() == 0) {
            AlmanacDetailBinding almanacDetailBinding2 = fortuneContentFragment.getBinding();
            Intrinsics.checkNotNull(almanacDetailBinding2);
            View hintRoot2 = ((IncenseStickFirstUseBinding) almanacDetailBinding2.incenseStickFirstUseAlmanac).getConstraintRoot();
            Intrinsics.checkNotNullExpressionValue(hintRoot2, "binding.hintLayout.root");
            hintRoot2.setVisibility(8);
        }
    }
}
