/*
 * Single-method callback that hands an int index to its implementer.
 */
package com.privovio.godofwealth.view.worship.lottery;

public interface OnIndexSelectedListener {

  void onSelected(int index);
}
