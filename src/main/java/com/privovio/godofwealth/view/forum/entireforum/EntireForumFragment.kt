/*
 * Shows the forum's wish list: a RecyclerView fed by a ConcatAdapter, pull-to-refresh, a top
 * banner and a title line. All of these are wired up only after onCreateView has bound the
 * required child views by hand. The forum ViewModel holds the data, and onViewCreated attaches its
 * LiveData to handler objects tied to the view lifecycle before it asks for the first load. Row
 * callbacks check the login flag kept in the ViewModel's errors value, log tracking events, and
 * then open, share, like or show the more-tools sheet, or show a login prompt instead. Articles
 * open for result with request code 107, and onActivityResult feeds deletions and like changes
 * back into the ViewModel.
 */
package com.privovio.godofwealth.view.forum.entireforum

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.remoteconfig.data.ForumBanner
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.almanac.search.DispatchingObserver
import com.privovio.godofwealth.view.forum.ForumViewModel
import com.privovio.godofwealth.view.forum.likeArticle
import com.privovio.godofwealth.view.forum.PostAdapter
import com.privovio.godofwealth.view.forum.singlearticle.SingleArticleActivity
import com.privovio.godofwealth.view.setting.baselogin.LoginFragment
import com.google.android.material.appbar.AppBarLayout
import app.layoutbinding.ForumListBinding
import app.article.ArticleInfo
import app.prayer.AppEvent
import app.launcher.LauncherUtils
import androidx.appcompat.app.AlertDialog
import logging.AppLogger
import forumlog.ContentType
import kotlinx.coroutines.launch

/**
 * 願望清單首頁
 */
class EntireForumFragment :
    LoginFragment(),
    EntireForumCallbacks {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! below assumes it runs
     * between those two calls and would throw outside that window.
     */
    var binding: ForumListBinding? = null

    /**
     * Unlike the delegated properties below, this holds the Lazy wrapper itself, so the adapter is
     * only built when its value is read.
     */
    val sortAdapter = lazy { ArticleListAdapterProvider(this).invoke() }

    val postAdapter: PostAdapter by lazy { ForumPostAdapterProvider(this).invoke() }

    /**
     * Built on first access with no synchronization (LazyThreadSafetyMode.NONE), so first access
     * is expected on the main thread, where this class's lifecycle callbacks and click handlers
     * run.
     */
    val viewModel: ForumViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val editClickHandler = SharedActivityProvider(this)
        val articleClickListener = SharedViewModelProvider(this, editClickHandler)
        articleClickListener.invoke()
    }

    /**
     * Built the first time onViewCreated assigns it to the RecyclerView.
     */
    val concatAdapter: ConcatAdapter by lazy {
        ConcatAdapterProvider(this).invoke()
    }

    /**
     * A logged-in tap logs the click and opens the article for result. Otherwise the login prompt
     * is shown and nothing is logged.
     */
    override fun onArticleSelected(article: ArticleInfo) {
        if (isLoggedIn()) {
            // 在心願首頁點選文章
            AppLogger.i("trackingIssue", "forum_wish_comment_click")
            val data = AppEvent(13)
            UserLogger.logEvent(data)
            openArticle(article)
        } else {
            showLoginDialog()
        }
    }

    /**
     * Shares either the pinned banner or a regular post. When articleId matches the postId of the
     * current shareInfo, its shareText and shareLink are joined and passed to
     * LauncherUtils.shareText. Any other id goes to sharePost, with ShareArticleHandler as the
     * result callback. If shareInfo has no value, bannerObject?.postId is null and can never equal
     * the non-null articleId, so sharing post "42" then always takes the sharePost path.
     */
    override fun onUserProfileClicked(articleId: String) {
        // 願望清單，點擊分享
        AppLogger.i("trackingIssue", "forum_wish_share_click")
        val data = AppEvent(21)
        UserLogger.logEvent(data)
        val bannerObject: ForumBanner? = viewModel.shareInfo.value
        if (articleId == bannerObject?.postId) {
            val text = viewModel.shareInfo.value?.shareText.toString()
            val link = viewModel.shareInfo.value?.shareLink.toString()
            // activity is null once the fragment is detached, and in that case the banner share is
            // skipped without notice.
            activity?.let {
                LauncherUtils.shareText(it, text + link, null)
            }
        } else {
            val result = ShareArticleHandler(this)
            viewModel.sharePost(articleId, result, requireContext().packageName)
        }
    }

    /**
     * The click is logged even for users who are not logged in, but the more-tools sheet opens
     * only for logged-in users.
     */
    override fun onTopicClicked(articleId: String) {
        AppLogger.i("trackingIssue", "forum_wish_set_click:post")
        UserLogger.logFortuneEvent(ContentType.POST)
        if (isLoggedIn()) {
            val tag = "MoreToolBottomSheetDialogFragment"
            // avoid duplicated
            val sheet: DialogFragment? = childFragmentManager.findFragmentByTag(tag) as? MoreToolBottomSheet
            // A sheet that is already registered under the tag, still showing and not being
            // removed blocks a second one, so repeated taps don't stack sheets. A dismissed or
            // removing sheet is replaced.
            if (sheet != null) {
                if (sheet.dialog?.isShowing == true && !sheet.isRemoving) {
                    return
                }
            }

            // The sheet gets null arguments, so it reads an empty type and shows its default
            // delete-article label. ArticleActionHandler receives articleId so the chosen action
            // is tied to this post.
            val bottomSheet = MoreToolBottomSheet::class.java.newInstance()
            val bundle = null
            bottomSheet.arguments = bundle
            bottomSheet.onActionSelected = ArticleActionHandler(this, articleId)
            // showNow commits the transaction at once, so a quick second tap already finds this
            // sheet by tag in the duplicate check above.
            bottomSheet.showNow(childFragmentManager, tag)
        } else {
            showLoginDialog()
        }
    }

    /**
     * Same as a tap but without the tracking log. openArticle repeats the login check itself.
     */
    override fun onArticleLongPressed(article: ArticleInfo) {
        if (isLoggedIn()) {
            openArticle(article)
        } else {
            showLoginDialog()
        }
    }

    /**
     * An empty articleId is treated as the not-logged-in case and prompts for login instead of
     * liking. Otherwise the post is marked liked in the ViewModel first, and only then does
     * likeArticle run in viewModelScope, which belongs to the ViewModel rather than to this view.
     */
    override fun onTagClicked(articleId: String) {
        if (articleId == "") {
            showLoginDialog()
        } else {
            viewModel.markPostLiked(articleId)
            viewModel.viewModelScope.launch { viewModel.likeArticle(articleId) }
        }
    }

    /**
     * Handles the return from openArticle (request code 107), but only when the article screen
     * sends RESULT_OK. Other codes and cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            val updatedArticleInfo =
                data?.extras?.get("updated_article_info") as ArticleInfo?
            val deleteArticleId = data?.extras?.get("delete_article_id") as String?
                ?: String()
            // A missing delete_article_id extra becomes an empty string, which skips removal.
            // Removal still happens even when no updated article comes back.
            if (deleteArticleId.isNotEmpty()) {
                viewModel.removePost(deleteArticleId)
            }
            if (updatedArticleInfo == null) {
                return
            }
            // A like can only be added here, never cleared. The returned comment value and postId
            // are then always passed to updateLikeState.
            if (updatedArticleInfo.isLike) {
                viewModel.markPostLiked(updatedArticleInfo.postId)
            }
            viewModel.updateLikeState(
                updatedArticleInfo.comment,
                updatedArticleInfo.postId
            )
        }
    }

    /**
     * Binds the layout by hand. Each required child is looked up in order, and missingId is moved
     * to that child's id just before its lookup, so when a lookup returns null the throw at the
     * end names exactly that view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_entire_articles, container, false)
        // id of the first required child view that is missing
        var missingId = R.id.announcement_textView
        val announcementTextView = ViewBindings.findChildViewById<TextView>(view, R.id.announcement_textView)
        if (announcementTextView != null) {
            missingId = R.id.coordinateLayout
            val coordinateLayout = ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.coordinateLayout)
            if (coordinateLayout != null) {
                missingId = R.id.entire_article_recyclerView
                val recyclerView =
                    ViewBindings.findChildViewById<RecyclerView>(view, R.id.entire_article_recyclerView)
                if (recyclerView != null) {
                    missingId = R.id.entire_article_swipeLayout
                    val swipeLayout =
                        ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.entire_article_swipeLayout)
                    if (swipeLayout != null) {
                        missingId = R.id.forum_top_banner_imageView
                        val bannerImageView =
                            ViewBindings.findChildViewById<ImageView>(view, R.id.forum_top_banner_imageView)
                        if (bannerImageView != null) {
                            missingId = R.id.fragmentAppBar
                            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.fragmentAppBar)
                            if (appBar != null) {
                                missingId = R.id.sort_constraintLayout
                                val sortLayout =
                                    ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.sort_constraintLayout)
                                if (sortLayout != null) {
                                    missingId = R.id.sort_latest_articles_textView
                                    val sortLatestTextView =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.sort_latest_articles_textView)
                                    if (sortLatestTextView != null) {
                                        missingId = R.id.sort_popular_articles_textView
                                        val sortPopularTextView =
                                            ViewBindings.findChildViewById<TextView>(view, R.id.sort_popular_articles_textView)
                                        if (sortPopularTextView != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root element must be one.
                                            val newBinding = ForumListBinding(
                                                view as ConstraintLayout,
                                                announcementTextView,
                                                coordinateLayout,
                                                recyclerView,
                                                swipeLayout,
                                                bannerImageView,
                                                appBar,
                                                sortLayout,
                                                sortLatestTextView,
                                                sortPopularTextView
                                            )
                                            // Kept for onViewCreated and onResume, which read it
                                            // through binding!!.
                                            binding = newBinding
                                            return newBinding.rootLayout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. The resource name is looked up so the
        // message shows the view's name rather than a bare integer.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed hierarchy alive. A
        // new binding is made on the next onCreateView.
        binding = null
    }

    fun isLoggedIn(): Boolean {
        // True only when errors holds exactly true. A null value, when nothing has been posted
        // yet, and false both count as logged out.
        return viewModel.errors.value?.takeIf { it == true } != null
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground, before the title is reselected.
        viewModel.refreshLoginState()
        // Selects the title and asks for focus on every resume, not just on the first show.
        binding!!.titleTextView.isSelected = true
        binding!!.titleTextView.requestFocusFromTouch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView gets a vertical linear layout manager, the concatenated adapter and a
        // scroll listener that reports back to this fragment.
        val layoutManager = LinearLayoutManager(context)
        (binding!!.listView as RecyclerView).apply {
            this.layoutManager = layoutManager
            adapter = concatAdapter
            addOnScrollListener(EntireForumScrollListener(this@EntireForumFragment))
        }
        (binding!!.refreshView as SwipeRefreshLayout).apply {
            // Pull-to-refresh reloads with the same true argument as the initial load at the end
            // of this method.
            setOnRefreshListener {
                viewModel.loadPosts(true)
            }
        }
        // The three click listeners share one class and differ only by the index passed to it.
        binding!!.emptyTextView.setOnClickListener(EntireForumClickListener(this, 0))
        binding!!.swipeContainer.setOnClickListener(EntireForumClickListener(this, 1))
        // An empty footerText falls back to the popular_sort_announcement string resource.
        if (viewModel.footerText.isEmpty()) {
            val str = getString(R.string.popular_sort_announcement)
            binding!!.titleTextView.text = str
        } else {
            binding!!.titleTextView.text = viewModel.footerText
        }
        binding!!.imageView.setOnClickListener(EntireForumClickListener(this, 2))
        // Runs in the fragment's lifecycleScope, which is cancelled when the fragment is
        // destroyed, not when only its view is.
        lifecycleScope.launch { HighlightFocusCoroutine(this@EntireForumFragment)() }
        // These observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        // They are registered again with the next view instead of piling up across view
        // recreations.
        viewModel.pendingEvent.observe(viewLifecycleOwner, ErrorMessageHandler(this))
        viewModel.shareEvent.observe(viewLifecycleOwner, ArticleStateHandler(this))
        viewModel.errors.observe(viewLifecycleOwner, LikedStateHandler(this))
        viewModel.posts.observe(viewLifecycleOwner, DispatchingObserver(this, 3))
        // hotPosts is observed through a reference to the handler's invoke function, unlike the
        // other LiveData, which take handler objects directly.
        viewModel.hotPosts.observe(viewLifecycleOwner, PopularArticlesHandler(this)::invoke)
        viewModel.uiState.observe(viewLifecycleOwner, ArticleEventHandler(this))
        viewModel.shareInfo.observe(viewLifecycleOwner, BannerImageHandler(this))
        // Every view creation, including a return from the back stack, starts a fresh load.
        viewModel.loadPosts(true)
    }

    override fun onAuthDone() {
        // not implemented
    }

    /**
     * 如果尚未登入，顯示提示訊息
     */
    fun showLoginDialog() {
        // LoginAlertBuilder is applied to the builder through also before show(), so whatever it
        // configures beyond the message set here appears in this dialog.
        val callback = LoginAlertBuilder(this)
        AlertDialog.Builder(requireActivity()).setMessage(R.string.forum_alert_login_hint).also(callback).show()
    }

    /**
     * Opens the single-article screen for result with open_type 0. Request code 107 is the one
     * onActivityResult checks, so changes made there flow back into the list.
     */
    fun openArticle(article: ArticleInfo) {
        if (isLoggedIn()) {
            val intent = Intent(requireContext(), SingleArticleActivity::class.java)
                .apply {
                    putExtra("articleInfo", article)
                    putExtra("open_type", 0)
                }
            startActivityForResult(intent, 107)
        } else {
            showLoginDialog()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
