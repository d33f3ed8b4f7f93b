/*
 * Shows forum notices in a divided list and, for guests, a prompt to sign in. The view model is
 * shared with the activity, and the binding exists only between onCreateView and onDestroyView.
 * onViewCreated sets up the list, a scroll listener, the login button and the guest card, then
 * starts observing notifications. The login button opens the login screen for a result. When
 * onAuthDone runs, the guest card is recomputed, the empty placeholder is hidden and the view
 * model is asked to update read status. Tapping a notice comes back through onNoticeClick.
 */
package com.privovio.godofwealth.view.notification.forumnotice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.privovio.WuCaiShen.R
import com.privovio.WuCaiShen.databinding.FragmentForumNoticeBinding
import com.privovio.godofwealth.view.notification.NotificationViewModel
import com.privovio.godofwealth.view.setting.baselogin.LoginFragment
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import app.launcher.LauncherUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.login.session.LoggedOutState
import app.click.DividerItemDecoration
import com.privovio.godofwealth.view.billing.pay.PayCompanion
import com.privovio.godofwealth.view.forum.singlearticle.SingleArticleActivity
import com.privovio.godofwealth.view.almanac.search.DispatchingObserver

class ForumNoticeFragment : LoginFragment(), ForumNoticeListener {
    val viewModel: NotificationViewModel by sharedViewModel()
    /**
     * Built once with this fragment and kept when the view is recreated.
     */
    val adapter: ForumNoticeAdapter by lazy {
        ForumNoticeAdapter(this)
    }
    var binding: FragmentForumNoticeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentForumNoticeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment outlives them.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //初始化 recyclerView
        val layoutManager = LinearLayoutManager(context)

        binding!!.forumContentRecyclerView.apply {
            // The local val has the same name as the property, so this. is needed to set the
            // list's own layout manager.
            this.layoutManager = layoutManager
            // Inside apply, a plain adapter refers to the list's property, so the fragment's
            // adapter needs the qualified this.
            adapter = this@ForumNoticeFragment.adapter
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.shape_notification_divider
            )
            // Throws during setup if the divider drawable cannot be loaded.
            val dividerItemDecoration = DividerItemDecoration(drawable!!)
            addItemDecoration(dividerItemDecoration)
            itemAnimator = null
        }

        //設置監聽事件
        binding!!.run {
            //加入滾動監聽器
            forumContentRecyclerView.addOnScrollListener(ForumNoticeScrollListener(this@ForumNoticeFragment))

            //加入登入按鈕監聽
            loginButton.setOnClickListener {
                // Request code 100 tags the login result so it can be told apart from other
                // results.
                startActivityForResult(LauncherUtils.createLoginIntent(requireActivity(), LoginSuccess()), 100)
            }

            //顯示或隱藏訪客提醒框
            val loginState = viewModel.loginSession.loginState
            // Evaluated once when the view is created; a later sign-in shows up only when
            // onAuthDone recomputes it.
            visitorModeCardView.visibility = if (loginState is LoggedOutState) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        //資料觀察
        // The list, or the no-notification placeholder while it is empty.
        viewModel.notifications.observe(viewLifecycleOwner, DispatchingObserver(this, 4))
    }

    override fun onAuthDone() {
        binding!!.let {
            val loginState = viewModel.loginSession.loginState
            it.visitorModeCardView.visibility = if (loginState is LoggedOutState) {
                View.VISIBLE
            } else {
                View.GONE
            }
            it.noNotificationConstrainLayout.visibility = View.GONE
        }
        viewModel.updateReadStatus(true)
    }

    /** A tapped notice opens the post it is about, loaded by its id. */
    override fun onNoticeClick(notificationId: String, relatedArticleId: String) {
        startActivity(PayCompanion.createIntent(relatedArticleId, requireContext(), false, SingleArticleActivity.OPEN_TYPE_DEFAULT))
    }
}
