/*
 * Holds the current tutorial page as LiveData and moves it one page forward on each nextStep call.
 * When the tutorial finishes, it writes a preference so the tutorial is not shown again. step and
 * mutableStep are the same object, so observers of step see every value set through mutableStep.
 */
package com.privovio.godofwealth.view.almanac.tutorial;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privovio.godofwealth.model.usecase.PreferencesHolder;

/**
 * 使用教學 VM
 */
public final class TutorialViewModel extends ViewModel {


    public final PreferencesHolder useCase;

    /**
     * 儲存使用教學的步驟
     */
    public final MutableLiveData<TutorialStep> mutableStep;

    /**
     * 目前的教學步驟
     */
    public final MutableLiveData<TutorialStep> step;


    public TutorialViewModel(PreferencesHolder useCase) {
        this.useCase = useCase;

        mutableStep = new MutableLiveData<>();
        step = mutableStep;

        // Starts at DONE, so no page shows until a caller sets a step. While DONE is current,
        // nextStep takes the else branch.
        step.setValue(TutorialStep.DONE);
    }

    /**
     * Moves one page on; after the last page the tutorial ends and is not shown again.
     */
    public final void nextStep() {
        TutorialStep value = this.mutableStep.getValue();
        TutorialStep next;
        if (value == TutorialStep.STEP1) {
            next = TutorialStep.STEP2;
        } else if (value == TutorialStep.STEP2) {
            next = TutorialStep.STEP3;
        } else if (value == TutorialStep.STEP3) {
            next = TutorialStep.STEP4;
        } else {
            // Runs for STEP4, DONE and null alike, so every call past the end stores false again.
            // apply() writes the preference asynchronously.
            this.useCase.prefs.prefs.edit().putBoolean("is_show_almanac_tutorial", false).apply();
            next = TutorialStep.DONE;
        }
        this.mutableStep.setValue(next);
    }
}
