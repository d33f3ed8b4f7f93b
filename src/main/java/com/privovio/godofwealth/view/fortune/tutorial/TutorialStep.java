/*
 * Ordered tutorial stages: three visible steps, then DONE for closed.
 */
package com.privovio.godofwealth.view.fortune.tutorial;

public enum TutorialStep {
    STEP1,
    STEP2,
    STEP3,
    DONE;

    private TutorialStep(){
    }
}
