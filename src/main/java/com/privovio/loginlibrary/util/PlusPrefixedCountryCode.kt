package com.privovio.loginlibrary.util

/**
 * @param countryCode 國碼
 * Ex: "886" or "+886"
 */
class PlusPrefixedCountryCode(private val countryCode: String) : () -> String {

    /**
     * "886" becomes "+886", while "+886" is returned unchanged, so the result never gets a second
     * plus.
     */
    override fun invoke(): String {
        return if (countryCode.startsWith("+")) {
            countryCode
        } else {
            "+$countryCode"
        }
    }
}
