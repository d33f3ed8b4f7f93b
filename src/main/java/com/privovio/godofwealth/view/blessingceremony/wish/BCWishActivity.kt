/*
 * Hosts the wish screen. On creation it inflates the layout, hides the first view and opens the
 * wish dialog unless one with the same tag is already showing. Dismissing the dialog goes through
 * SubmitResultHandler wrapping CloseActivityAction. The view model's progress and content streams
 * drive CountTextUpdater and Top20ListObserver while the activity is alive.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.layoutbinding.WishBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import wish.ItemClickListener
import wish.WishAdapter

class BCWishActivity : AppCompatActivity(), ItemClickListener {
    val viewModelLazy: Lazy<WishViewModel> = viewModel()
    private val viewModel: WishViewModel by viewModelLazy
    lateinit var binding: WishBinding
    /**
     * The activity itself receives item clicks from the adapter.
     */
    val adapter = WishAdapter(this)
    override fun onItemClick(votiveUser: String, votiveContent: String) {
    }
    /**
     * A vertical-only list whose smooth scrolls go through WishSmoothScroller aimed at the
     * requested position.
     */
    val layoutManagerLazy = lazy {
        object : LinearLayoutManager(this) {
            override fun canScrollHorizontally(): Boolean = false

            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
                val smoothScroller = WishSmoothScroller(this@BCWishActivity).apply {
                    targetPosition = position
                }
                startSmoothScroll(smoothScroller)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WishBinding.inflateBlessingWish(layoutInflater)
        setContentView(binding.root)
        binding.firstView.visibility = View.GONE

        WishDialogFragment.TAG.let { tag ->
            val callback = CloseActivityAction(this)
            supportFragmentManager.apply {
                val prevDialog = findFragmentByTag(tag) as? WishDialogFragment
                // A missing previous dialog, or one being removed, counts as not showing, so a new
                // one is created.
                val isShowing = prevDialog?.dialog?.isShowing == true && prevDialog?.isRemoving == false
                if (!isShowing) {
                    WishDialogFragment().apply {
                        arguments = null
                        // On dismissal, SubmitResultHandler is given this activity and the
                        // CloseActivityAction.
                        onDismissCallback = SubmitResultHandler(this@BCWishActivity, callback)
                    }.showNow(this, tag)
                }
            }
        }

        viewModel.progressLive.observe(
            this,
            Observer(CountTextUpdater(this))
        )

        viewModel.content.observe(
            this,
            Observer(Top20ListObserver(this))
        )
    }

    override fun onDestroy() {
        // Clears the animation on secondView before the activity is torn down.
        binding.secondView.clearAnimation()
        super.onDestroy()
    }

    companion object {
        const val NO_RESULT = 0
    }
}
