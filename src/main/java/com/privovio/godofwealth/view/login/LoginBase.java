/*
 * Empty abstract base that LoginVariant extends; it declares no members of its own.
 */
package com.privovio.godofwealth.view.login;

public abstract class LoginBase {
}
