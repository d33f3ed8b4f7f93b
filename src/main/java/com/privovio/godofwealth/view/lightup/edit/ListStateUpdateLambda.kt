package com.privovio.godofwealth.view.lightup.edit

import app.location.model.City

class ListStateUpdateLambda(
    private val viewModel: EditLightUpViewModel,
) : (List<City>) -> Unit {
    override fun invoke(p1: List<City>) {
        // The received list is stored as cityOptions unchanged.
        viewModel.cityOptions = p1
    }

}
