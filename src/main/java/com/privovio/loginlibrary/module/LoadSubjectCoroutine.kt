/*
 * Fetches and caches one subject by product type and id, rethrowing any failure.
 */
package com.privovio.loginlibrary.module

import app.login.ProductType

internal suspend fun LoginController.loadSubjectCoroutine(type: ProductType, subjectId: Long) {
    accountManager.fetchAndCache(type, subjectId).getOrThrow()
}
