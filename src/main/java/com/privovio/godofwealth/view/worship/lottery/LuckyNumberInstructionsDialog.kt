/*
 * Shows an instructions dialog that back presses and outside touches do not close. onCreateView
 * inflates the lucky-number instructions layout, confirms that eleven required child views are
 * present, and bundles them with the root into an AlmanacFilterBinding. onViewCreated makes the
 * window background transparent and attaches a ViewClickListener to the binding's imageView, the
 * only view given a click handler here. The binding lives from onCreateView until onDestroyView,
 * and a missing view stops creation with an exception that names it.
 */
package com.privovio.godofwealth.view.worship.lottery

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.click.ViewClickListener
import app.layoutbinding.AlmanacFilterBinding
import com.privovio.WuCaiShen.R

class LuckyNumberInstructionsDialog : DialogFragment() {
    companion object {
        /**
         * The simple class name, available as a fragment-manager tag when this dialog is shown.
         */
        val TAG: String = LuckyNumberInstructionsDialog::class.java.simpleName
    }

    //對應到的binding
    private var _binding: AlmanacFilterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set to false, DialogFragment stops back presses and touches outside the window
        // from cancelling the dialog.
        isCancelable = false


            // 設定背景透明度
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // 載入頁面
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_lucky_number_instructions, container, false)
        // 記錄目前查找的 ID，找不到時用於錯誤訊息
        var id = R.id.cancel_imageView
        val cancelImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.cancel_imageView)
        // The lookups are nested, so each runs only after the one before it returned a view. id is
        // moved forward before every lookup, so on failure it still holds the ID that was not
        // found.
        if (cancelImageView != null) {
            id = R.id.constraintLayout
            val constraintLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.constraintLayout)
            if (constraintLayout != null) {
                id = R.id.instructions_select_number_constraintLayout
                val selectNumberLayout = ViewBindings.findChildViewById<ConstraintLayout>(
                    view,
                    R.id.instructions_select_number_constraintLayout
                )
                if (selectNumberLayout != null) {
                    id = R.id.instructions_select_number_content_textView
                    val selectNumberContent = ViewBindings.findChildViewById<TextView>(
                        view,
                        R.id.instructions_select_number_content_textView
                    )
                    if (selectNumberContent != null) {
                        id = R.id.instructions_select_number_title_textView
                        val selectNumberTitle = ViewBindings.findChildViewById<TextView>(
                            view,
                            R.id.instructions_select_number_title_textView
                        )
                        if (selectNumberTitle != null) {
                            id = R.id.instructions_title_textView
                            val instructionsTitle = ViewBindings.findChildViewById<TextView>(
                                view,
                                R.id.instructions_title_textView
                            )
                            if (instructionsTitle != null) {
                                id = R.id.instructions_view_popularity_constraintLayout
                                val viewPopularityLayout = ViewBindings.findChildViewById<ConstraintLayout>(
                                    view,
                                    R.id.instructions_view_popularity_constraintLayout
                                )
                                if (viewPopularityLayout != null) {
                                    id = R.id.instructions_view_popularity_content_textView
                                    val viewPopularityContent = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        R.id.instructions_view_popularity_content_textView
                                    )
                                    if (viewPopularityContent != null) {
                                        id = R.id.instructions_view_popularity_title_textView
                                        val viewPopularityTitle = ViewBindings.findChildViewById<TextView>(
                                            view,
                                            R.id.instructions_view_popularity_title_textView
                                        )
                                        if (viewPopularityTitle != null) {
                                            id = R.id.precautions_info_textView
                                            val precautionsInfo = ViewBindings.findChildViewById<TextView>(
                                                view,
                                                R.id.precautions_info_textView
                                            )
                                            if (precautionsInfo != null) {
                                                id = R.id.precautions_title_textView
                                                val precautionsTitle = ViewBindings.findChildViewById<TextView>(
                                                    view,
                                                    R.id.precautions_title_textView
                                                )
                                                if (precautionsTitle != null) {
                                                    // The root cast throws ClassCastException unless the
                                                    // layout's top element is a ConstraintLayout. The
                                                    // eleven found views are passed in the order they
                                                    // were looked up.
                                                    val binding = AlmanacFilterBinding(
                                                        view as ConstraintLayout,
                                                        cancelImageView,
                                                        constraintLayout,
                                                        selectNumberLayout,
                                                        selectNumberContent,
                                                        selectNumberTitle,
                                                        instructionsTitle,
                                                        viewPopularityLayout,
                                                        viewPopularityContent,
                                                        viewPopularityTitle,
                                                        precautionsInfo,
                                                        precautionsTitle
                                                    )
                                                    _binding = binding
                                                    // Returning here ends the method, so the throw below
                                                    // runs only when some lookup returned null.
                                                    return binding.root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only the precautions title is absent, ten lookups succeed, id ends as
        // precautions_title_textView, and the exception names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    // 滾出頁面
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any _binding!! access throws NullPointerException instead of reaching views
        // from a destroyed hierarchy.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both settings are applied again here, once the dialog and its window exist, so they
        // reach the live dialog.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Relies on _binding having been set by onCreateView, which always runs before this
        // callback for the same view.
        _binding!!.imageView.setOnClickListener(ViewClickListener(this, 24))
    }


}
