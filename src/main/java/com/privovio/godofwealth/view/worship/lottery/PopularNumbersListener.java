/*
 * Callback taking a map of number strings to integer counts; BlessingResultViewModel implements
 * it.
 */
package com.privovio.godofwealth.view.worship.lottery;

import java.util.Map;

public interface PopularNumbersListener {

  void setPopularNumbers(Map<String, Integer> map);
}
