/*
 * Builds a non-cancelable AlertDialog around a FilterDonateBinding view with a transparent window
 * background. Clicks on its two views go through one shared listener, which either runs or drops
 * the callback the caller assigned.
 */
package com.privovio.godofwealth.view.billing

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.button.MaterialButton
import app.layoutbinding.FilterDonateBinding

class BillingDialogFragment : DialogFragment() {

    companion object {
        val TAG: String = BillingDialogFragment::class.java.simpleName
    }

    /**
     * Set in onCreateDialog and cleared in onDestroyView, so the !! reads below hold only while
     * the dialog is being created.
     */
    private var binding: FilterDonateBinding? = null
    private lateinit var light_up_button: MaterialButton
    private lateinit var cancel_imageView: ImageView

    /**
     * callback
     */
    var callback: (() -> Unit)? = null

    /**
     * listener
     */
    private val clickListener = View.OnClickListener {
        // The light-up button runs the callback once and clears it, so repeat taps do nothing, and
        // the dialog stays open; the cancel image clears the callback without running it and then
        // dismisses.
        when (it) {
            light_up_button -> {
                callback?.invoke()
                callback = null
            }
            cancel_imageView -> {
                callback = null
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Turns off dismissal by back press and outside touch.
        isCancelable = false
        binding = FilterDonateBinding.inflateDonateDialog(layoutInflater,null)
        light_up_button = binding!!.thirdView as MaterialButton
        cancel_imageView = binding!!.firstView as ImageView
        light_up_button.setOnClickListener(clickListener)
        cancel_imageView.setOnClickListener(clickListener)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding!!.root)
            .create()
        // Lets the inflated layout's own background show instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
