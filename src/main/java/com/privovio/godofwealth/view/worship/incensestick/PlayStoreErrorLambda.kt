package com.privovio.godofwealth.view.worship.incensestick

import android.widget.Toast
import com.privovio.WuCaiShen.R

/**
 * Show error toast
 *
 * @param fragment dialog whose activity shows the toast
 */
class PlayStoreErrorLambda(private val fragment: FeverDialogFragment) : () -> Unit {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this runs.
     */
    override fun invoke() {
        Toast.makeText(fragment.requireActivity(), R.string.play_store_error, Toast.LENGTH_SHORT).show()
    }

}
