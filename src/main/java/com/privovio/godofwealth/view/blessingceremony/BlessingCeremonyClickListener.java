/*
 * A click handler shared by the blessing ceremony screen, where the type given at construction
 * picks one of three actions. Type 0 moves the view model's step forward and logs an event. Type 1
 * opens the sub-screen that matches the current step, always with request code 888. Any other type
 * saves the IDLE step, logs a ceremony event and closes the screen with result 886. All three
 * branches reach the same view model through the activity, so the step it holds decides where a
 * type 1 click goes.
 */
package com.privovio.godofwealth.view.blessingceremony;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsEventName;
import analytics.AnalyticsEvent;
import logging.AppLogger;
import app.prayer.AppEvent;
import app.prayer.PrayerType;
import app.util.AppUtils;

import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.blessingceremony.incensestick.BCIncenseStickActivity;
import com.privovio.godofwealth.view.blessingceremony.seeksign.BCSeekSignActivity;
import com.privovio.godofwealth.view.blessingceremony.wish.BCWishActivity;

import java.util.Objects;

import java.util.Calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BlessingCeremonyClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the closing branch.
     */
    public final int type;
    public final BlessingCeremonyActivity activity;

    public BlessingCeremonyClickListener(BlessingCeremonyActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BlessingCeremonyActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    // Passing false means that, if the step was WISH, the next step records no
                    // wish made and is stored as index 4.
                    activity.getViewModel().advanceStep(false);
                    UserLogger.logEvent(new AppEvent(0));
                    return;
                }
            case 1:
                {
                    // The BlessingStepKind steps are singletons without their own equals, so
                    // Objects.equals matches them by identity. WishCompletedStep is matched by
                    // instanceof, so both the with-wish and without-wish forms open the seek-sign
                    // screen.
                    BlessingStep value = (BlessingStep) activity.getViewModel().currentStep.getValue();
                    if (Objects.equals(value, BlessingStepKind.INCENSE)) {
                        activity.startActivityForResult(new Intent(activity, BCIncenseStickActivity.class), 888);
                        UserLogger.logEvent(new AnalyticsEventName(25));
                    } else if (Objects.equals(value, BlessingStepKind.WISH)) {
                        activity.startActivityForResult(new Intent(activity, BCWishActivity.class), 888);
                        UserLogger.logEvent(new AppEvent(2));
                    } else if (value instanceof WishCompletedStep) {
                        activity.startActivityForResult(new Intent(activity, BCSeekSignActivity.class), 888);
                        UserLogger.logEvent(new AppEvent(1));
                    } else {
                        // START, IDLE, FINISHED or a null value land here and only log; nothing
                        // opens.
                        AppLogger.debug("Blessing Ceremony Current Step : ", activity.getViewModel().currentStep.getValue());
                    }
                    return;
                }
            default:
                {
                    BlessingCeremonyViewModel viewModel = activity.getViewModel();
                    // Only logged-out users get a light-up reminder scheduled from now, while the
                    // reset and finish below run either way.
                    if (!viewModel.repository.isLoggedIn()) {
                        // The coroutine runs in the view model's scope and passes the current time
                        // in milliseconds to scheduleLightUp. It is launched without waiting, so
                        // finish() below does not wait for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> viewModel.useCase.scheduleLightUp(Calendar.getInstance().getTimeInMillis(), cont));
                    }
                    BlessingCeremonyViewModel resetViewModel = activity.getViewModel();
                    // IDLE maps to index 0, so the view model's constructor later restores IDLE.
                    // It falls back to START (1) only when the key is missing entirely.
                    int stepIndex = BlessingStep.toStepIndex(BlessingStepKind.IDLE);
                    AppUtils.putIntPreference(resetViewModel.preferences.prefs, "current_step_in_blessing_ceremony", stepIndex);
                    PrayerType prayerType = PrayerType.CEREMONY;
                    AnalyticsEvent event = new AnalyticsEventName(26);
                    event.setParameters(prayerType);
                    UserLogger.logEvent(event);
                    // Returns 886, distinct from the 884 and 888 codes used by the incense screen
                    // and the sub-screen requests.
                    activity.setResult(886);
                    activity.finish();
                    return;
                }
        }
    }
}
