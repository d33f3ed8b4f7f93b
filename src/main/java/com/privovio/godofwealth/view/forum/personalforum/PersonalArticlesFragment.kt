/*
 * Shows a list of posts backed by a PostViewModel shared with the host activity, and handles the
 * actions the list reports back through EntireForumCallbacks. Tapping or long-pressing a post
 * opens SingleArticleActivity with request code 107, and its result is written back into the view
 * model as a removal or a like update. onViewCreated wires the list, the pull-to-refresh control
 * and the banners, then registers five PersonalForumObserver instances whose index picks how each
 * LiveData stream is applied to the views. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.privovio.godofwealth.view.forum.personalforum

import app.prayer.AppEvent
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.ArticleInfo
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.forum.PostAdapter
import com.privovio.godofwealth.view.forum.PostViewModel
import com.privovio.godofwealth.view.forum.deletePost
import com.privovio.godofwealth.view.forum.likeArticle
import com.privovio.godofwealth.view.forum.entireforum.EntireForumCallbacks
import com.privovio.godofwealth.view.forum.entireforum.MoreToolBottomSheet
import com.privovio.godofwealth.view.forum.singlearticle.SingleArticleActivity
import app.layoutbinding.ForumListBinding
import forumlog.ContentType
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.launcher.LauncherUtils
import kotlinx.coroutines.launch

class PersonalArticlesFragment :
    Fragment(),
    EntireForumCallbacks {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed; PersonalForumObserver reads this field directly when it needs null-safe
     * access.
     */
    internal var _binding: ForumListBinding? = null
    /**
     * Throws if read outside the view lifecycle because of the non-null assertion.
     */
    internal val binding: ForumListBinding
        get() = _binding!!
    /**
     * Koin's sharedViewModel resolves the instance from the host activity, so fragments of the
     * same activity see the same posts and events.
     */
    val viewModel: PostViewModel by sharedViewModel()
    /**
     * Created on first use; the adapter reports clicks back to this fragment through
     * EntireForumCallbacks.
     */
    internal val articleAdapter by lazy {
        PostAdapter(this)
    }

    override fun onArticleSelected(articleInfo: ArticleInfo) {
        UserLogger.logEvent(AppEvent(13))
        // Request code 107 is matched in onActivityResult, so edits or a deletion made in the
        // detail screen are applied to this list.
        startActivityForResult(
            Intent(requireContext(), SingleArticleActivity::class.java)
                .apply {
                    putExtra("articleInfo", articleInfo)
                    putExtra(
                        "open_type",
                        0
                    )
                },
            107
        )
    }

    override fun onUserProfileClicked(articleId: String) {
        UserLogger.logEvent(AppEvent(21))
        // The callback gets the text to share; an empty value shares nothing, and any other value
        // is formatted into R.string.share_post and handed to the system share flow.
        viewModel.sharePost(articleId, {
            if (it.isNotEmpty()) {
                LauncherUtils.shareText(requireActivity(), getString(R.string.share_post, it), null)
            }
        }, requireContext().packageName)
    }

    override fun onArticleLongPressed(articleInfo: ArticleInfo) {
        startActivityForResult(
            Intent(requireContext(), SingleArticleActivity::class.java)
                .apply {
                    putExtra("articleInfo", articleInfo)
                    putExtra(
                        "open_type",
                        0
                    )
                },
            107
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, is ignored.
        if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            val updateArticle: ArticleInfo? =
                data?.extras?.get("updated_article_info") as ArticleInfo?
            val deleteArticleId: String? =
                data?.extras?.get("delete_article_id") as String?
            if (!deleteArticleId.isNullOrEmpty()) {
                viewModel.removePost(deleteArticleId)
            }
            // Example: a result with only delete_article_id removes that post and stops here.
            if (updateArticle == null) return
            if (updateArticle.isLike()) {
                viewModel.markPostLiked(updateArticle.getPostId())
            }
            // The like state is refreshed from the article's comment field for every returned
            // article; markPostLiked above runs only when the article reports a like.
            viewModel.updateLikeState(updateArticle.comment, updateArticle.getPostId())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ForumListBinding.inflateMineArticles(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from SingleArticleActivity.
        viewModel.refreshLoginState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.mineArticleRecyclerView.layoutManager = linearLayoutManager
        binding.mineArticleRecyclerView.adapter = articleAdapter
        val scrollListener =
            PersonalForumScrollListener(this)
        binding.mineArticleRecyclerView.addOnScrollListener(scrollListener)
        // Pull-to-refresh only redraws the current list and stops the spinner at once; it asks the
        // view model for nothing.
        binding.mineArticleSwipeLayout.setOnRefreshListener {
            articleAdapter.notifyDataSetChanged()
            binding.mineArticleSwipeLayout.isRefreshing = false
        }
        // Both banner images share one listener class, told apart by index 0 and 1.
        binding.emptyDataForumTopBannerImageView.setOnClickListener(PersonalForumClickListener(this, 0))
        binding.forumTopBannerImageView.setOnClickListener(PersonalForumClickListener(this, 1))
        viewModel.loadHotPosts(true)
        // Each observer is bound to viewLifecycleOwner so updates stop when the view is destroyed;
        // the index must match the stream type that PersonalForumObserver casts to.
        viewModel.errors.observe(
            viewLifecycleOwner,
            PersonalForumObserver(this, 0)
        )
        viewModel.followPosts.observe(
            viewLifecycleOwner,
            PersonalForumObserver(this, 1)
        )
        viewModel.uiState.observe(
            viewLifecycleOwner,
            PersonalForumObserver(this, 2)
        )
        viewModel.pendingEvent.observe(
            viewLifecycleOwner,
            PersonalForumObserver(this, 3)
        )
        viewModel.shareInfo.observe(
            viewLifecycleOwner,
            PersonalForumObserver(this, 4)
        )
    }

    override fun onTopicClicked(articleId: String) {
        UserLogger.logFortuneEvent(ContentType.POST)
        val dialogTag = "MoreToolBottomSheetDialogFragment"
        val moreToolBottomSheet = childFragmentManager.findFragmentByTag(dialogTag)

        // A sheet with this tag that is showing and not being removed means a repeated tap, so no
        // second sheet is stacked.
        val isDialogShowing =
            moreToolBottomSheet is MoreToolBottomSheet && (moreToolBottomSheet as MoreToolBottomSheet).dialog?.isShowing == true && !(moreToolBottomSheet as MoreToolBottomSheet).isRemoving

        if (isDialogShowing) return

        // showNow commits at once, so a quick second tap already finds the sheet by its tag.
        MoreToolBottomSheet()
            .apply {
                arguments = null
                // Deletion runs in the view model's scope, so it is not cancelled when this
                // fragment's view goes away.
                onActionSelected = {
                    viewModel.viewModelScope.launch { viewModel.deletePost(articleId) }
                }
            }
            .showNow(childFragmentManager, dialogTag)
    }

    override fun onTagClicked(articleId: String) {
        // Launched in the view model's scope, so the like request outlives this fragment's view.
        viewModel.viewModelScope.launch { viewModel.likeArticle(articleId) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
