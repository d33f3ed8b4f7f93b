/*
 * Callback interface that receives one int value.
 */
package com.privovio.godofwealth.view.worship.wish;

public interface IntCallback {
   void onValue(int value);
}
