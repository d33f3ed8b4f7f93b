/*
 * Full-screen dialog that plays a Lottie animation named by the "file_path" argument and reports
 * its closing through onCloseCallback. The host sets the argument and the callback before showing
 * it. The view is inflated in onCreateView, and onViewCreated starts the animation and attaches a
 * SeekSignAnimatorListener bound to this dialog. Both dismiss and cancel run the callback and drop
 * the binding.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.blessingceremony.seeksign.SeekSignAnimatorListener
import app.layoutbinding.AnimationBinding

class WishAnimationDialog : DialogFragment() {

    companion object {
        /**
         * Tag string the host can pass when showing the dialog, taken from the class's simple
         * name.
         */
        val TAG: String = WishAnimationDialog::class.java.simpleName
    }

    // region properties

    private var binding: AnimationBinding? = null

    /**
     * Invoked when the dialog is dismissed or cancelled.
     */
    var onCloseCallback: (() -> Unit)? = null

    // endregion

    // region Lifecycle methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog window is created, for it to apply.
        setStyle(STYLE_NORMAL, R.style.LightBackgroundFullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnimationBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 參數：動畫資源檔路徑
        val filePath = arguments?.getString("file_path") ?: ""

        // Back presses and outside taps will not close it, so the dialog closes only when code
        // dismisses it.
        isCancelable = false
        // A transparent window background lets the animation draw over the screen behind the
        // dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 設定 lottie animation
        binding!!.lottieAnimationView.apply {
            setAnimation(filePath)
            playAnimation()

            // The listener gets this dialog and the value 1, so it can act on the dialog while the
            // animation plays.
            addAnimatorListener(SeekSignAnimatorListener(this@WishAnimationDialog, 1))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before binding is cleared and before super, so the host is notified
        // while the view is still reachable.
        onCloseCallback?.invoke()
        binding = null
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Same order as onDismiss: notify the host, release the binding, then let DialogFragment
        // finish the cancel.
        onCloseCallback?.invoke()
        binding = null
        super.onCancel(dialog)
    }

    // endregion
}
