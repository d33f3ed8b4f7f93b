/*
 * Shows the outcome of a block throw in a full-screen dialog that cannot be dismissed by back
 * press or outside touch. The outcome is a parcelable SeekSignBlockResult read from the arguments
 * in onViewCreated. Good and Bad show the back and again buttons, while Tie shows only the
 * see-sign button and starts an in-app review request. Each button click is routed through a
 * handler class to one of the three nullable callbacks, which the host must set. Those callbacks
 * are not kept in the arguments, so a recreated instance starts with them null until the host
 * assigns them again.
 */
package com.privovio.godofwealth.view.worship.seeksign.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.layoutbinding.SeekSignBinding
import app.rxview.ViewEventObservable
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.data.divinationblock.BlockType
import com.privovio.godofwealth.model.data.seeksign.SeekSignBlockResult
import com.privovio.godofwealth.view.worship.FunctionConsumer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.privovio.godofwealth.utils.TaskCompleteHandler

class SeekSignBlockResultDialog : DialogFragment() {

    companion object {
        val TAG = SeekSignBlockResultDialog::class.java.simpleName
        // Argument bundle keys
        private const val ARGUMENTS_RESULT = "result"  // 求籤結果
    }

    /**
     * 點擊看籤按鈕時呼叫
     */
    var seeSignCallback: (() -> Unit)? = null

    /**
     * 點擊再求一次按鈕時呼叫
     */
    var againCallback: (() -> Unit)? = null

    /**
     * 點擊返回按鈕時呼叫
     */
    var backCallback: (() -> Unit)? = null

    /**
     * Non-null only between onCreateView and onDestroyView, which is what the non-null assertions
     * in onViewCreated depend on.
     */
    private var binding: SeekSignBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no cancel path, the user can leave only through the buttons that the result type
        // makes visible.
        isCancelable = false
        // Runs in onCreate so the full-screen style is already set when the dialog window is
        // built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return SeekSignBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may still be
        // alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raise IllegalException if find out arguments is not exist or result had been break.
        val arguments = arguments ?: throw IllegalArgumentException("請使用createBundle()")
        // If the arguments or the parcel under the key are missing, the dialog throws instead of
        // showing an empty result.
        val result = arguments.getParcelable<SeekSignBlockResult>(ARGUMENTS_RESULT) ?: throw IllegalArgumentException("請使用createBundle()")

        // 顯示求籤結果
        when(result.type) {
            // Good and Bad share the same button layout and differ only in image and title, so
            // both offer the back and again choices.
            BlockType.Good -> {
                binding!!.toolbarTitleTextView.text = getString(R.string.this_sign_is_not_your_sign)
                binding!!.backImageView.setImageResource(R.drawable.result_block_good)
                binding!!.titleTextView.text = getString(R.string.block_good)
                binding!!.backButton.visibility = View.VISIBLE
                binding!!.againButton.visibility = View.VISIBLE
                binding!!.seeSignButton.visibility = View.GONE
            }
            BlockType.Bad -> {
                binding!!.toolbarTitleTextView.text = getString(R.string.this_sign_is_not_your_sign)
                binding!!.backImageView.setImageResource(R.drawable.result_block_bad)
                binding!!.titleTextView.text = getString(R.string.block_bad)
                binding!!.backButton.visibility = View.VISIBLE
                binding!!.againButton.visibility = View.VISIBLE
                binding!!.seeSignButton.visibility = View.GONE
            }
            // Tie is the only outcome that hides back and again, so see-sign is the only way out
            // of the dialog.
            BlockType.Tie -> {
                binding!!.toolbarTitleTextView.text = getString(R.string.right_this_is_your_sign)
                binding!!.backImageView.setImageResource(R.drawable.result_block_tie)
                binding!!.titleTextView.text = getString(R.string.block_tie)
                binding!!.backButton.visibility = View.GONE
                binding!!.againButton.visibility = View.GONE
                binding!!.seeSignButton.visibility = View.VISIBLE
                // When the fragment is not attached to an activity, the review request is skipped.
                activity?.let {
                    // Asks for an in-app review; TaskCompleteHandler (case 0) launches the flow.
                    val manager = ReviewManagerFactory.create(it)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener(TaskCompleteHandler(request, manager, it, 0) as OnCompleteListener<ReviewInfo>)
                }
            }
        }

        // 按鈕事件
        ViewEventObservable(binding!!.backButton)
            .subscribe(FunctionConsumer(20, BackClickHandler(this))) // 返回
        // Each button gets its own subscription with a distinct number, and each handler holds
        // this dialog so it reads the callback at click time.
        ViewEventObservable(binding!!.againButton)
            .subscribe(FunctionConsumer(21, AgainClickHandler(this)))  // 再求一籤
        ViewEventObservable(binding!!.seeSignButton)
            .subscribe(FunctionConsumer(22, SeeSignClickHandler(this)))  // 看籤
    }

}
