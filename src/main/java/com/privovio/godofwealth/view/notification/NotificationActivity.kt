package com.privovio.godofwealth.view.notification

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.layoutbinding.DialogBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.privovio.WuCaiShen.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 通知頁: the announcements (donate notices, tab 0) and the messages (forum notices, tab 1), with
 * "read all" and back. The fragments share this activity's view model.
 */
class NotificationActivity : AppCompatActivity() {

    val viewModel: NotificationViewModel by viewModel()

    lateinit var binding: DialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBinding.inflateNotification(layoutInflater)
        setContentView(binding.root)

        binding.viewPager.adapter = NotificationPagerAdapter(this)
        // Each tab gets a custom view with its name and, on the messages tab, the unread mark.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val customView = View.inflate(this, R.layout.layout_donate_custom_tab_item, null)
            val tabName = customView.findViewById<TextView>(R.id.tab_name_textView)
            tabName.text = if (position == 0) "公告" else "訊息"
            tabName.setTextColor(if (position == 0) Color.rgb(233, 185, 80) else Color.rgb(184, 176, 157))
            tab.customView = customView
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(NotificationTabListener(this))

        binding.readAllTextView.setOnClickListener(NotificationClickListener(this, 0))
        binding.backImageView.setOnClickListener(NotificationClickListener(this, 1))

        viewModel.showForumMark.observe(this, NotificationChangeObserver(this, 0))
        viewModel.forumTipRead.observe(this, NotificationChangeObserver(this, 1))
    }
}
