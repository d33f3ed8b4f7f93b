/*
 * Holds the blessing ceremony's current step and keeps it in shared preferences under
 * "current_step_in_blessing_ceremony", so the ceremony can resume where it stopped. The
 * constructor restores the saved index, or 1 (START) when none is saved. advanceStep moves forward
 * one step and writes the new index back.
 */
package com.privovio.godofwealth.view.blessingceremony;

import androidx.lifecycle.ViewModel;

import app.login.session.LoginSession;
import app.prefs2.PrefsHolder;
import com.hadilq.liveevent.LiveEvent;
import app.util.AppUtils;

import com.privovio.godofwealth.model.usecase.LightUpUseCase;

import java.util.Objects;

public final class BlessingCeremonyViewModel extends ViewModel {
    public final LoginSession repository;
    public final PrefsHolder preferences;
    public final LightUpUseCase useCase;
    public final LiveEvent mutableStep;
    public final LiveEvent currentStep;

    public BlessingCeremonyViewModel(LoginSession repository, PrefsHolder preferences, LightUpUseCase useCase) {
        this.repository = repository;
        this.preferences = preferences;
        this.useCase = useCase;
        mutableStep = new LiveEvent();
        // Both fields refer to one LiveEvent, so writes through mutableStep are what observers of
        // currentStep receive.
        currentStep = mutableStep;
        currentStep.setValue(BlessingStep.toBlessingStep(preferences.prefs.getInt("current_step_in_blessing_ceremony", 1)));
    }

    /**
     * 進入下一步
     */
    public final void advanceStep(boolean isCompletedWish) {
        LiveEvent step = mutableStep;
        BlessingStep value = (BlessingStep) step.getValue();
        // The order is START, INCENSE, WISH, WishCompletedStep(flag), then FINISHED. Any other
        // value, including IDLE, FINISHED or null, also becomes FINISHED. For example, WISH with
        // true becomes WishCompletedStep(true), which is saved as 5.
        step.setValue(Objects.equals(value, BlessingStepKind.START) ? BlessingStepKind.INCENSE
                : Objects.equals(value, BlessingStepKind.INCENSE) ? BlessingStepKind.WISH
                : Objects.equals(value, BlessingStepKind.WISH) ? new WishCompletedStep(isCompletedWish)
                : value instanceof WishCompletedStep ? BlessingStepKind.FINISHED : BlessingStepKind.FINISHED);
        BlessingStep newValue = (BlessingStep) step.getValue();
        // If the value read back were null, index 2 (INCENSE) would be stored.
        int stepIndex = BlessingStep.toStepIndex(newValue == null ? BlessingStepKind.INCENSE : newValue);
        AppUtils.putIntPreference(this.preferences.prefs, "current_step_in_blessing_ceremony", stepIndex);
    }
}
