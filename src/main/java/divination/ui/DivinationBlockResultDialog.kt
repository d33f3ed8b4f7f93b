/*
 * Full-screen dialog that shows the outcome of a divination block throw. In onViewCreated it reads
 * a BlockResult from its arguments and sets the title, tie-count text and image from the block
 * type. It wires two click targets, and each one dismisses the dialog and then runs one of two
 * callbacks that the host must assign before either is tapped.
 */
package divination.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.layoutbinding.ForumListBinding
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.data.divinationblock.BlockResult
import com.privovio.godofwealth.model.data.divinationblock.BlockType
import com.privovio.godofwealth.model.data.divinationblock.RecordLevel

class DivinationBlockResultDialog : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it refers to a live view only between
     * those calls.
     */
    private var binding: ForumListBinding? = null

    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException, so
     * it must be set before the listView click runs.
     */
    lateinit var viewModelFactory: () -> Unit
    lateinit var navigator: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this set, back presses and outside taps do not close the dialog, so only the two
        // click handlers dismiss it.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ForumListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "result" argument throws, and the message refers to newInstance().
        val result: BlockResult = arguments?.getParcelable("result")
            ?: throw IllegalArgumentException("請使用newInstance()")
        binding!!.apply {
            val title: String = when (result.type) {
                BlockType.Bad -> {
                    getString(R.string.block_bad)
                }
                BlockType.Good -> {
                    getString(R.string.block_good)
                }
                BlockType.Tie -> {
                    getString(R.string.block_tie)
                }
            }
            // The tie-count text below is set for every block type, not only for ties.
            titleTextView.text = title

            (emptyTextView as TextView).text =
                getString(R.string.current_continuous_tie_block_count, result.tieCount)

            imageView.setImageResource(
                when (result.type) {
                    BlockType.Bad -> {
                        R.drawable.result_block_bad
                    }
                    BlockType.Good -> {
                        R.drawable.result_block_good
                    }
                    BlockType.Tie -> {
                        // Only a tie at RecordLevel.Three gets the special image; ties at any
                        // other level use the plain tie image.
                        if (result.level == RecordLevel.Three) {
                            R.drawable.result_block_tie_special
                        } else {
                            R.drawable.result_block_tie
                        }
                    }
                }
            )

            (listView as View).setOnClickListener {
                // The dialog is dismissed first, so the callback runs while the dialog is already
                // closing.
                this@DivinationBlockResultDialog.dismiss()
                viewModelFactory.invoke()
            }

            swipeContainer.setOnClickListener {
                this@DivinationBlockResultDialog.dismiss()
                navigator.invoke()
            }
        }
    }

    companion object {

        /**
         * The simple class name, usable as a tag when the fragment is shown.
         */
        val TAG = DivinationBlockResultDialog::class.java.simpleName

    }

}
