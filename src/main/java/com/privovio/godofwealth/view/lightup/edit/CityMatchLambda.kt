/*
 * Tests whether a city's name equals the view model's current mutableArea value.
 */
package com.privovio.godofwealth.view.lightup.edit

import app.location.model.City

class CityMatchLambda(
    private val viewModel: EditLightUpViewModel,
) : (City) -> Boolean {
    override fun invoke(p1: City): Boolean {
        return p1.name == viewModel.mutableArea.value
    }

}
