/*
 * Shows the last page of the first-use guide. Its button stores that the guide has been seen and
 * then sets finish on the view model it shares with the dialog.
 */
package com.privovio.godofwealth.view.worship.divinationblock.firstuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.privovio.WuCaiShen.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Last page: its button records that the first use is done and finishes the dialog. */
class FirstUsePage2Fragment : Fragment() {

    private val viewModel by viewModel<FirstUseViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_divination_block_first_use_page, container, false)
        root.findViewById<Button>(R.id.first_use_button).apply {
            setText(R.string.divination_block_first_use_start)
            setOnClickListener {
                // The flag is written before finish is set, so the guide counts as done even if
                // the dialog closes at once. edit without commit = true applies the change
                // asynchronously.
                viewModel.useCase.preferences.prefs.edit { putBoolean("is_first_divination_block", false) }
                viewModel.mutableFinish.value = true
            }
        }
        return root
    }
}
