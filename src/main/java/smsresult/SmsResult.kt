package smsresult

/**
 * The outcome of sending a code SMS: sent, or the error the send failed with.
 */
sealed class SmsResult

class SmsSuccess(val result: Unit) : SmsResult()

class SmsFailure(val throwable: Throwable) : SmsResult()
