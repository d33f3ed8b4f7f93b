/*
 * Replaces the view model's cityOptions with each city list it receives.
 */
package com.privovio.godofwealth.view.lightup.edit

import app.location.model.City

class CitiesUpdateLambda(
    private val viewModel: EditLightUpViewModel,
) : (List<City>) -> Unit {
    override fun invoke(p1: List<City>) {
        viewModel.cityOptions = p1
    }

}
