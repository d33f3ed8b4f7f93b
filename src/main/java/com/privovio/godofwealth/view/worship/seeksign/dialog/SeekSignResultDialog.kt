/*
 * Shows the poem for a drawn sign in a full-screen dialog that cannot be cancelled. The sign
 * number comes from a parcelable SeekSignResult in the arguments and is looked up in a string
 * array of poems. The text is laid out one character per line. One button forwards clicks to
 * divinationBlockCallback, which the host must set.
 */
package com.privovio.godofwealth.view.worship.seeksign.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.layoutbinding.FilterDonateBinding
import app.rxview.ViewEventObservable
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.data.seeksign.SeekSignResult
import com.privovio.godofwealth.view.worship.FunctionConsumer

class SeekSignResultDialog : DialogFragment() {

    companion object {
        val TAG = SeekSignResultDialog::class.java.simpleName
        // Argument bundle keys
        private const val ARGUMENTS_RESULT = "result"  // 求籤結果
    }

    /**
     * 點擊擲筊按鈕時呼叫
     */
    var divinationBlockCallback: (() -> Unit)? = null

    /**
     * Valid only while the view exists; onViewCreated asserts it non-null.
     */
    private var binding: FilterDonateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FilterDonateBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raise IllegalException if find out arguments is not exist or result had been break.
        val arguments = arguments ?: throw IllegalArgumentException("請使用createBundle()")
        // A missing bundle or result throws rather than showing a blank poem.
        val result = arguments.getParcelable<SeekSignResult>(ARGUMENTS_RESULT) ?: throw IllegalArgumentException("請使用createBundle()")

        val texts = resources.getStringArray(R.array.poem_number_cht)
        // Out-of-range numbers are clamped, so 0 shows poem 1 and 75 shows poem 60.
        val index = result.number.coerceIn(1..60)  // 序號 1~60
        // The number is 1-based and the array is 0-based, so number 1 reads texts[0]; the array
        // must hold at least 60 entries.
        val text = texts[index - 1]  // 求籤結果文字(序號 0~59)

        // 顯示籤詩
        (binding!!.thirdView as TextView).text = text.toCharArray().joinToString(separator = "\n", prefix = "", postfix = "") {
            // Each character becomes one line, so "abc" displays as a, b and c stacked vertically.
            return@joinToString "$it"
        }

        // 扔神明筶
        ViewEventObservable(binding!!.divinationBlockButton)
            .subscribe(FunctionConsumer(23, DivinationBlockClickHandler(this)))
    }

}
