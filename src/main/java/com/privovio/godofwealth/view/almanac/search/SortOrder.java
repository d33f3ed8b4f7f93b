/*
 * Result sort order; DESC is the default and sorts the nearest days first.
 */
package com.privovio.godofwealth.view.almanac.search;

public enum SortOrder {
    ASC,
    DESC
}
