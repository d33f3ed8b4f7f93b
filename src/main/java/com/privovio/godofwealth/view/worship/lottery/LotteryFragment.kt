/*
 * Builds the lucky-number screen in three steps. It inflates the layout, checks each required
 * child view in turn, and packs the found views into a DialogBinding. The choose button, back icon
 * and about icon are then all wired to one shared ViewClickListener. The binding exists only from
 * onCreateView to onDestroyView, and onViewCreated depends on it being set. A missing view aborts
 * creation with an exception that names the view that was not found.
 */
package com.privovio.godofwealth.view.worship.lottery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.click.ViewClickListener
import app.layoutbinding.DialogBinding
import com.privovio.WuCaiShen.R

/**
 * 抽選幸運數字
 */
class LotteryFragment : Fragment() {

    private  var _binding: DialogBinding ?= null
    /**
     * Created once with the fragment and reused for all three clickable views set up in
     * onViewCreated.
     */
    private val clickListener: ViewClickListener = ViewClickListener(this, 25)



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_lottery, container, false)
        // 記錄目前查找的 ID，找不到時用於錯誤訊息
        var id = R.id.back_imageView
        val backImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.back_imageView)
        // Each lookup runs only if the one before it succeeded. Because id is advanced before each
        // lookup, when the chain stops id names the first view that was missing.
        if (backImageView != null) {
            id = R.id.blessing_number_about_imageView
            val aboutImageView =
                ViewBindings.findChildViewById<ImageView>(view, R.id.blessing_number_about_imageView)
            if (aboutImageView != null) {
                id = R.id.choosing_number_button
                val button = ViewBindings.findChildViewById<Button>(view, R.id.choosing_number_button)
                if (button != null) {
                    id = R.id.lottery_subtitle_textView
                    val subtitleTextView =
                        ViewBindings.findChildViewById<TextView>(view, R.id.lottery_subtitle_textView)
                    if (subtitleTextView != null) {
                        id = R.id.lottery_title_textView
                        // The title and toolbar are only checked for presence; neither is passed
                        // into the binding.
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.lottery_title_textView) != null) {
                            id = R.id.toolbar
                            if (ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) != null) {
                                id = R.id.toolbar_constraintLayout
                                val toolbarLayout = ViewBindings.findChildViewById<ConstraintLayout>(
                                    view,
                                    R.id.toolbar_constraintLayout
                                )
                                if (toolbarLayout != null) {
                                    val binding = DialogBinding(
                                        view as ConstraintLayout,
                                        backImageView,
                                        aboutImageView,
                                        button,
                                        subtitleTextView,
                                        toolbarLayout
                                    )
                                    _binding = binding
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if the subtitle TextView is absent, id
        // is still lottery_subtitle_textView and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, does not keep the destroyed view
        // hierarchy reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding!!.button.setOnClickListener(clickListener)

        _binding!!.backImageView.setOnClickListener(clickListener)
        _binding!!.aboutImageView.setOnClickListener(clickListener)


    }
}
