/*
 * Shows the first page of the first-use guide. Its button sets the page of the view model it
 * shares with the dialog to Page.Two, and the dialog observes that value.
 */
package com.privovio.godofwealth.view.worship.divinationblock.firstuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.worship.divinationblock.firstuse.data.Page
import org.koin.androidx.viewmodel.ext.android.viewModel

/** First page: its button turns to the second page. */
class FirstUsePage1Fragment : Fragment() {

    /**
     * Using the parent fragment as owner gives the dialog's own FirstUseViewModel instance, so the
     * click below changes what the dialog observes. The lookup is lazy, so a page that is not
     * hosted inside a fragment throws on its first click.
     */
    private val viewModel by viewModel<FirstUseViewModel>(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_divination_block_first_use_page, container, false)
        root.findViewById<Button>(R.id.first_use_button).apply {
            setText(R.string.divination_block_first_use_next)
            setOnClickListener { viewModel.mutablePage.value = Page.Two }
        }
        return root
    }
}
