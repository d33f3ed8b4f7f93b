/*
 * Handles clicks on the fever dialog's buttons. One listener class serves several buttons, and the
 * int given at construction picks the action. Each branch works on the owning FeverDialogFragment.
 * It may log an analytics event through UserLogger, then dismiss the dialog, run the fragment's
 * dismiss callback, open the app's store page, or start an email to customer service. The type
 * cannot change later, so each button needs its own instance.
 */
package com.privovio.godofwealth.view.worship.incensestick;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.worship.incensestick.data.FeverType;

import analytics.AnalyticsEvent;
import kotlin.jvm.functions.Function0;
import app.event2.EventNames;
import kotlin.jvm.internal.Intrinsics;
import logging.LightLevel;
import app.net.NetUtils;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 3 have their own cases, and any other value falls
     * to the email branch.
     */
    public final int type;
    public final FeverDialogFragment fragment;

    public DialogButtonClickListener(FeverDialogFragment feverDialogFragment, int i) {
        this.type = i;
        this.fragment = feverDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FeverDialogFragment feverDialogFragment = this.fragment;
                // The event is logged only when the dialog shows the Rating fever type, but the
                // dialog is dismissed for every type.
                if (Intrinsics.areEqual(feverDialogFragment.getFeverType(), FeverType.Rating.INSTANCE)) {
                    AnalyticsEvent event = new EventNames(14);
                    event.setParameters(LightLevel.LIGHT);
                    UserLogger.logEvent(event);
                }
                feverDialogFragment.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Runs the fragment's dismiss callback if one was set, and does nothing when it is
                // null. This branch does not dismiss the dialog itself.
                Function0 onDismissAction = this.fragment.getOnDismissAction();
                if (onDismissAction != null) {
                    onDismissAction.invoke();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Uses the same event code as case 0 but with NON_LIGHT, and logs it for any fever
                // type before dismissing.
                AnalyticsEvent event2 = new EventNames(14);
                event2.setParameters(LightLevel.NON_LIGHT);
                UserLogger.logEvent(event2);
                this.fragment.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AnalyticsEvent event3 = new EventNames(17);
                event3.setParameters(this.fragment.getSource());
                UserLogger.logEvent(event3);
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String packageName = this.fragment.requireContext().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "requireContext().packageName");
                // Opens the store listing through a market: URI built from this app's package
                // name. If no activity can handle it, the ActivityNotFoundException is caught and
                // PlayStoreErrorLambda is run for the fragment.
                try { requireContext.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + packageName))); } catch (android.content.ActivityNotFoundException e) { new PlayStoreErrorLambda(this.fragment).invoke(); }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AnalyticsEvent event4 = new EventNames(16);
                event4.setParameters(this.fragment.getSource());
                UserLogger.logEvent(event4);
                FeverDialogFragment feverDialogFragment3 = this.fragment;
                // Sends an email to the customer service address from resources, with empty
                // strings for the last two arguments of sendEmail.
                String string2 = feverDialogFragment3.getString(R.string.customer_service_email);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.customer_service_email)");
                FragmentActivity requireActivity = feverDialogFragment3.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                NetUtils.sendEmail(requireActivity, string2, "", "");
                return;
        }
    }
}
