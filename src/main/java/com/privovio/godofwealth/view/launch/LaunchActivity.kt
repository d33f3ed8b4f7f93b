/*
 * Decides where the app goes at start-up. onCreate sets the layout, wires the view model
 * observers, then reads the app status from remote config. Codes -2 and -1 show an update dialog,
 * 0 shows a notice that can only close the activity, and 1 starts automatic login.
 * resolveLaunchTarget then picks MainActivity's target in priority order: foreground notification,
 * background notification, dynamic link, then the Worship page. Each path finishes this activity,
 * and login page results 886 and 884 either open the Light page or close the activity.
 */
package com.privovio.godofwealth.view.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.auth.LoginResultInfo
import backend.AppContext
import app.callback.NavigationCallback
import navigation.LaunchCallback
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.dynamiclink.DynamicLinkBundle
import com.privovio.godofwealth.model.dynamiclink.DynamicLinkConfig
import com.privovio.godofwealth.model.dynamiclink.getTargetType
import com.privovio.godofwealth.model.notification.NotificationBundle
import com.privovio.godofwealth.model.notification.NotificationHelper
import com.privovio.godofwealth.model.notification.Payload
import com.privovio.godofwealth.model.remoteconfig.data.AppStatus
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.Page
import com.privovio.loginlibrary.module.LoginController
import com.privovio.loginlibrary.module.callback.FbCallbackActivity
import com.privovio.loginlibrary.module.callback.IDealLoginSuccess
import com.privovio.loginlibrary.module.provider.data.AuthorizationRepository
import com.privovio.loginlibrary.module.provider.data.DeviceIdentifier
import com.privovio.loginlibrary.module.provider.data.NotificationRepository
import com.privovio.loginlibrary.module.provider.data.TokenDataSource
import com.privovio.loginlibrary.module.service.base.ServiceBase
import com.privovio.loginlibrary.module.service.base.ServiceManager
import com.privovio.notify_library.worker.AddClickCountWorker
import p7.AppStatusKey
import logging.AppLogger
import app.login.ApiAction
import app.login.DialogType
import app.login.LoginType
import org.koin.android.ext.android.get
import auth.LoginAuthProvider
import com.privovio.loginlibrary.util.MemberProfileStore
import status.LaunchStatus
import status.Normal
import status.Notice
import status.UpdateRequired
import app.ui2.ViewUtils
import java.util.concurrent.TimeUnit

class LaunchActivity :
  FbCallbackActivity(),
  ServiceManager,
  NavigationCallback,
  IDealLoginSuccess,
  LaunchCallback {

  /**
   * The lazy delegate is not synchronized, so the first access must happen on a single thread, in
   * practice the main thread.
   */
  internal val viewModel: LaunchViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    LaunchViewModelProvider(activity = this)
  )

  private val eventMessages: MutableList<Any> = mutableListOf()

  /**
   * Both helpers are built on first use through their injector objects, which receive this
   * activity.
   */
  private val notificationHelper: NotificationHelper by lazy(
    LazyThreadSafetyMode.SYNCHRONIZED,
    NotificationHelperInjector(component = this)
  )

  private val dynamicLinkHelper: DynamicLinkConfig by lazy(
    LazyThreadSafetyMode.SYNCHRONIZED,
    DynamicLinkInjector(component = this)
  )

  /**
   * Left empty: the activity takes no action when these ServiceManager and NavigationCallback
   * hooks are called.
   */
  override fun handleIntent(intent: Intent) {
  }

  override fun register(serviceBase: ServiceBase) {
  }

  /**
   * Made public, but the behaviour is the superclass's.
   */
  public override fun onStart() = super.onStart()

  public override fun onStop() = super.onStop()

  /**
   * Login failure, result, start and cancel callbacks do nothing; only onDealLoginSuccess reacts
   * to login.
   */
  override fun onLoginFailure(loginType: LoginType?, errorCode: DialogType, apiAction: ApiAction) {
  }

  override fun onResult(errorCode: DialogType, apiAction: ApiAction) {
  }

  override fun onLoginStart() {
  }

  override fun onLoginCancel() {
  }

  suspend fun resolveLaunchTarget() {
    // Step 1: 優先處理前景通知
    val foreground = intent.getParcelableExtra<NotificationBundle>("foreground_notification_bundle")
    // A foreground notification bundle wins over everything else. Its payload is logged when it
    // has one, and the bundle is forwarded unchanged.
    if (foreground != null) {
      foreground.payload?.let { logNotificationClick(it) }
      Intent(this@LaunchActivity, MainActivity::class.java).apply {
        putExtra("notification_bundle", foreground)
      }.also { startMainAndFinish(it, false) }
      return
    }

    // Step 2: 嘗試解析背景通知資訊
    val background = notificationHelper.getPayloadFromBackground(intent)
    // A background payload is logged even when it cannot be converted to a target. In that case
    // control falls through to the dynamic link check.
    if (background != null) {
      logNotificationClick(background)
      val backgroundBundle = notificationHelper.convertPayloadToTargetType(background)
        ?.let { target ->
          NotificationBundle(target, background)
        }

      if (backgroundBundle != null) {
        Intent(this@LaunchActivity, MainActivity::class.java).apply {
          putExtra("notification_bundle", backgroundBundle)
        }.also { startMainAndFinish(it, false) }
        return
      }
    }

    // Dynamic links are checked only when neither notification produced a bundle. This is the only
    // path that sends true for is_from_dynamic_link.
    val result = dynamicLinkHelper.getTargetType(intent)
    val dynamicLinkBundle = result?.let { target ->
      DynamicLinkBundle(target)
    }

    // Step 3: 動態連結
    if (dynamicLinkBundle != null) {
      Intent(this@LaunchActivity, MainActivity::class.java).apply {
        putExtra("dynamic_link_bundle", dynamicLinkBundle)
      }.also { startMainAndFinish(it, true) }
      return
    }

    // Step 4: 預設進入崇拜頁
    val intent = MainIntents.createPageIntent(this@LaunchActivity, Page.Worship)
    startMainAndFinish(intent, false)
  }

  private fun startMainAndFinish(intent: Intent, isFromDynamicLink: Boolean) {
    // Every route sets this flag. finish() follows so that Back from MainActivity does not return
    // to the launch screen.
    intent.putExtra("is_from_dynamic_link", isFromDynamicLink)
    startActivity(intent)
    finish()
  }

  /**
   * Only the result code is checked, not the request code. Codes other than 886 and 884 leave the
   * activity as it is.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (resultCode == 886) {
      val isNewUser = viewModel.isNewUser()
      // New users see the blessing toast before being sent to the Light page. Other users go there
      // without it.
      if (isNewUser) {
        ViewUtils.showHintToast(
          this,
          "今年財運已加持!",
          R.drawable.ic_icon_newyear_money,
          R.drawable.shape_blessing_ceremony_hint,
          R.color.yellow
        )
      }
      startMainAndFinish(
        MainIntents.createPageIntent(
          this,
          Page.Light
        ),
        false
      )
    }
    if (resultCode == 884) {
      finish()
    }
  }

  /**
   * createEvent runs before checkAppStatus so the statusEvent observer exists. The value it sets
   * is delivered once the activity is started.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    createUi()
    createEvent()
    checkAppStatus()
  }

  private fun createUi() {
    // Set layout
    setContentView(R.layout.activity_launch)
  }

  /**
   * Process the events which are relevant to this activity.
   */
  private fun createEvent() {
    // The number picks the stream the shared observer handles: 0 for navigation, 1 for event, 2
    // for state.
    viewModel.navigation.observe(this, LaunchObserver(this, 0))
    viewModel.event.observe(this, LaunchObserver(this, 1))

    viewModel.state.observe(this, LaunchObserver(this, 2))
    // UpdateRequired shows a dialog built by VersionStatusAlert, and Notice shows one built by
    // ExitAppAlert. Normal goes straight to login.
    viewModel.statusEvent.observe(this, Observer<Any?> { status ->
      when (status as LaunchStatus) {
        is UpdateRequired -> AlertDialog.Builder(this).setMessage((status as UpdateRequired).message)
          .also(VersionStatusAlert(this, status)).show()
        is Notice -> AlertDialog.Builder(this).setMessage((status as Notice).message).also(ExitAppAlert(this)).show()
        Normal -> initLoginProvider()
      }
    })
  }

  fun restart() {
    // recreate() rebuilds the activity, so onCreate runs again and the status check is repeated.
    recreate()
  }

  // Reads the app status from remote config and emits the matching launch event.
  private fun checkAppStatus() {
    val loadingEvent = viewModel.loadingEvent
    // The loading indicator starts as DEFAULT and switches to ALTERNATE only for the non-normal
    // statuses below.
    loadingEvent.value = LampOption.DEFAULT
    val configRepository = viewModel.configRepository
    val json = configRepository.remoteConfig.getString(AppStatusKey.APP_STATUS.key)
    // A parse failure gives null, which falls back to status 1 with an empty message. Broken or
    // missing config therefore behaves like a normal launch.
    val appStatus = runCatching {
      configRepository.jsonParser.fromJson(json, AppStatus::class.java) as AppStatus
    }.getOrNull()
    val statusCode = appStatus?.status ?: 1
    val message = appStatus?.message ?: ""
    AppLogger.i("version status:$statusCode")
    val statusEvent = viewModel.statusEvent
    // For example, status -1 sets ALTERNATE and emits UpdateRequired(message, true), while -2
    // differs only in the false flag. A code such as 5 matches no branch, so no status event is
    // emitted and login never starts.
    when (statusCode) {
      -2 -> {
        loadingEvent.value = LampOption.ALTERNATE
        statusEvent.value = UpdateRequired(message, false)
      }
      -1 -> {
        loadingEvent.value = LampOption.ALTERNATE
        statusEvent.value = UpdateRequired(message, true)
      }
      0 -> {
        loadingEvent.value = LampOption.ALTERNATE
        statusEvent.value = Notice(message)
      }
      1 -> statusEvent.value = Normal
    }
  }

  /**
   * Queues one WorkManager job that records a notification click; this method does not wait for it
   * to run.
   */
  private fun logNotificationClick(payload: Payload) {
    AppLogger.d("logClickEvent: $payload")
    // A missing sn is sent as 0. Labels are always empty and the create time is always 0.
    val sn = payload.sn ?: 0L
    val title = payload.title
    val content = payload.message
    val labels = emptyList<String>()
    val data = Data.Builder()
      .putLong("cmoney-library:notify:sn", sn)
      .putString("cmoney-library:notify:title", title)
      .putString("cmoney-library:notify:content", content)
      .putStringArray("cmoney-library:notify:analytics-labels", labels.toTypedArray())
      .putLong("cmoney-library:notify:create-time", 0)
      .build()
    val request = OneTimeWorkRequest.Builder(AddClickCountWorker::class.java)
      .setInputData(data)
      .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS)
      .build()
    WorkManager.getInstance(applicationContext).enqueue(request)
  }

  /**
   * Builds the login controller and starts the automatic login.
   */
  fun initLoginProvider() {
    // Each dependency comes from Koin; a missing definition makes get throw before any login
    // starts.
    val deviceIdentifier = get<DeviceIdentifier>()
    val notificationRepository = get<NotificationRepository>()
    val localDataProvider = get<LoginAuthProvider>()
    val tokenDataSource = get<TokenDataSource>()
    val memberInfoProvider = get<MemberProfileStore>()
    val authorizationRepository = get<AuthorizationRepository>()
    val appContext = get<AppContext>()
    // This activity is passed in three argument positions, as the Context, callback and handler
    // roles the controller's constructor takes.
    val loginController = LoginController(
      this,
      this,
      deviceIdentifier,
      notificationRepository,
      localDataProvider,
      tokenDataSource,
      this,
      memberInfoProvider,
      authorizationRepository,
      appContext
    )

    viewModel.autoLogin(loginController, this)
  }

  override fun onDealLoginSuccess(context: Context, loginSuccessResult: LoginResultInfo) {
    // The auth type's raw value is handed to the view model before the wealth data loads, so cache
    // cleanup comes first.
    val type = loginSuccessResult.authType.value
    viewModel.loginAndCleanCache(type)

    viewModel.loadGodOfWealth()
  }

  /**
   * The parcel holds no real state: writeToParcel only writes the int 1, and CREATOR ignores the
   * parcel and returns a bare new LaunchActivity.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LaunchActivity> =
      object : Parcelable.Creator<LaunchActivity> {
        override fun createFromParcel(parcel: Parcel): LaunchActivity {
          return LaunchActivity()
        }

        override fun newArray(size: Int): Array<LaunchActivity?> {
          return arrayOfNulls(size)
        }
      }
  }
}
