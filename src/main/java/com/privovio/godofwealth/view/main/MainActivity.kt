package com.privovio.godofwealth.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.view.clicks
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.dynamiclink.DynamicLinkBundle
import com.privovio.godofwealth.model.notification.NotificationBundle
import com.privovio.godofwealth.view.BaseActivity
import com.privovio.godofwealth.view.almanac.tutorial.TutorialViewModel
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.godofwealth.view.main.data.LightUpBundle
import com.privovio.godofwealth.view.main.data.Page
import app.layoutbinding.ItemBinding
import io.reactivex.disposables.CompositeDisposable

/**
 * The main screen: five tabs (Almanac, Fortune, Worship, Light, Forum) over one fragment container,
 * the tab badges and a container for the almanac tutorial.
 */
class MainActivity : BaseActivity() {

  lateinit var binding: ItemBinding

  val viewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE, MainViewModelProvider(activity = this))

  private val tutorialViewModel: TutorialViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    TutorialViewModelProvider(activity = this)
  )

  private val disposables = CompositeDisposable()

  /**
   * Set by the page observer; back on any other tab returns to the worship tab first.
   */
  var isWorshipPage: Boolean = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)
    binding = ItemBinding(
      findViewById(R.id.main_root_layout),
      findViewById(R.id.main_worship_imageView),
      findViewById(R.id.main_almanac_textView),
      findViewById(R.id.main_divider_view),
      findViewById(R.id.main_fortune_textView),
      findViewById(R.id.main_forum_mark_view),
      findViewById(R.id.main_forum_textView),
      findViewById(R.id.frameLayout),
      findViewById(R.id.main_fortune_badge_imageView),
      findViewById(R.id.main_light_textView),
      findViewById(R.id.main_tutorial_container_frameLayout),
      findViewById(R.id.main_fortune_hint_textView)
    )
    viewModel.forumHint.observe(this, MainActivityObserver(this, 0))
    viewModel.fortuneHint.observe(this, MainActivityObserver(this, 1))
    viewModel.currentPage.observe(this, MainActivityObserver(this, 2))
    viewModel.navigationTarget.observe(this, MainActivityObserver(this, 3))
    tutorialViewModel.step.observe(this, MainActivityObserver(this, 4))

    disposables.add(
      binding.captionTextView.clicks().filter { NotSelectedCheck(this)(it) }
        .subscribe(DispatchConsumer(0, SelectLightPage(this)))
    )
    disposables.add(binding.iconView.clicks().subscribe(DispatchConsumer(1, SelectWorshipPage(this))))
    binding.primaryTextView.setOnClickListener { viewModel.selectPage(Page.Almanac) }
    binding.secondaryTextView.setOnClickListener { viewModel.selectPage(Page.Fortune) }
    binding.valueTextView.setOnClickListener { viewModel.selectPage(Page.Forum) }
  }

  /**
   * After onStart, so the navigation target (fed by the notification and dynamic-link events, which
   * keep no value for a later observer) is observed when the intent's events are set.
   */
  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    if (!intent.hasExtra("page")) {
      viewModel.selectPage(Page.Worship)
    }
    handleIntent(intent)
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    setIntent(intent)
    handleIntent(intent)
  }

  private fun handleIntent(intent: Intent) {
    intent.getParcelableExtra<Page>("page")?.let { viewModel.selectPage(it) }
    intent.getParcelableExtra<NotificationBundle>("notification_bundle")?.let {
      viewModel.notificationTargetEvent.value = it
    }
    intent.getParcelableExtra<DynamicLinkBundle>("dynamic_link_bundle")?.let {
      viewModel.dynamicLinkEvent.value = it
    }
    intent.getParcelableExtra<LightUpBundle>("light_up_bundle")?.let {
      viewModel.notifyRead.value = it
    }
  }

  fun showFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
      .replace(R.id.frameLayout, fragment)
      .commitAllowingStateLoss()
  }

  fun showTutorial(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
      .replace(R.id.main_tutorial_container_frameLayout, fragment)
      .commitAllowingStateLoss()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 102: back from the notices, whose reading may clear the mark.
    if (requestCode == 102) {
      viewModel.updateNotificationMark()
    }
    // 107: back from the settings, whose login or profile may have changed.
    if (requestCode == REQUEST_CODE) {
      viewModel.mutableUserSession.value = viewModel.mutableUserSession.value
    }
    // 333: the member logged out in the settings; the app starts again as a guest.
    if (resultCode == 333) {
      startActivity(Intent(this, LaunchActivity::class.java))
      finish()
    }
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    if (isWorshipPage) {
      super.onBackPressed()
    } else {
      viewModel.selectPage(Page.Worship)
    }
  }

  override fun onDestroy() {
    disposables.clear()
    super.onDestroy()
  }

  companion object {
    const val DEFAULT_VALUE = 0

    const val REQUEST_CODE = 107

    @JvmStatic
    fun logPage(page: String) {
      Log.d("MainActivity", "page: $page")
    }

    /**
     * The main screen opened on openPage, on top of a cleared task; the caller finishes itself.
     */
    @JvmStatic
    fun createMainIntentWithFinish(context: Context, openPage: Page): Intent =
      MainIntents.createPageIntent(context, openPage).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

    @JvmStatic
    fun createLightUpIntent(context: Context, bundle: LightUpBundle): Intent =
      MainIntents.createLightUpIntent(context, bundle)
  }
}
