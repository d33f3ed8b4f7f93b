/*
 * Bottom sheet with a single delete action and a close icon. onCreateView binds the two required
 * views by hand. onActivityCreated then labels the action from the "type" argument and wires its
 * click to a listener that gets that type and this sheet, and onDestroyView drops the binding.
 * Callers set onActionSelected before showing the sheet, and createArguments builds the Bundle the
 * label logic reads.
 */
package com.privovio.godofwealth.view.forum.entireforum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.almanac.search.SearchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.layoutbinding.ImageToastBinding
import kotlin.jvm.internal.Ref

/**
 * MoreToolBottomSheetDialogFragment
 *
 * @property binding 繫結布局
 * @property onActionSelected 刪除回調事件
 *
 */
class MoreToolBottomSheet : BottomSheetDialogFragment() {

    /**
     * Valid between onCreateView and onDestroyView. onActivityCreated runs after onCreateView, so
     * its binding!! calls find it set.
     */
    var binding: ImageToastBinding? = null

    /**
     * Set by the caller before the sheet is shown, as EntireForumFragment does with
     * ArticleActionHandler.
     */
    var onActionSelected: ((String?) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // No arguments give "". Arguments without a "type" key give the string "null", because the
        // missing value is converted with toString. Both cases end in the else branch.
        val strType = arguments?.let { it.getString("type").toString() } ?: ""
        // Only "delete_reply" changes the label. "delete_article", "" and any other value show the
        // delete-article text.
        if (strType == "delete_article") {
            binding!!.textView.text = getString(R.string.delete_article_button)
        } else if (strType == "delete_reply") {
            binding!!.textView.text = getString(R.string.delete_reply_button)
        } else {
            binding!!.textView.text = getString(R.string.delete_article_button)
        }
        // The type is wrapped in a Ref.ObjectRef and handed to SearchClickListener together with
        // this sheet.
        binding!!.textView.setOnClickListener(SearchClickListener(2, Ref.ObjectRef<String>().also { it.element = strType }, this))
        binding!!.imageView.setOnClickListener { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the same lookup-and-throw binding as the forum list. missingId names the view whose
        // lookup failed, and the root must be a ConstraintLayout.
        val view = inflater.inflate(R.layout.layout_modal_bottom_sheet, container, false)
        // id of the first required child view that is missing
        var missingId = R.id.close_imageView
        val closeImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.close_imageView)
        if (closeImageView != null) {
            missingId = R.id.delete_article_button
            val deleteButton = ViewBindings.findChildViewById<TextView>(view, R.id.delete_article_button)
            if (deleteButton != null) {
                val newBinding = ImageToastBinding(view as ConstraintLayout, closeImageView, deleteButton, 1)
                binding = newBinding
                return newBinding.rootLayout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The sheet reads its label and action from "type". */
        fun createArguments(type: String) = Bundle().apply { putString("type", type) }
    }
}
