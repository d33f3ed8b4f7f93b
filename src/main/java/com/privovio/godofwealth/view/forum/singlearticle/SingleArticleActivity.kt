/*
 * Shows one article followed by its replies in a single list, built by chaining the article
 * adapter and the reply adapter in a ConcatAdapter. onCreate reads the open type from the intent,
 * sets the view model's source page and starts loading the article and its comments, then wires
 * throttled click streams and five LiveData observers. The adapter and forum callbacks implemented
 * below check the login state and then prompt for login, update the like count, share, or open the
 * more-actions sheet. Every resume pushes a refresh event into the view model. Going back returns
 * the current article as the activity result.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.prayer.AppEvent
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import app.article.ArticleInfo
import app.article.ArticleRefreshEvent
import app.article.ArticleSource
import com.privovio.godofwealth.view.forum.entireforum.EntireForumCallbacks
import com.privovio.godofwealth.view.forum.getForumBanner
import com.privovio.godofwealth.view.forum.entireforum.MoreToolBottomSheet
import com.privovio.godofwealth.view.setting.baselogin.BaseLoginActivity
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import app.launcher.LauncherUtils
import app.layoutbinding.WishBinding
import app.login.session.LoggedInState
import app.login.session.LoggedOutState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.ViewUtils
import kotlinx.coroutines.launch

/**
 * 顯示選取文章(全頁文章、貼文頁)
 */
class SingleArticleActivity : BaseLoginActivity(), ArticleItemListener, EntireForumCallbacks {

    /**
     * Resolved lazily through Koin on first access.
     */
    val viewModel: SingleArticleViewModel by viewModel()

    /**
     * Assigned in onCreate before anything else reads it; the companion hideKeyboard and
     * showInputKeyboard both depend on it.
     */
    lateinit var binding: WishBinding

    /**
     * Its rows come after the article rows because it is the second adapter in concatAdapter.
     */
    val dialogHelper by lazy {
        ReplyAdapter(this)
    }

    val articleAdapter by lazy {
        ArticleAdapter(this)
    }

    /**
     * Adapter order decides row order: article rows first, then reply rows.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            articleAdapter,
            dialogHelper,
        )
    }

    //所有訂閱集合
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WishBinding.inflateSingleArticle(layoutInflater)
        setContentView(binding.root)

        //接收參數
        val openType: Int = intent.extras?.get(INTENT_KEY_OPEN_TYPE) as Int
        // Defaults to false and is only read by the OPEN_TYPE_DEFAULT branch.
        val isFromDynamicLinks = intent.getBooleanExtra(INTENT_KEY_FROM_DYNAMIC_LINKS, false)

        // Type 0 uses the ArticleInfo passed in the intent as the comments value instead of
        // loading it by id, and opens the keyboard. Types 1 and 2 load by id, and only type 1 logs
        // an event. Any other value sets nothing, so nothing is fetched.
        when (openType) {
            OPEN_TYPE_GET_FROM_SPECIFIC_ARTICLE_PAGE -> {
                showInputKeyboard()
                val articleInfo = intent.extras?.get(INTENT_KEY_ARTICLE_INFO) as ArticleInfo
                viewModel.mutableComments.value = articleInfo
                viewModel.sourcePage.value = ArticleSource.FROM_SINGLE_ARTICLE_PAGE
                viewModel.fetchComments(articleInfo.postId)
            }
            OPEN_TYPE_DEFAULT -> {
                UserLogger.logEvent(AppEvent(15))

                // The caller must put this extra as a String, or the cast fails.
                val articleId = intent.extras?.get(INTENT_KEY_ARTICLE_ID) as String
                val sourceFrom = when (isFromDynamicLinks) {
                    true -> ArticleSource.FROM_DYNAMIC_LINKS
                    false -> ArticleSource.FROM_BROADCAST
                }

                viewModel.loadArticle(articleId)
                viewModel.sourcePage.value = sourceFrom
                viewModel.fetchComments(articleId)
            }
            //從頂部橫幅進入文章
            OPEN_TYPE_GET_ARTICLE_FROM_TOP_BANNER -> {
                val articleId = intent.extras?.get(INTENT_KEY_ARTICLE_ID) as String
                viewModel.loadArticle(articleId)
                viewModel.sourcePage.value =
                    ArticleSource.FROM_TOP_BANNER
                viewModel.fetchComments(articleId)
            }
            else -> {}
        }

        val layoutManager = LinearLayoutManager(this)
        binding.blessingContentRecyclerView.apply {
            setLayoutManager(layoutManager)
            adapter = concatAdapter
            // Gives the listener the activity so it can reach the view model and adapters.
            addOnScrollListener(LoadMoreScrollListener(this@SingleArticleActivity))
        }

        binding.blessingContentEditText.addTextChangedListener(ContentLengthWatcher(this@SingleArticleActivity))

        //返回
        val backClick = binding.backImageView.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe(ArticleResultCallback(this@SingleArticleActivity))

        //隱藏鍵盤
        val hideKeyboardClick = binding.hideKeyboardView.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe(RefreshUiCallback(this@SingleArticleActivity))

        //送出評論
        val sendClick = binding.sendButton.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe {
                // Inside this lambda, this is the activity. Each click that passes the throttle
                // builds a new callback and invokes it once.
                SendCommentClickCallback(this)(Unit)
            }

        // Gives the listener the activity and an index of 0.
        binding.blessingContentEditText.setOnTouchListener(TouchColorListener(this, 0))

        //判斷是否為登入狀態
        articleAdapter.pendingLike = viewModel.articleRepository.getLoginState() == LoggedInState.INSTANCE

        // Keeping the three subscriptions here lets onDestroy end them together, so the click
        // streams stop holding the activity.
        disposables.add(backClick)
        disposables.add(sendClick)
        disposables.add(hideKeyboardClick)

        // Each LiveData gets its own observer instance, told apart by the index 0 to 4, which
        // picks the value type ArticleObserver casts to.
        viewModel.toast.observe(this, ArticleObserver(this, 0))
        // Registered with the activity as lifecycle owner, so values are only delivered while it
        // is active.
        viewModel.articleData.observe(this, ArticleObserver(this, 2))
        viewModel.event.observe(this, ArticleObserver(this, 1))
        viewModel.comments.observe(this, ArticleObserver(this, 3))
        viewModel.action.observe(this, ArticleObserver(this, 4))

        //讀取論壇橫幅
        viewModel.configRepository.getForumBanner().getOrNull()?.let { banner ->
            viewModel.mutableNavigation.value = banner
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. A disposed CompositeDisposable disposes anything added to it
        // later instead of keeping it.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume right after onCreate, so a refresh event is posted on
        // every return to this screen.
        viewModel.pipeline.value = ArticleRefreshEvent.INSTANCE
    }

    companion object{

        const val OPEN_TYPE_GET_FROM_SPECIFIC_ARTICLE_PAGE = 0
        const val OPEN_TYPE_DEFAULT = 1
        const val OPEN_TYPE_GET_ARTICLE_FROM_TOP_BANNER = 2

        /**
         * These keys are shared with callers building the intent. The last constant is instead the
         * result extra key written in onBackPressed.
         */
        const val INTENT_KEY_OPEN_TYPE = "open_type"
        const val INTENT_KEY_FROM_DYNAMIC_LINKS = "is_from_dynamic_link"
        const val INTENT_KEY_ARTICLE_ID = "articleId"
        const val INTENT_KEY_ARTICLE_INFO = "articleInfo"
        const val OPEN_TYPE_UPDATE_INFO_FOR_ARTICLE_PREVIEW = "updated_article_info"

        /**
         * 隱藏輸入框
         */
        fun hideKeyboard(activity: SingleArticleActivity) = activity.run {
            // Clears focus and hides the mask before hiding the soft keyboard through the root
            // layout's window token.
            binding.blessingContentEditText.clearFocus()
            binding.hideKeyboardView.isVisible = false
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.rootConstraintLayout.windowToken, 0)
        }

    }

    /**
     * Intentionally empty: this screen takes no action after authentication.
     */
    override fun onAuthDone() {}

    /**
     * When logged out, a dialog offers login, and agreeing starts the login activity with request
     * code 100. When logged in, an event is logged and the keyboard opens for writing a comment.
     */
    override fun onArticleSelected(article: ArticleInfo) {
        when (viewModel.articleRepository.getLoginState()) {
            //未登入要登入彈出提示
            LoggedOutState.INSTANCE -> {
                AlertDialog.Builder(this).setMessage(R.string.forum_please_login_message)
                    //同意
                    .setPositiveButton(R.string.agree) { _, _ ->
                        startActivityForResult(
                            LauncherUtils.createLoginIntent(this@SingleArticleActivity, LoginSuccess()),
                            100
                        )
                    }
                    //不同意
                    .setNegativeButton(R.string.not_agree, null)
                    .show()
            }

            //登入狀態能打貼文
            LoggedInState.INSTANCE -> {
                UserLogger.logEvent(AppEvent(13))

                showInputKeyboard()
            }
        }
    }

    /**
     * Long presses on an article are ignored on this screen.
     */
    override fun onArticleLongPressed(article: ArticleInfo) {

    }

    override fun onTagClicked(articleId: String) {
        when (viewModel.articleRepository.getLoginState()) {
            LoggedOutState.INSTANCE -> showLoginHint()
            LoggedInState.INSTANCE -> {
                // Acts only when the current comments value has a postId. Example: a likeCount of
                // 4 becomes a copy with 5 and isLike true. If the value or its likeCount is null,
                // the let chain yields null and mutableComments is set to null.
                viewModel.comments.value?.postId?.let { postId ->
                    //文章按讚+1
                    val likeCount = viewModel.mutableComments.value?.likeCount?.plus(1)
                    viewModel.mutableComments.value = likeCount?.let { count ->
                        viewModel.mutableComments.value?.let {
                            // 975 keeps every field but likeCount and isLike.
                            ArticleInfo.copy(it, count, true, 0, 975)
                        }
                    }
                    // The local count changes before the coroutine starts, so the list shows the
                    // new count at once. The coroutine runs in viewModelScope, so it is cancelled
                    // only when the view model is cleared.
                    viewModel.viewModelScope.launch { DeleteArticleCoroutine2(viewModel, postId)() }
                }
            }
        }
    }

    /**
     * The positive button hands the dialog to LoginRedirectListener. The negative button has no
     * listener and only dismisses.
     */
    fun showLoginHint() {
        AlertDialog.Builder(this).setMessage(R.string.forum_alert_login_hint)
            .setPositiveButton(R.string.login_in) { dialog, _ -> LoginRedirectListener(this@SingleArticleActivity)(dialog) }
            .setNegativeButton(R.string.i_know, null)
            .show()
    }

    /**
     * Opens the more-actions sheet in its delete_article mode for this article.
     */
    override fun onTopicClicked(articleId: String) = handleMoreActionClick(articleId, "delete_article")

    /**
     * An article whose id matches the navigation value's postId is shared as shareText followed
     * directly by shareLink, with no separator. Other posts get a link built by the view model,
     * which reports back through SharePostCallback.
     */
    override fun onUserProfileClicked(articleId: String) {
        UserLogger.logEvent(AppEvent(21))

        //全頁分享
        if (articleId == viewModel.navigation.value?.postId) {
            // StringBuilder.append writes the text null for a null field, so a missing shareText
            // or shareLink appears in the output as that word.
            val shareText = StringBuilder()
            shareText.append(viewModel.navigation.value?.shareText)
            shareText.append(viewModel.navigation.value?.shareLink)
            LauncherUtils.shareText(this, shareText.toString(), null)
        } else {
            //一般貼文分享
            val callback = SharePostCallback(this)
            viewModel.createShareLink(articleId, packageName, callback)
        }
    }

    /**
     * The edit text must hold focus before showSoftInput. If the input service cannot be cast, the
     * keyboard request is skipped, but the mask is still shown.
     */
    fun showInputKeyboard() {
        binding.blessingContentEditText.let { editText ->
            val inputMethodManager =
                editText.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as?
                        InputMethodManager
            editText.requestFocus()
            inputMethodManager ?.showSoftInput(editText, 0)
        }

        //需要開啟鍵盤時顯示遮罩可以關閉
        ViewUtils.show(binding.hideKeyboardView)
    }

    /**
     * Does nothing while a sheet with the same tag is still showing and not being removed. A sheet
     * that was dismissed or is being removed is replaced by a new one.
     */
    fun handleMoreActionClick(articleId: String, type: String) {
        val fragment = supportFragmentManager.findFragmentByTag("MoreToolBottomSheetDialogFragment")
        //選單已顯示時不重複開啟
        if (fragment != null && fragment is MoreToolBottomSheet) {
            if (fragment.dialog?.isShowing == true && !fragment.isRemoving) {
                return
            }
        }

        val arguments = MoreToolBottomSheet.createArguments(type)
        // newInstance creates the fragment through its no-argument constructor. Setting arguments
        // before showing lets the sheet read the type when it is created.
        MoreToolBottomSheet::class.java
            .newInstance().apply {
                this.arguments = arguments
                // showNow commits at once, so a quick second call finds this sheet by its tag.
                onActionSelected = ArticleMenuCallback(this@SingleArticleActivity, articleId)
            }
            .showNow(supportFragmentManager, "MoreToolBottomSheetDialogFragment")

    }

    /**
     * Sets the result before super.onBackPressed finishes the activity, so the caller receives the
     * current comments value, or an empty ArticleInfo when it is null.
     */
    override fun onBackPressed() {
        //回傳給上一頁
        Intent().apply {
            putExtra(OPEN_TYPE_UPDATE_INFO_FOR_ARTICLE_PREVIEW, viewModel.comments.value ?: ArticleInfo())
        }.run {
            setResult(RESULT_OK, this)
        }

        super.onBackPressed()
    }

}
