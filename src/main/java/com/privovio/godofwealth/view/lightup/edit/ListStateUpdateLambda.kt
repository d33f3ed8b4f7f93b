package com.privovio.godofwealth.view.lightup.edit

import app.location.model.City

class ListStateUpdateLambda(
    private val viewModel: EditLightUpViewModel,
) : (List<City>) -> Unit {
    override fun invoke(p1: List<City>) {
        // The received list is set as mutableCityText's value unchanged.
        viewModel.mutableCityText.value = p1
    }

}
