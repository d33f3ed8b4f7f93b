/*
 * The two screen modes of the search feature; SearchModeViewModel starts in TOGGLE.
 */
package com.privovio.godofwealth.view.almanac.search;

public enum SearchMode {
    TOGGLE,
    RESULT
}
