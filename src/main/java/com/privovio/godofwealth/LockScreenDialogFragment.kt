/*
 * Shows a full-screen loading overlay that cannot be cancelled, with an optional message that
 * newInstance passes in the arguments under the key "content". The view binding exists only
 * between onCreateView and onDestroyView. It is filled in onViewCreated and set to null afterwards
 * so the fragment does not hold the destroyed views. In onStart the window background is made
 * transparent and, when dimBehind is true, the dim amount is set to zero.
 */
package com.privovio.godofwealth

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.privovio.WuCaiShen.databinding.DialogWindowLockBinding

/**
 * 黑屏鎖 (loading)
 */
class LockScreenDialogFragment : DialogFragment() {

    private var binding: DialogWindowLockBinding? = null

    /**
     * Read only in onStart, so set it before the dialog is shown; true sets the window dim amount
     * to 0.
     */
    @JvmField
    var dimBehind: Boolean = false

    companion object {
        val TAG: String = LockScreenDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(content: String) = LockScreenDialogFragment().apply {
            arguments = Bundle().apply { putString("content", content) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 在任何情況下都不可取消
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWindowLockBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        if (dimBehind) {
            val layoutParams = window?.attributes
            layoutParams?.dimAmount = 0f
            window?.attributes = layoutParams
        }
        // 把 fragment dialog 背景色設定為 transparent
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the argument is missing or empty, the message from the layout stays as it is.
        val content = arguments?.getString("content") ?: ""

        if (content.isNotEmpty()) {
            binding!!.progressContentTextView.text = content
        }
    }
}
