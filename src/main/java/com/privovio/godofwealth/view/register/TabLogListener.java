/*
 * Logs tab selection and unselection as fixed messages through AppLogger, without saying which tab
 * changed; reselecting a tab does nothing.
 */
package com.privovio.godofwealth.view.register;

import com.google.android.material.tabs.TabLayout;

import logging.AppLogger;

public final class TabLogListener implements TabLayout.OnTabSelectedListener {
  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    AppLogger.log("onTabSelected");
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {
    AppLogger.log("onTabUnselected");
  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {
  }
}
