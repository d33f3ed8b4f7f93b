package com.privovio.godofwealth.view.lightup.edit

import com.privovio.godofwealth.model.data.CalneNor
import app.calnenor.CalneNorSuccess

class EditLampSelectedListener(private val viewModel: EditLightUpViewModel) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Throws on null or on any value that is not a CalneNor.
        val p = p1 as CalneNor
        viewModel.mutableDismiss.value = CalneNorSuccess(p)
    }
}
