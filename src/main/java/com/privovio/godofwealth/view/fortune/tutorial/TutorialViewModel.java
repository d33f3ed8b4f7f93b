/*
 * Tracks the widget tutorial's current step as LiveData, starting at DONE. nextStep moves STEP1 to
 * STEP2 to STEP3, and from any other state it records the tutorial as shown and sets DONE.
 * previousStep goes back a step and closes to DONE from STEP1 without recording anything.
 */
package com.privovio.godofwealth.view.fortune.tutorial;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase;

public final class TutorialViewModel extends ViewModel {
    public final WidgetTutorialUseCase fortuneUseCase;
    public final MutableLiveData<TutorialStep> stepMutable;
    public final MutableLiveData<TutorialStep> step;

    public TutorialViewModel(WidgetTutorialUseCase fortuneUseCase2) {
        this.fortuneUseCase = fortuneUseCase2;
        MutableLiveData<TutorialStep> mutableLiveData = new MutableLiveData<>();
        this.stepMutable = mutableLiveData;
        this.step = mutableLiveData;
        // Nothing in this class sets STEP1, so the tutorial starts only when STEP1 is set through
        // stepMutable from outside.
        this.step.setValue(TutorialStep.DONE);
    }

    public final void nextStep() {
        TutorialStep value = this.stepMutable.getValue();
        TutorialStep next;
        if (value == TutorialStep.STEP1) {
            next = TutorialStep.STEP2;
        } else if (value == TutorialStep.STEP2) {
            next = TutorialStep.STEP3;
        } else {
            this.fortuneUseCase.markWidgetTutorialShown();
            next = TutorialStep.DONE;
        }
        this.stepMutable.setValue(next);
    }

    /** Leaves the tutorial from any step; it is not shown again. */
    public final void exit() {
        this.fortuneUseCase.markWidgetTutorialShown();
        this.stepMutable.setValue(TutorialStep.DONE);
    }

    public final void previousStep() {
        TutorialStep value = this.stepMutable.getValue();
        // STEP1 goes to DONE, STEP3 to STEP2, and anything else (STEP2, DONE or null) to STEP1;
        // from DONE, a back click opens STEP1.
        this.stepMutable.setValue(value == TutorialStep.STEP1 ? TutorialStep.DONE : value == TutorialStep.STEP3 ? TutorialStep.STEP2 : TutorialStep.STEP1);
    }
}
