/*
 * Two shared, final instances, first and second, of an otherwise empty subclass of LoginBase.
 */
package com.privovio.godofwealth.view.login;

public final class LoginVariant extends LoginBase {
    public static final LoginVariant first = new LoginVariant();

    public static final LoginVariant second = new LoginVariant();
}
