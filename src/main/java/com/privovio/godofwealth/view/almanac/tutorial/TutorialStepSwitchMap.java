/*
 * Maps each TutorialStep ordinal to a case number, from STEP1 as 1 through STEP4 as 4. The table
 * is filled once, when the class loads, and DONE keeps the int default of 0.
 */
package com.privovio.godofwealth.view.almanac.tutorial;

/**
 * TutorialStep 的 switch 對照表
 */
public abstract class TutorialStepSwitchMap {

    public static final int[] $SwitchMap$com$cmoney$godofwealth$view$almanac$tutorial$TutorialStep;

    static {
        // Sizing the array from values() makes every ordinal a valid index.
        int[] map = new int[TutorialStep.values().length];
        // Each NoSuchFieldError catch lets the table finish if that constant is absent at run
        // time, leaving its slot at 0.
        try {
            map[TutorialStep.STEP1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TutorialStep.STEP2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TutorialStep.STEP3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TutorialStep.STEP4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cmoney$godofwealth$view$almanac$tutorial$TutorialStep = map;
    }
}
