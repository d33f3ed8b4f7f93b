/*
 * Shows a full-screen, cancelable dialog whose two action buttons, texts and image depend on a
 * FeverType passed through the fragment arguments. createDialog stores the type and a FeverSource
 * in a Bundle. onCreateView reads them back, inflates the layout and builds the binding.
 * onViewCreated then gives a close view and two buttons DialogButtonClickListener instances with
 * integer codes. The binding exists only between onCreateView and onDestroyView.
 */
package com.privovio.godofwealth.view.worship.incensestick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.worship.incensestick.data.FeverType
import app.layoutbinding.IncenseStickFirstUseBinding
import logging.FeverSource

class FeverDialogFragment : DialogFragment() {

    /**
     * Holds this default only until onCreateView overwrites it from the arguments, which happens
     * before onViewCreated reads it.
     */
    var feverType: FeverType = FeverType.LightUp
    var source: FeverSource = FeverSource.INCENSE
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: IncenseStickFirstUseBinding? = null
    var onDismissAction: (() -> Unit)? = null

    companion object {

        val TAG = FeverDialogFragment::class.java.simpleName
        /**
         * Build instances through here, since onCreateView throws IllegalArgumentException when
         * the "type" or "from" key is absent.
         */
        fun createDialog(type: FeverType, from: FeverSource): FeverDialogFragment = FeverDialogFragment().also { fragment ->
            fragment.arguments = Bundle().also {
                it.putParcelable("type", type)
                it.putSerializable("from", from)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isCancelable = true
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        feverType = arguments?.getParcelable("type") ?: throw IllegalArgumentException("請使用createBundle()")
        // A value under "from" that is not a FeverSource fails this cast with ClassCastException.
        source = (arguments?.getSerializable("from") ?: throw IllegalArgumentException("請使用createBundle()")) as FeverSource
        val view = inflater.inflate(R.layout.dialog_incense_stick_fever, container, false)
        // id always holds the ID being looked up, so when a lookup returns null the exception
        // below names that missing view.
        var id = R.id.fever_button
        val feverButton = ViewBindings.findChildViewById<Button>(view, id)
        if (feverButton != null) {
            id = R.id.fever_imageView
            val feverImage = ViewBindings.findChildViewById<ImageView>(view, id)
            if (feverImage != null) {
                id = R.id.fever_textView
                val feverText = ViewBindings.findChildViewById<Button>(view, id)
                if (feverText != null) {
                    val root = view as FrameLayout
                    binding = IncenseStickFirstUseBinding(root, feverButton, feverImage, feverText, root)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion depends on onCreateView having set binding, which the fragment
        // lifecycle runs before this method.
        binding!!.run {
            // 關閉
            tertiaryView.setOnClickListener(DialogButtonClickListener(this@FeverDialogFragment, 0))

            // For LightUp the left button reads go_to_light_up with code 1 and the right button
            // reads fever_dialog_reject with code 2. Any other type gets fever_dialog_rating with
            // code 3 and fever_dialog_mail with code 4.
            val leftText = if (feverType == FeverType.LightUp) {
                getText(R.string.go_to_light_up)
            } else {
                getText(R.string.fever_dialog_rating)
            }

            val rightText = if (feverType == FeverType.LightUp) {
                getText(R.string.fever_dialog_reject)
            } else {
                getText(R.string.fever_dialog_mail)
            }

            // 左邊
            secondaryView.setOnClickListener(DialogButtonClickListener(this@FeverDialogFragment, if (feverType == FeverType.LightUp) 1 else 3))

            // 右邊
            titleView.setOnClickListener(DialogButtonClickListener(this@FeverDialogFragment, if (feverType == FeverType.LightUp) 2 else 4))

            if (feverType == FeverType.LightUp) {
                imageView.setImageResource(R.drawable.pop_20_th_notmemeber)
            } else {
                imageView.setImageResource(R.drawable.pop_20_th_memeber)
            }
            (secondaryView as Button).text = leftText
            (titleView as Button).text = rightText


        }
    }

}
