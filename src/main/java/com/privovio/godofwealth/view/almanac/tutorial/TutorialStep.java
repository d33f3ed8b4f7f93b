/*
 * Ordered pages of the almanac tutorial: four steps, then DONE.
 */
package com.privovio.godofwealth.view.almanac.tutorial;

/**
 * 使用教學
 */
public enum TutorialStep {

    STEP1,

    STEP2,

    STEP3,

    STEP4,

    /**
     * 完成
     */
    DONE

}
