/*
 * Resolves the very_light_brown color resource to an int through the fragment's context;
 * requireContext throws if the fragment is detached.
 */
package com.privovio.godofwealth.view.lightup.edit

import androidx.core.content.ContextCompat
import com.privovio.WuCaiShen.R

class LightBrownColorGetter(private val fragment: EditCalneNorDialogFragment) : () -> Any {
    override fun invoke(): Any {
        return ContextCompat.getColor(fragment.requireContext(), R.color.very_light_brown)
    }
}
