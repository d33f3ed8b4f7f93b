/*
 * A single click listener class serves several tutorial buttons, and the int given at construction
 * picks the action. Selectors 0, 2 and 4 advance the fragment's tutorial view model. Selectors 1
 * and 3 and any other value step it back.
 */
package com.privovio.godofwealth.view.fortune.tutorial;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialClickListener implements View.OnClickListener {
    /**
     * This is a button selector fixed at construction, not a TutorialStep.
     */
    public final int step;
    public final TutorialFragment fragment;

    public TutorialClickListener(TutorialFragment tutorialFragment, int i) {
        this.step = i;
        this.fragment = tutorialFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.step;
        TutorialFragment tutorialFragment = this.fragment;
        // For example, a listener built with 3 calls previousStep, and one built with 7 falls into
        // default and also calls previousStep.
        switch (i) {
            case 0: {
                // Throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                tutorialFragment.getViewModel().nextStep();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                tutorialFragment.getViewModel().previousStep();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                tutorialFragment.getViewModel().nextStep();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                tutorialFragment.getViewModel().previousStep();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                tutorialFragment.getViewModel().nextStep();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(tutorialFragment, "this$0");
                tutorialFragment.getViewModel().previousStep();
                return;
            }
        }
    }
}
