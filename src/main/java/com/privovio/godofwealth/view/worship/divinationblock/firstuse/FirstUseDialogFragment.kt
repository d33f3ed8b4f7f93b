/*
 * Hosts the divination blocks' first-use guide as a full-screen dialog that cannot be cancelled.
 * Its pages sit in a ViewPager2 that moves only in code. The page fragments write the page and
 * finish LiveData of a FirstUseViewModel that this dialog owns. onViewCreated observes both values
 * through FirstUseObserver, after onCreateView has already set binding.
 */
package com.privovio.godofwealth.view.worship.divinationblock.firstuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.layoutbinding.LuckyNumberItemBinding
import com.privovio.WuCaiShen.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The two first-use pages of the divination blocks; the last page's button closes the dialog and
 * runs ownerProducer.
 */
class FirstUseDialogFragment : DialogFragment() {

    val viewModel by viewModel<FirstUseViewModel>()

    lateinit var binding: LuckyNumberItemBinding

    @JvmField
    var ownerProducer: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // The style must be set in onCreate, before the dialog window is built; setting it later
        // has no effect.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_divination_block_first_use, container, false) as ConstraintLayout
        val viewPager = root.findViewById<ViewPager2>(R.id.first_use_viewPager)
        viewPager.adapter = FirstUsePagerAdapter(this)
        // Pages move only by their buttons.
        viewPager.isUserInputEnabled = false
        binding = LuckyNumberItemBinding(0, viewPager, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a rebuilt view does not register them twice.
        viewModel.page.observe(viewLifecycleOwner, FirstUseObserver(this, 0))
        viewModel.finish.observe(viewLifecycleOwner, FirstUseObserver(this, 1))
    }

    companion object {
        val fragmentTag: String = FirstUseDialogFragment::class.java.name
    }
}
