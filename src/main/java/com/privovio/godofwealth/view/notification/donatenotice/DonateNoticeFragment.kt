/*
 * Shows donation notices from the activity-shared NotificationViewModel in a divided list and
 * handles taps on them. The binding exists only between onCreateView and onDestroyView, while the
 * lazily built adapter lasts as long as the fragment. Once the view exists, onActivityCreated
 * observes the view model's status list and feeds it to the adapter. It then sets up the list's
 * layout, adapter, divider and tap handler; a tap updates the view model before any page opens.
 */
package com.privovio.godofwealth.view.notification.donatenotice

import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.privovio.WuCaiShen.R
import com.privovio.WuCaiShen.databinding.FragmentDonateNoticeBinding
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.notification.NotificationViewModel
import app.launcher.LauncherUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.click.DividerItemDecoration
import notification.NotificationItem

class DonateNoticeFragment : Fragment() {

    private val viewModel: NotificationViewModel by sharedViewModel()
    /**
     * Built on first use and kept when the view is recreated, so its navigator is reassigned each
     * time onActivityCreated runs.
     */
    private val adapter: DonateNoticeAdapter by lazy { DonateNoticeAdapter() }
    private var binding: FragmentDonateNoticeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDonateNoticeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, holds no destroyed views.
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        //資料觀察
        viewModel.status.observe(viewLifecycleOwner) { myUpdates ->
            adapter.submitList(myUpdates as List<DonateNoticeItem>?)
        }
        // Non-null here because onCreateView has already stored the binding before this callback
        // runs.
        binding!!.contentRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DonateNoticeFragment.adapter.apply {
                // On click: mark the item read, reload the list, then open the content only if it
                // is a web address.
                navigator = { _, myDonateNoticeItem ->
                    viewModel.notificationReadStore.markRead(
                        myDonateNoticeItem.run { NotificationItem(title, subtitle, contentUrl, date, isRead) }
                    )
                    viewModel.loadNotifications()
                    //內容為網址時才開啟連結
                    val extractUrl = myDonateNoticeItem.contentUrl
                    val isExtractUrl = Patterns.WEB_URL.matcher(extractUrl).matches()
                    if (isExtractUrl) {
                        // Only reached for content the web address pattern accepts; any other text
                        // stops after marking the notice read and reloading.
                        LauncherUtils.openCustomTab(requireActivity(), Uri.parse(extractUrl))
                    }
                }
            }
            val dividerItemDecoration = DividerItemDecoration(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.shape_notification_divider
                )!!
            )
            addItemDecoration(dividerItemDecoration)
            // Turns off item animations, so the list resubmitted after each tap swaps rows in
            // place.
            itemAnimator = null
        }
    }
}
