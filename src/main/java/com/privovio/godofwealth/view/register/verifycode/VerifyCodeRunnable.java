package com.privovio.godofwealth.view.register.verifycode;

import com.privovio.godofwealth.model.LampOption;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 sends LampOption.DEFAULT as a navigation event. Any other index resets verifyResult to
 * VerifyIdle. A null owner throws before either action.
 */
public final class VerifyCodeRunnable implements Runnable {
  public final int index;
  public final VerifyCodeViewModel owner;

  public VerifyCodeRunnable(VerifyCodeViewModel owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void run() {
    int i = this.index;
    VerifyCodeViewModel verifyCodeViewModel = this.owner;
    switch (i) {
      case 0: {
        Intrinsics.checkNotNullParameter(verifyCodeViewModel, "this$0");
        LampOption option = LampOption.DEFAULT;
        verifyCodeViewModel.InputNavigateEvent.setValue(option);
        return;
      }
      default: {
        Intrinsics.checkNotNullParameter(verifyCodeViewModel, "this$0");
        verifyCodeViewModel.verifyResult.setValue(VerifyIdle.instance);
        return;
      }
    }
  }
}
