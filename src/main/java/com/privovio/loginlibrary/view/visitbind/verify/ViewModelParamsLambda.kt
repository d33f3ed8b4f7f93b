/*
 * Builds the Koin parameters for the verify view model, one VerifyData holding the owner's current
 * verifyCodeDuration and resendIntervalSeconds.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import app.auth.VerifyData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ViewModelParamsLambda(private val owner: VerifyCodeFragment) : Function0<ParametersHolder>{
    override fun invoke(): ParametersHolder {
        val res = parametersOf(VerifyData(owner.verifyCodeDuration, owner.resendIntervalSeconds))
        return res
    }
}
