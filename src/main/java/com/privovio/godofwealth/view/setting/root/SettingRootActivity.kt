package com.privovio.godofwealth.view.setting.root

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.BaseActivity
import com.privovio.godofwealth.view.almanac.search.DispatchingObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds the account pages: the login page for a guest, the settings for a member, or the page the
 * caller asked for.
 */
class SettingRootActivity : BaseActivity() {

    val viewModel: RootViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_root)
        viewModel.page.observe(this, DispatchingObserver(this, 9))
        viewModel.mutablePage.value = intent.getParcelableExtra<Page>("page")
            ?: if (viewModel.userData.isLoggedIn()) Page.Setting else Page.Login
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, page: Page?): Intent =
            Intent(context, SettingRootActivity::class.java).putExtra("page", page)
    }
}
