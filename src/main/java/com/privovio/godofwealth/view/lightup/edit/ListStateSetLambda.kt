package com.privovio.godofwealth.view.lightup.edit

import app.location.model.City

class ListStateSetLambda(
    private val viewModel: EditLightUpViewModel,
) : (List<City>) -> Unit {
    override fun invoke(p1: List<City>) {
        // The received list is set as mutableBirthdayText's value unchanged.
        viewModel.mutableBirthdayText.value = p1
    }

}
