/*
 * Full-screen dialog with donate, share-unlock and close buttons. The host assigns donateCallback
 * and shareUnlockCallback before showing it. Each button's clicks are throttled and passed through
 * a small handler class, which either calls the matching callback or dismisses the dialog.
 */
package com.privovio.godofwealth.view.fortune

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.privovio.WuCaiShen.R
import com.jakewharton.rxbinding3.view.clicks
import databinding.DialogShareUnlockBinding
import java.util.concurrent.TimeUnit

class ShareUnlockDialog : DialogFragment() {

    // region properties

    private var binding: DialogShareUnlockBinding? = null

    /**
     * Left null, the share-unlock button does nothing.
     */
    var shareUnlockCallback: (() -> Unit)? = null

    /**
     * Left null, the donate button does nothing.
     */
    var donateCallback: (() -> Unit)? = null

    // endregion

    // region Lifecycle methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable off, back presses and outside taps do not close the dialog; only the
        // cancel image or code can.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogShareUnlockBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared once the view is torn down, and it is used only between
        // onCreateView and this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // throttleFirst keeps only the first click in each 300 ms window, so a quick double tap
        // runs the donate callback once.
        binding!!.donateButton.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe { DonateClickHandler(this)(it) }

        binding!!.shareUnlockButton.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe { ShareUnlockClickHandler(this)(it) }

        // The cancel image dismisses the dialog directly, without calling either host callback.
        binding!!.cancelImageView.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe { CloseDialogHandler(this)(it) }
    }

    // endregion

    companion object
}
