package com.privovio.godofwealth.view.setting.root

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.BaseActivity
import com.privovio.godofwealth.view.almanac.search.DispatchingObserver
import com.privovio.godofwealth.view.register.RegisterActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Holds the account pages: the login page for a guest, the settings for a member, or the page the
 * caller asked for; a guest's login page also offers the app's registration.
 */
class SettingRootActivity : BaseActivity() {

    val viewModel: RootViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_root)
        viewModel.page.observe(this, DispatchingObserver(this, 9))
        // A guest may also register with the app's own phone or email registration.
        val registerView = findViewById<View>(R.id.setting_root_register_textView)
        registerView.setOnClickListener { startActivity(Intent(this, RegisterActivity::class.java)) }
        viewModel.page.observe(this) { registerView.visibility = if (it == Page.Login) View.VISIBLE else View.GONE }
        viewModel.mutablePage.value = intent.getParcelableExtra<Page>("page")
            ?: if (viewModel.userData.isLoggedIn()) Page.Setting else Page.Login
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, page: Page?): Intent =
            Intent(context, SettingRootActivity::class.java).putExtra("page", page)
    }
}
