/*
 * Bundles an Android Context with a LoginPreferences instance into one immutable pair so both can
 * be passed along together.
 */
package com.privovio.loginlibrary.module.async;

import android.content.Context;

import com.privovio.loginlibrary.util.LoginPreferences;

public final class ModuleContext {
  public final Context context;
  public final LoginPreferences helper;

  public ModuleContext(Context context, LoginPreferences helper) {
    this.context = context;
    this.helper = helper;
  }
}
