/*
 * Runs one-shot work after a global layout pass and then unregisters itself, with kind choosing
 * how target is cast. Kind 0 works on a BlessingResultFragment's select-same-number button, while
 * kind 1 and any other kind only detach from the view held by their holder.
 */
package com.privovio.godofwealth.view.worship.lottery.blessingresult;

import android.view.ViewTreeObserver;

import app.layoutbinding.BlessingResultBinding;
import layout.LayoutListenerHolder;
import layout.LayoutTargetHolder;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final int kind;

  public final Object target;

  public LayoutListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onGlobalLayout() {
    switch (kind) {
      case 0:
        BlessingResultFragment fragment = (BlessingResultFragment) target;
        BlessingResultBinding binding = fragment.binding;
        // More than one line means the label wrapped, and in that case its compound drawables are
        // removed.
        if (binding.selectSameNumberButton.getLineCount() > 1) {
          binding = fragment.binding;
          binding.selectSameNumberButton.setCompoundDrawablesWithIntrinsicBounds(null,
              null, null, null);
        }

        binding = fragment.binding;
        // Unregistering after the first pass keeps this check from running again on every later
        // layout.
        binding.selectSameNumberButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        break;
      case 1:
        LayoutListenerHolder lh = (LayoutListenerHolder) target;
        lh.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        break;
      default:
        LayoutTargetHolder lt = (LayoutTargetHolder) target;
        lt.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
  }
}
