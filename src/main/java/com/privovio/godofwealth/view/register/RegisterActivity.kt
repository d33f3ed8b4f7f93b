/*
 * Shows registration as a two-page pager under a tab strip, titles each tab by its position
 * through the mediator, and closes the activity from the back image.
 */
package com.privovio.godofwealth.view.register

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.BaseActivity

/**
 * The app's registration (activity_register): the email page (tab 0) and the phone page (tab 1).
 */
class RegisterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        val viewPager = findViewById<ViewPager2>(R.id.register_viewPager)
        val tabLayout = findViewById<TabLayout>(R.id.register_tabLayout)
        viewPager.adapter = RegisterPagerAdapter(this)
        // The mediator keeps tabs and pages in step; a position past 1 would get an empty title.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.email)
                1 -> getString(R.string.cell_phone)
                else -> ""
            }
        }.attach()
        tabLayout.addOnTabSelectedListener(TabLogListener())
        // Back finishes the whole activity, so both pages and anything typed in them go with it.
        findViewById<View>(R.id.register_back_imageView).setOnClickListener { finish() }
    }
}
