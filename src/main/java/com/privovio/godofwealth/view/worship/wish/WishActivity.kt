package com.privovio.godofwealth.view.worship.wish

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.layoutbinding.EditWishDialogBinding
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.worship.wish.edit.MyWishEditDialog
import com.privovio.godofwealth.view.worship.wish.edit.OthersWishEditDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import section.Scope2
import wish.ItemClickListener
import wish.WishAdapter

/**
 * The wish screen: the member's own wish card and the wish made for a friend, the marquee of other
 * members' wishes and the wish count. Opened from the worship tab and from the votive
 * notification (extras "is_come_from_votive_notification", "votive_type" 0 = mine, 1 = friend's).
 * Leaving for the forum finishes with result 1077.
 */
class WishActivity : AppCompatActivity(), ItemClickListener {

    companion object {
        /**
         * Asks whether the wish came true: confirming opens the votive dialog (the thanks) of
         * [actionType] 0 (my wish) or 1 (the wish for a friend); the other button fulfils the wish
         * without a text.
         */
        @JvmStatic
        fun showVotiveDialog(actionType: Int, activity: WishActivity) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.votive_alert_title)
                .setMessage(R.string.votive_alert_content)
                .setPositiveButton(R.string.votive_confirm_button) { dialog, _ -> ShowVotiveFragmentAction(actionType, activity)(dialog) }
                .setNegativeButton(R.string.return_a_wish) { dialog, _ -> WishConfirmClickListener(actionType, activity)(dialog) }
                .show()
        }

        /**
         * Offers to share the wish in the forum: not now stays, the forum button leaves with 1077.
         */
        @JvmStatic
        fun showForumHint(activity: WishActivity) {
            AlertDialog.Builder(activity).setMessage(R.string.publish_my_wish).also(WishNotNowAlertBuilder(activity)).show()
        }
    }

    val viewModel by viewModel<WishViewModel>()

    lateinit var binding: EditWishDialogBinding

    @JvmField
    val wishAdapter = WishAdapter(this)

    /** Scrolls the marquee slowly, through SlowSmoothScroller. */
    @JvmField
    val layoutManager: Lazy<LinearLayoutManager> = lazy {
        object : LinearLayoutManager(this) {
            override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
                startSmoothScroll(SlowSmoothScroller(this@WishActivity).apply { targetPosition = position })
            }
        }
    }

    /** While true the marquee keeps scrolling (AutoScrollCoroutine); cleared when the screen goes. */
    var isDebug = true

    /** The card the screen was opened for, as the analytics parameter. */
    val entrySource: Scope2
        get() = if (intent?.getIntExtra("votive_type", 0) == 1) Scope2.FRIEND else Scope2.MINE

    /** The card being acted on when the member is sent to log in. */
    var wishType: Scope2 = Scope2.MINE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditWishDialogBinding.inflateWish(layoutInflater)
        setContentView(binding.root)

        binding.cancelImageView.setOnClickListener { finish() }
        binding.confirmButton.setOnClickListener { ShareWishByLineAction(this)() }
        // The my-wish button makes a wish, or fulfils it once made; the same for the friend's card.
        (binding.pillarHolder as android.view.View).setOnClickListener {
            wishType = Scope2.MINE
            if (viewModel.limit.value is WishedState) showMyVotive() else showMakeWishDialog()
        }
        binding.tabHolder.setOnClickListener {
            wishType = Scope2.FRIEND
            if (viewModel.wishText.value is OthersWishedState) showOthersVotive() else showOthersWishDialog()
        }

        // The indices pick WishResultObserver's branch for each stream.
        viewModel.shareEvent.observe(this, WishResultObserver(0, this))
        viewModel.messageEvent.observe(this, WishResultObserver(1, this))
        viewModel.loginPromptEvent.observe(this, WishResultObserver(2, this))
        viewModel.wishList.observe(this, WishResultObserver(3, this))
        viewModel.pageState.observe(this, WishResultObserver(4, this))
        viewModel.count.observe(this, WishResultObserver(5, this))
        viewModel.result.observe(this, WishResultObserver(6, this))
        viewModel.limit.observe(this, WishResultObserver(7, this))
        viewModel.wishText.observe(this, WishResultObserver(8, this))
        viewModel.submitEvent.observe(this, WishResultObserver(9, this))

        // A guest has no wish on the server, for themself or a friend: both cards start unwished.
        if (!viewModel.loginStatus.isLoggedIn) {
            viewModel.wishList.value = false
            viewModel.pageState.value = false
        }
        viewModel.onSubmitClick()
        viewModel.fetchWishes()
    }

    override fun onDestroy() {
        isDebug = false
        super.onDestroy()
    }

    override fun onItemClick(userName: String, content: String) {
    }

    /** Opens the member's own wish card; a wish made there refreshes the screen. */
    fun showMakeWishDialog() {
        if (supportFragmentManager.findFragmentByTag(MyWishEditDialog.TAG) != null) return
        MyWishEditDialog().apply { dialogListener = { RefreshWishAction(this@WishActivity)() } }
            .show(supportFragmentManager, MyWishEditDialog.TAG)
    }

    /** Opens the card of the wish made for a friend; a wish made there refreshes both cards. */
    fun showOthersWishDialog() {
        if (supportFragmentManager.findFragmentByTag(OthersWishEditDialog.TAG) != null) return
        OthersWishEditDialog().apply { dialogListener = { RefreshWishAction(this@WishActivity)(); viewModel.fetchWishes() } }
            .show(supportFragmentManager, OthersWishEditDialog.TAG)
    }

    /** The first wish of a member: asks them to log in so the wish can be found again. */
    fun handleFirstWish() {
        if (viewModel.loginStatus.isLoggedIn) return
        AlertDialog.Builder(this).setMessage(R.string.make_wish_about).also(FindWishAlertBuilder(this)).show()
    }

    fun showMyVotive() = OpenVotiveDialogAction(this)()

    fun showOthersVotive() = OpenSecondVotiveDialogAction(this)()
}
