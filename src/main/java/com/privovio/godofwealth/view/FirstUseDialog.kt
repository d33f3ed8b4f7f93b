/*
 * Full-screen dialog whose layout is chosen by a Type passed in its arguments. The view binding is
 * held from onCreateView until onDestroyView. Since the dialog is not cancelable, the confirm
 * button is the only way to close it.
 */
package com.privovio.godofwealth.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.privovio.WuCaiShen.R
import app.layoutbinding.IncenseStickFirstUseBinding
import kotlinx.parcelize.Parcelize

class FirstUseDialog : DialogFragment() {

    /**
     * Sealed, so the when in onCreateView stays exhaustive. Parcelable, so a Type can travel in
     * the arguments Bundle.
     */
    @Parcelize
    sealed class Type : Parcelable {

        @Parcelize
        object IncenseStick : Type()
    }

    private var binding: IncenseStickFirstUseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and outside taps cannot close the dialog, so only confirmButton dismisses
        // it.
        isCancelable = false
        setStyle(DEFAULT_STYLE, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments missing a Type under KEY_TYPE throw IllegalArgumentException instead of
        // showing an empty dialog.
        return arguments?.getParcelable<FirstUseDialog.Type>(KEY_TYPE)?.let { type ->
            when (type) {

                Type.IncenseStick -> {
                    IncenseStickFirstUseBinding.inflate(inflater, container).also { binding ->
                        this.binding = binding
                    }.root
                }
            }
        } ?: throw IllegalArgumentException("請使用createBundle()")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding stops the fragment from holding destroyed views while the instance
        // itself lives on.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! relies on onCreateView having set binding. dismissAllowingStateLoss lets a tap
        // still close the dialog even after state has been saved.
        binding!!.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val DEFAULT_STYLE = STYLE_NORMAL
        private const val KEY_TYPE = "type"
    }
}
