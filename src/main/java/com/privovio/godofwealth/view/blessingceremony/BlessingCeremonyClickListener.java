package com.privovio.godofwealth.view.blessingceremony;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsEventName;
import app.eventlog.UserEvent;
import logging.AppLogger;
import app.prayer.AnalyticsEvent;
import app.prayer.PrayerType;
import app.util.AppUtils;

import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.blessingceremony.incensestick.BCIncenseStickActivity;
import com.privovio.godofwealth.view.blessingceremony.seeksign.BCSeekSignActivity;
import com.privovio.godofwealth.view.blessingceremony.wish.BCWishActivity;

import java.util.Objects;

import kotlinx.coroutines.c0_2;

/**
 * One listener shared by several views, where type picks the action: 0 advances the step, 1 opens
 * the screen for the current step, and any other value ends the ceremony.
 */
public final class BlessingCeremonyClickListener implements View.OnClickListener {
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
                    // Passing false means a WISH step advanced from here becomes a
                    // WishCompletedStep with isCompletedWish false.
                    activity.getViewModel().advanceStep(false);
                    UserLogger.logEvent(new AnalyticsEvent(0));
                    return;
                }
            case 1:
                {
                    // The value may be null; Objects.equals then matches nothing, and the else
                    // branch only logs it.
                    BlessingStep value = (BlessingStep) activity.getViewModel().currentStep.getValue();
                    if (Objects.equals(value, BlessingStepKind.INCENSE)) {
                        // All three screens use request code 888, so their results cannot be told
                        // apart by request code.
                        activity.startActivityForResult(new Intent(activity, BCIncenseStickActivity.class), 888);
                        UserLogger.logEvent(new AnalyticsEventName(25));
                    } else if (Objects.equals(value, BlessingStepKind.WISH)) {
                        activity.startActivityForResult(new Intent(activity, BCWishActivity.class), 888);
                        UserLogger.logEvent(new AnalyticsEvent(2));
                    } else if (value instanceof WishCompletedStep) {
                        activity.startActivityForResult(new Intent(activity, BCSeekSignActivity.class), 888);
                        UserLogger.logEvent(new AnalyticsEvent(1));
                    } else {
                        AppLogger.debug("Blessing Ceremony Current Step : ", activity.getViewModel().currentStep.getValue());
                    }
                    return;
                }
            default:
                {
                    BlessingCeremonyViewModel viewModel = activity.getViewModel();
                    // The coroutine is started only for logged-out users, while the reset and
                    // finish below run either way.
                    if (!viewModel.repository.isLoggedIn()) {
                        c0_2.r(ViewModelKt.getViewModelScope(viewModel), null, 0, new CeremonyFinishCoroutine(viewModel, null), 3);
                    }
                    BlessingCeremonyViewModel resetViewModel = activity.getViewModel();
                    // The IDLE index is stored before finishing, so the next opening restores IDLE
                    // rather than the step reached here.
                    int stepIndex = BlessingStep.toStepIndex(BlessingStepKind.IDLE);
                    AppUtils.putIntPreference(resetViewModel.preferences.prefs, "current_step_in_blessing_ceremony", stepIndex);
                    PrayerType prayerType = PrayerType.CEREMONY;
                    UserEvent event = new AnalyticsEventName(26);
                    event.setParameters(prayerType);
                    UserLogger.logEvent(event);
                    // Result 886 marks this exit path for the caller.
                    activity.setResult(886);
                    activity.finish();
                    return;
                }
        }
    }
}
