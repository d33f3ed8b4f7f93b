package com.privovio.godofwealth.view.worship.incensestick

import com.privovio.godofwealth.model.userlog.UserLogger
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import app.click.ViewClickListener
import app.launcher.LauncherUtils
import app.layoutbinding.IncenseStickBinding
import app.rxview.ViewEventObservable
import viewext.makeInvisible
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.BaseActivity
import com.privovio.godofwealth.view.blessingceremony.incensestick.BCIncenseStickHelper
import com.privovio.godofwealth.view.blessingceremony.incensestick.IncenseStickAnimationListener
import com.privovio.godofwealth.view.blessingceremony.incensestick.IncenseStickImageLoader
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter
import com.privovio.godofwealth.view.worship.FunctionConsumer
import disposable.DisposableBag
import imageext.ImageLoadExtensionImpl
import imageloader.BundleConverter
import timeext.toDayAndTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class IncenseStickActivity :
    BaseActivity(R.layout.activity_incense_stick) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: IncenseStickBinding

    /**
     * NONE skips locking, so this must be read on the main thread only; the first read happens in
     * onCreate.
     */
    val viewModel: IncenseStickViewModel by lazy(LazyThreadSafetyMode.NONE) {
        IncenseStickViewModel(
            application = application!!,
            downloadImageUseCase = provideDownloadImageUseCase()
        )
    }

    val disposables = DisposableBag()

    val burnListener = BCIncenseStickHelper(this)

    /**
     * The listener is built on first use, which is either onStart or prepareIncenseStick.
     */
    val sensorListenerLazy = lazy { IncenseStickSensorListener(this, this) }

    /**
     * 請在這邊初始MVVM Observer
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IncenseStickBinding.inflateIncenseStick(layoutInflater)
        setContentView(binding.root)
        // Load the image at the view's measured size only if layout is already done; before
        // layout, width and height can still be 0.
        if (binding.godImageView.isLaidOut && !binding.godImageView.isLayoutRequested) {
            ImageLoadExtensionImpl.overrideSize(
                BundleConverter.with(this@IncenseStickActivity).load(R.drawable.god),
                binding.godImageView.width,
                binding.godImageView.height
            ).into(binding.godImageView)
        } else {
            binding.godImageView.addOnLayoutChangeListener(
                IncenseStickImageLoader(this@IncenseStickActivity, 1)
            )
        }
        val backImageDisposable = ViewEventObservable(binding.backImageView)
            .filter(ForumCallbackAdapter(17, NotPlayingPredicate(this)))
            .subscribe(FunctionConsumer(9, BackImageClickAction(this)))

        // throttleFirst passes the first tap and drops further taps for 300 ms, so a quick double
        // tap runs the action once.
        val backButtonDisposable = ViewEventObservable(binding.backButton)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe(FunctionConsumer(10, BackButtonClickAction(this)))
        binding.reminderImageView.setOnClickListener(
            ViewClickListener(this, 23)
        )
        val rootClickDisposable = ViewEventObservable(binding.rootConstraintLayout)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe(FunctionConsumer(11, RootLayoutClickAction(this)))
        binding.igniteAnimationView.a(IncenseStickAnimationListener(this@IncenseStickActivity, 1))
        // All three subscriptions are disposed together in onDestroy.
        disposables.add(backImageDisposable)
        disposables.add(backButtonDisposable)
        disposables.add(rootClickDisposable)
        // Observers are attached before loadHintStateCoroutine so the state it loads reaches them.
        viewModel.stickStateLive.observe(this@IncenseStickActivity, IncenseStickStateObserver(this, 2))
        viewModel.hintStateLive.observe(this, IncenseStickStateObserver(this, 0))
        viewModel.mainStateLive.observe(this, IncenseStickStateObserver(this, 1))
        viewModel.loadHintStateCoroutine()
        // 檢查是否由通知列啟動
        if (intent.getBooleanExtra("is_come_from_notification", false)) {
            // 紀錄通知列開入上香log
            UserLogger.logEvent(11)
        }
    }

    /**
     * The action runs only when no fragment tagged "FirstUseDialog" is attached, so the dialog is
     * not stacked twice.
     */
    fun showFirstUseDialog(action: () -> Unit) {
        val tag = "FirstUseDialog"
        val currentFragment = supportFragmentManager.findFragmentByTag(tag)
        if (currentFragment == null) {
            action.invoke()
        }
    }

    /**
     * 準備上香狀態
     */
    fun prepareIncenseStick() {
        // The sensor listens only while waiting to ignite; showBurnerIsBurning removes it again.
        sensorListenerLazy.value.registerSensor(LauncherUtils.getSensorManager(this))
        binding.burnerAnimationView.visibility = View.GONE
        binding.burnerAnimationView.b()
        binding.toolbarBinding.visibility = View.GONE
        // Resource id 0 clears the image.
        binding.toolbarBinding.setImageResource(0)
        binding.floorMoneyImageView.visibility = View.GONE
        binding.titleTextView.visibility = View.GONE
        binding.titleTextView.text = ""
        binding.noBurningHintTextView.visibility = View.VISIBLE
        binding.backButton.visibility = View.GONE
    }

    /**
     * 引燃狀態
     */
    fun showBurnerIsBurning(resId: Int) {
        binding.burnerAnimationView.visibility = View.VISIBLE
        binding.burnerAnimationView.h()
        // The burner animation keeps looping until another state hides it.
        binding.burnerAnimationView.repeatCount = Animation.INFINITE
        // 引燃狀態要停止偵測感測器
        sensorListenerLazy.value.removeSensorEvent()
        binding.toolbarBinding.visibility = View.VISIBLE
        binding.toolbarBinding.setImageResource(resId)
        binding.floorMoneyImageView.visibility = View.VISIBLE
        binding.igniteAnimationView.visibility = View.GONE
        binding.noBurningHintTextView.visibility = View.GONE
        binding.backButton.visibility = View.VISIBLE
    }

    /**
     * 待機狀態
     */
    fun showNextIncenseStickTime(triggerHintTime: Date, needAnimation: Boolean) {
        makeInvisible(binding.reminderImageView)
        // "HH:mm" is a 24-hour clock, for example 21:05.
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val (nextIncenseStickDay, nextIncenseStickTime) = triggerHintTime.toDayAndTime()
        val hintMessage = getString(
            R.string.incense_burning_hint,
            nextIncenseStickDay,
            dateFormat.format(nextIncenseStickTime)
        )
        with(binding.titleTextView) {
            text = hintMessage
            visibility = View.VISIBLE
            if (needAnimation) {
                // The title fades in from fully transparent to opaque over 2000 ms.
                alpha = 0f
                animate().alpha(1.0f)
                    .setDuration(2000)
                    .start()
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while igniteAnimationView.f() returns true.
        if (binding.igniteAnimationView.f()) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The label is chosen from the intent action on every resume; "change_text" selects the
        // blessing-result label.
        if (intent.action == "change_text") {
            binding.backButton.text = getString(R.string.back_to_blessing_result)
        } else {
            binding.backButton.text = getString(R.string.back_to_worship)
        }
    }

    /**
     * Registered in onStart and removed in onStop, so the sensor is not read while the activity is
     * hidden.
     */
    override fun onStart() {
        super.onStart()
        sensorListenerLazy.value.registerSensor(LauncherUtils.getSensorManager(this))
    }

    override fun onStop() {
        super.onStop()
        sensorListenerLazy.value.removeSensorEvent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 重新載入上香狀態
        viewModel.loadHintStateCoroutine()
        if (this@IncenseStickActivity.intent.getBooleanExtra("is_come_from_notification", false)) {
            // 紀錄通知列開入上香log
            UserLogger.logEvent(11)
        }
    }

    override fun onDestroy() {
        // Subscriptions are disposed before super.onDestroy so no click handler runs on a
        // destroyed activity.
        binding.titleTextView.clearAnimation()
        disposables.dispose()
        super.onDestroy()
    }
}
