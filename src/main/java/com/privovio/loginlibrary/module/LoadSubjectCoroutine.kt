package com.privovio.loginlibrary.module

import app.login.ProductType

suspend fun LoginController.loadSubjectCoroutine(type: ProductType, subjectId: Long) {
    accountManager.loadSubject(type, subjectId).getOrThrow()
}
