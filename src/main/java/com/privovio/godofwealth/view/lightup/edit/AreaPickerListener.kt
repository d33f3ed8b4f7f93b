/*
 * Handles a tap in the area picker by passing the name at the tapped index to updateArea; index
 * must lie within areas.
 */
package com.privovio.godofwealth.view.lightup.edit

import android.content.DialogInterface

class AreaPickerListener(
    private val fragment: EditCalneNorDialogFragment,
    private val areas: List<String>
) : (DialogInterface, Int) -> Unit {

    override fun invoke(dialog: DialogInterface, index: Int) {
        fragment.getViewModel().updateArea(areas[index])
    }

}
