/*
 * An exception type adding no members of its own to base.BaseException.
 */
package com.privovio.godofwealth;

public final class PostApiException extends base.BaseException {

}
