/*
 * Acts as a factory function that wraps the view model's current verifyData in a new
 * MutableLiveData on each call.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import androidx.lifecycle.MutableLiveData
import app.auth.VerifyData

class VerifyLiveDataFactory(private val viewModel: VerifyViewModel) : () -> MutableLiveData<VerifyData> {
    override fun invoke(): MutableLiveData<VerifyData> {
        return MutableLiveData(viewModel.verifyData)
    }
}
