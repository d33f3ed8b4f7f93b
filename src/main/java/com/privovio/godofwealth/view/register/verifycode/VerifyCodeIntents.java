/*
 * Builds the Intent that opens VerifyCodeActivity, packing the account and password into one
 * Account extra under the key "account". Both strings must be non-null.
 */
package com.privovio.godofwealth.view.register.verifycode;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class VerifyCodeIntents {
  public static Intent newIntent(Context context, String account, String password) {
    Intrinsics.checkNotNullParameter(account, "account");
    Intrinsics.checkNotNullParameter(password, "password");
    return new Intent(context, VerifyCodeActivity.class).putExtra("account", new VerifyCodeActivity.Account(account, password));
  }
}
