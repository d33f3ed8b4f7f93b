package com.privovio.loginlibrary.module

import org.koin.java.KoinJavaComponent

/**
 * The instance the global Koin container holds for T.
 */
internal inline fun <reified T : Any> objectByKoin(): T = KoinJavaComponent.get(T::class.java)
