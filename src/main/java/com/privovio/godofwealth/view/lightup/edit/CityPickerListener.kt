/*
 * Handles a tap in the city picker by passing the name at the tapped index to updateCity.
 */
package com.privovio.godofwealth.view.lightup.edit

import android.content.DialogInterface

class CityPickerListener(
    private val fragment: EditCalneNorDialogFragment,
    private val cities: List<String>
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, index: Int) {
        fragment.getViewModel().updateCity(cities[index])
        // Clears the area, which was picked from the previous city's areas.
        fragment.getViewModel().updateArea("")
    }

}
