@file:JvmName("VerifyResults")

package com.privovio.loginlibrary.view.bind.cellphone.verify

/**
 * The page's results reach its Java observers as boxed kotlin.Result values: these read them.
 */
fun valueOf(result: Any): Any? = (result as Result<*>).getOrNull()

fun failureOf(result: Any): Throwable? = (result as Result<*>).exceptionOrNull()
