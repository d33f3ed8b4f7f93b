/*
 * Int identifiers for three ids: alphaNumericCharters, latinAlphabet and number; the class cannot
 * be instantiated.
 */
package com.privovio;

public final class R$id {
    public static final int alphaNumericCharters = 2131361902;
    public static final int latinAlphabet = 2131362472;
    public static final int number = 2131362688;

    private R$id() {
    }
}
