/*
 * Three responses that BlessingResultObserver's kind 0 branch switches on.
 */
package com.privovio.godofwealth.view.worship.lottery.blessingresult;

public enum BlessingResultAction {
  DO_MODIFICATION,
  DO_INCENSE_STICK,
  SHOW_DIALOGUE;

  BlessingResultAction() {
  }
}
