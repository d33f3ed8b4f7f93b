/*
 * A forum screen fragment that inflates its binding in onCreateView, wires throttled clicks, a tab
 * pager and a banner load in onViewCreated, and observes the view models in onActivityCreated.
 * Both view models are Koin shared view models scoped to the host activity, so values such as
 * loadingState and the share info are shared with other fragments of that activity. A new post's
 * text arrives in onActivityResult and is submitted on the post view model's scope, and onAuthDone
 * reloads hot posts.
 */
package com.privovio.godofwealth.view.forum

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privovio.WuCaiShen.databinding.FragmentForumBinding
import com.privovio.godofwealth.view.main.MainViewModel
import com.privovio.godofwealth.view.setting.baselogin.LoginFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import com.privovio.godofwealth.model.LampOption
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.concurrent.TimeUnit

class ForumFragment : LoginFragment() {

    private val mainViewModel: MainViewModel by sharedViewModel()
    val forumViewModel: PostViewModel by sharedViewModel()

    /**
     * Nullable because the view only exists from onCreateView to onDestroyView; every binding!!
     * below assumes it runs inside that span.
     */
    var binding: FragmentForumBinding? = null
    /**
     * Collects every click subscription and is disposed only in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        mainViewModel.userSession.observe(viewLifecycleOwner, ForumObserver(this, 0))
        mainViewModel.notificationMark.observe(viewLifecycleOwner) { hashMap ->
        }

        forumViewModel.uiState.observe(viewLifecycleOwner, ForumObserver(this, 2))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results under other request codes get no handling beyond the super call.
        if (requestCode == REQUEST_CODE_POST_ADD) {
            if (resultCode == RESULT_OK) {
                // A missing intent, missing extras or missing key all become an empty string
                // through orEmpty.
                val postMessage = data?.extras?.getString(KEY_ARTICLE_CONTENT).orEmpty()
                // Only a message to send sets the loading state and shows the overlay, which the
                // successful post hides again.
                if (postMessage.isNotEmpty()) {
                    forumViewModel.loadingState.value = LampOption.DEFAULT
                    binding!!.loadingConstraintLayout.visibility = View.VISIBLE
                    // Launched on the view model's scope, so the submit is tied to the view
                    // model's lifetime rather than the fragment's.
                    forumViewModel.viewModelScope.launch { forumViewModel.submitPost(postMessage) }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForumBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // throttleFirst passes the first click and drops any more within 300 ms, so a double tap
        // triggers one action.
        binding!!.donateImageView.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe {
            OpenNotificationLambda(this)(Unit)
        }.let(disposables::add)

        binding!!.headImageView.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe {
            OpenAccountSettingLambda(this)(Unit)
        }.let(disposables::add)

        binding!!.editFloatingActionButton.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe {
            // The editor's result comes back to onActivityResult under REQUEST_CODE_POST_ADD.
            WishPostClickLambda(this)(Unit)
        }.let(disposables::add)

        // Using childFragmentManager and this fragment's lifecycle ties the page fragments to this
        // fragment.
        binding!!.viewPager2.adapter = ForumPagerAdapter(childFragmentManager, lifecycle)
        TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager2
        ) { tab, position ->
            tab.text = ForumTab.values()[position].getTabName()
        }.attach()

        binding!!.tabLayout.addOnTabSelectedListener(ForumTabSelectionListener())

        // Set to ALTERNATE each time the view is created, while a submitted post sets DEFAULT.
        forumViewModel.loadingState.value = LampOption.ALTERNATE
        // Only a successfully loaded banner is published
        forumViewModel.memberRepository.getForumBanner().getOrNull()
            ?.let {
                forumViewModel.mutableShareInfo.value = it
            }
    }

    override fun onAuthDone() {
        // Overrides the LoginFragment hook to reload hot posts, passing true.
        forumViewModel.loadHotPosts(true)
    }

    companion object {
        /**
         * onActivityResult handles only results returned under this code.
         */
        private const val REQUEST_CODE_POST_ADD = 555
        /**
         * Extras key that onActivityResult reads the new post's text from.
         */
        private const val KEY_ARTICLE_CONTENT = "article_content"
    }

}
