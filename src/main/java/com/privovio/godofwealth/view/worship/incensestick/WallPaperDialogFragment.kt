/*
 * Shows a full-screen, cancelable dialog with a cancel button, an image and a set-wallpaper
 * button. onCreateView inflates the layout and builds the binding, and it fails with the name of
 * the first view it cannot find. onViewCreated attaches WallpaperClickListener instances to two
 * binding views and passes them the "from" argument. The binding exists only between onCreateView
 * and onDestroyView.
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
import app.layoutbinding.FilterDonateBinding

class WallPaperDialogFragment : DialogFragment() {

    var binding: FilterDonateBinding? = null
    var dismissAction: (() -> Unit)? = null

    companion object {

        val TAG = WallPaperDialogFragment::class.java.simpleName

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
        val view = inflater.inflate(R.layout.dialog_wall_paper, container, false)
        // id always holds the ID being looked up, so the exception below names the view that was
        // not found.
        var id = R.id.cancel_to_set_wallpaper_textView
        val cancelButton = ViewBindings.findChildViewById<Button>(view, id)
        if (cancelButton != null) {
            id = R.id.fever_imageView
            val feverImage = ViewBindings.findChildViewById<ImageView>(view, id)
            if (feverImage != null) {
                id = R.id.set_wallpaper_button
                val setWallpaperButton = ViewBindings.findChildViewById<Button>(view, id)
                if (setWallpaperButton != null) {
                    val root = view as FrameLayout
                    binding = FilterDonateBinding(root, cancelButton, feverImage, setWallpaperButton, 3)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that no view is held after it is destroyed. onViewCreated's non-null
        // assertion relies on onCreateView having set it first.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to "from_account" when there are no arguments or no "from" string.
        val fromWhere = arguments?.getString("from") ?: "from_account"

        // The two listeners take the same fragment and fromWhere, but in opposite argument order.
        binding!!.run {
            (thirdView as View).setOnClickListener(WallpaperClickListener(this@WallPaperDialogFragment, fromWhere))
            (firstView as View).setOnClickListener(WallpaperClickListener(fromWhere, this@WallPaperDialogFragment))
        }


    }

}
