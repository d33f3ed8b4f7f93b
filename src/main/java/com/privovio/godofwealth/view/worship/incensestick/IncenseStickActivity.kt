/*
 * Screen for lighting incense: it loads the god image, sends back, reminder and background clicks
 * to their handlers, and redraws from three view-model LiveData streams through
 * IncenseStickObserver. prepareIncenseStick, showBurnerIsBurning and showNextIncenseStickTime each
 * put the views into one state. The first registers the sensor listener and the second removes it.
 * onStart and onStop turn the listener on and off with the screen's visibility. All Rx click
 * subscriptions are collected in one CompositeDisposable, which is disposed in onDestroy.
 */
package com.privovio.godofwealth.view.worship.incensestick

import com.privovio.godofwealth.model.userlog.UserLogger
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import app.click.ViewClickListener
import app.launcher.LauncherUtils
import app.layoutbinding.IncenseStickBinding
import com.jakewharton.rxbinding3.view.clicks
import app.ui2.ViewUtils.makeInvisible
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.BaseActivity
import com.privovio.godofwealth.view.blessingceremony.incensestick.BCIncenseStickHelper
import com.privovio.godofwealth.view.blessingceremony.incensestick.IncenseStickAnimationListener
import com.privovio.godofwealth.view.blessingceremony.incensestick.IncenseStickImageLoader
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter
import com.privovio.godofwealth.view.worship.FunctionConsumer
import android.text.format.DateUtils
import com.bumptech.glide.Glide
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class IncenseStickActivity :
    BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Assigned at the start of onCreate. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: IncenseStickBinding

    /**
     * Koin resolves this on first access and scopes it to this activity.
     */
    val viewModel: IncenseStickViewModel by viewModel()

    /**
     * Holds the three click subscriptions made in onCreate. After onDestroy disposes it, anything
     * added later is disposed at once.
     */
    val disposables = CompositeDisposable()

    val burnListener = BCIncenseStickHelper(this)

    /**
     * The listener is built on first use, by whichever of onStart, onStop, prepareIncenseStick or
     * showBurnerIsBurning runs first.
     */
    val sensorListenerLazy = lazy(CreateCallbackAction(this))

    /**
     * 請在這邊初始MVVM Observer
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IncenseStickBinding.inflateIncenseStick(layoutInflater)
        setContentView(binding.root)
        // Glide gets the view's exact pixel size only when layout is already done; otherwise the
        // load waits for a layout-change listener.
        if (binding.godImageView.isLaidOut && !binding.godImageView.isLayoutRequested) {
            Glide.with(this@IncenseStickActivity).load(R.drawable.god).override(
                binding.godImageView.width,
                binding.godImageView.height
            ).into(binding.godImageView)
        } else {
            binding.godImageView.addOnLayoutChangeListener(
                IncenseStickImageLoader(this@IncenseStickActivity, 1)
            )
        }
        // Back-image clicks go through the NotPlayingPredicate filter before the handler runs.
        // Unlike the other two streams, this one is not throttled.
        val backImageDisposable = binding.backImageView.clicks()
            .filter(ForumCallbackAdapter(17, NotPlayingPredicate(this)))
            .subscribe(FunctionConsumer(9, FinishLogLambda(this)))

        // throttleFirst passes the first click and drops the rest for 300 ms; taps at 0, 120 and
        // 350 ms run the handler at 0 and 350.
        val backButtonDisposable = binding.backButton.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe(FunctionConsumer(10, FinishResultLambda(this)))
        // A plain listener, so this click is not in disposables and needs no disposal.
        binding.reminderImageView.setOnClickListener(
            ViewClickListener(this, 23)
        )
        val rootClickDisposable = binding.rootConstraintLayout.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe(FunctionConsumer(11, ScheduleEventLambda(this)))
        binding.igniteAnimationView.addAnimatorListener(IncenseStickAnimationListener(this@IncenseStickActivity, 1))
        disposables.add(backImageDisposable)
        disposables.add(backButtonDisposable)
        disposables.add(rootClickDisposable)
        // The activity is the LifecycleOwner, so these observers get updates only while the
        // activity is started and are removed when it is destroyed.
        viewModel.stickState.observe(this@IncenseStickActivity, IncenseStickObserver(this, 2))
        viewModel.hintState.observe(this, IncenseStickObserver(this, 0))
        viewModel.mainState.observe(this, IncenseStickObserver(this, 1))
        // The observers are registered above, so whatever this load posts reaches them.
        viewModel.loadHintStateCoroutine()
        // 檢查是否由通知列啟動
        if (intent.getBooleanExtra("is_come_from_notification", false)) {
            // 紀錄通知列開入上香log
            UserLogger.logEvent(11)
        }
    }

    /**
     * Runs action only while the fragment manager holds no fragment tagged FirstUseDialog; if one
     * is present the call does nothing.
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
        // Registers the sensor listener again after showBurnerIsBurning removed it, creating the
        // listener if this is its first use.
        sensorListenerLazy.value.registerSensor(LauncherUtils.getSensorManager(this))
        binding.burnerAnimationView.visibility = View.GONE
        binding.burnerAnimationView.cancelAnimation()
        binding.incenseBurnerImageView.visibility = View.GONE
        // Resource id 0 clears the drawable, so the burner image from the burning state is not
        // left behind.
        binding.incenseBurnerImageView.setImageResource(0)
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
        binding.burnerAnimationView.playAnimation()
        // Set after playAnimation; with Animation.INFINITE the burner loops until
        // prepareIncenseStick cancels it.
        binding.burnerAnimationView.repeatCount = Animation.INFINITE
        // 引燃狀態要停止偵測感測器
        sensorListenerLazy.value.removeSensorEvent()
        binding.incenseBurnerImageView.visibility = View.VISIBLE
        binding.incenseBurnerImageView.setImageResource(resId)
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
        // HH:mm gives 24-hour time, such as 07:30 or 19:05.
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Only two labels exist: any time that is not today, including one two days ahead or in
        // the past, is labelled tomorrow.
        val nextIncenseStickDay = getString(if (DateUtils.isToday(triggerHintTime.time)) R.string.incense_today else R.string.incense_tomorrow)
        val nextIncenseStickTime = triggerHintTime
        val hintMessage = getString(
            R.string.incense_burning_hint,
            nextIncenseStickDay,
            dateFormat.format(nextIncenseStickTime)
        )
        with(binding.titleTextView) {
            text = hintMessage
            visibility = View.VISIBLE
            // When animated, the title starts fully transparent and fades to opaque over 2000 ms.
            // Otherwise it shows at once with whatever alpha it already has.
            if (needAnimation) {
                alpha = 0f
                animate().alpha(1.0f)
                    .setDuration(2000)
                    .start()
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored while igniteAnimationView.isAnimating is true.
        if (binding.igniteAnimationView.isAnimating) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Running this in onResume means an intent swapped in by onNewIntent also updates the back
        // button label.
        if (intent.action == "change_text") {
            binding.backButton.text = getString(R.string.back_to_blessing_result)
        } else {
            binding.backButton.text = getString(R.string.back_to_worship)
        }
    }

    override fun onStart() {
        super.onStart()
        // While burning (the burner animation shown) the sensor stays off, as showBurnerIsBurning
        // left it; prepareIncenseStick registers it once the stick can be lit.
        if (binding.burnerAnimationView.visibility == View.VISIBLE) return
        sensorListenerLazy.value.registerSensor(LauncherUtils.getSensorManager(this))
    }

    override fun onStop() {
        super.onStop()
        // Removed on every stop, so the sensor is not listened to while the screen is hidden.
        // onStart restores it unless the burner is showing.
        sensorListenerLazy.value.removeSensorEvent()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the launch one, so the checks below and onResume's label read it.
        setIntent(intent)
        // 重新載入上香狀態
        viewModel.loadHintStateCoroutine()
        // This reads the activity's intent, which setIntent has just replaced, not the nullable
        // parameter.
        if (this@IncenseStickActivity.intent.getBooleanExtra("is_come_from_notification", false)) {
            // 紀錄通知列開入上香log
            UserLogger.logEvent(11)
        }
    }

    override fun onDestroy() {
        binding.titleTextView.clearAnimation()
        // Disposed before super.onDestroy, so no click subscription outlives the activity.
        disposables.dispose()
        super.onDestroy()
    }
}
