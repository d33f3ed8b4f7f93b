/*
 * Writes a received city list into the view model's cityOptions.
 */
package com.privovio.godofwealth.view.lightup.edit

import app.location.model.City

class CitiesStoreLambda(
    private val viewModel: EditLightUpViewModel,
) : (List<City>) -> Unit {
    override fun invoke(p1: List<City>) {
        viewModel.cityOptions = p1
    }

}
