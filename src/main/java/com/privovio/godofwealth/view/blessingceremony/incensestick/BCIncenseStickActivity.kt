package com.privovio.godofwealth.view.blessingceremony.incensestick

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import app.launcher.LauncherUtils
import app.layoutbinding.IncenseStickBinding
import app.ui2.ViewUtils.makeInvisible
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickViewModel
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The incense step of the blessing ceremony: shake the phone to burn a stick. Once it is burnt
 * (HandleIncenseState), the back button or leaving returns 884 to BlessingCeremonyActivity.
 */
class BCIncenseStickActivity : AppCompatActivity() {

    lateinit var binding: IncenseStickBinding

    val viewModel: IncenseStickViewModel by viewModel()

    val disposables = CompositeDisposable()

    /** The shake counter the sensor listener reports to. */
    val callback = BCIncenseStickHelper(this)

    /** Built on first use, by whichever of onStart, onStop, showEmptyState or showCount runs first. */
    val sensorListenerLazy = lazy(CreateWorshipFragment(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IncenseStickBinding.inflateIncenseStick(layoutInflater)
        setContentView(binding.root)
        if (binding.godImageView.isLaidOut && !binding.godImageView.isLayoutRequested) {
            Glide.with(this).load(R.drawable.god).override(binding.godImageView.width, binding.godImageView.height)
                .into(binding.godImageView)
        } else {
            binding.godImageView.addOnLayoutChangeListener(IncenseStickImageLoader(this, 0))
        }
        // The back arrow is ignored while the stick is burning.
        disposables.add(binding.backImageView.clicks().filter { NotBurningPredicate(this)(it) }
            .subscribe { LogAndFinish(this)(it) })
        binding.backButton.setOnClickListener(IncenseStickClickListener(this, 0))
        disposables.add(binding.rootConstraintLayout.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe { ShowAnimationThenReport(this)(it) })
        binding.igniteAnimationView.addAnimatorListener(IncenseStickAnimationListener(this, 0))
        viewModel.hintState.observe(this) { HandleIncenseResult(this)(it) }
        viewModel.mainState.observe(this) { (it as? app.incense.BurnerAction)?.let { action -> HandleIncenseState(this)(action) } }
        viewModel.firstIncenseFlag.observe(this) { ShowFirstUseDialog(this)(it) }
        viewModel.loadHintStateCoroutine()
    }

    /**
     * Runs [action] unless the first-use dialog is on screen.
     */
    fun showFirstUseDialog(action: () -> Unit) {
        if (supportFragmentManager.findFragmentByTag("FirstUseDialog") == null) {
            action.invoke()
        }
    }

    /**
     * 準備上香狀態
     */
    fun showEmptyState() {
        sensorListenerLazy.value.registerSensor(LauncherUtils.getSensorManager(this))
        binding.burnerAnimationView.visibility = View.GONE
        binding.burnerAnimationView.cancelAnimation()
        binding.incenseBurnerImageView.visibility = View.GONE
        binding.incenseBurnerImageView.setImageResource(0)
        binding.floorMoneyImageView.visibility = View.GONE
        binding.titleTextView.visibility = View.GONE
        binding.titleTextView.text = ""
        binding.noBurningHintTextView.visibility = View.VISIBLE
        binding.backButton.visibility = View.GONE
    }

    /**
     * 引燃狀態: the burner with [resId] burns.
     */
    fun showCount(resId: Int) {
        binding.burnerAnimationView.visibility = View.VISIBLE
        binding.burnerAnimationView.playAnimation()
        binding.burnerAnimationView.repeatCount = Animation.INFINITE
        sensorListenerLazy.value.removeSensorEvent()
        binding.incenseBurnerImageView.visibility = View.VISIBLE
        binding.incenseBurnerImageView.setImageResource(resId)
        binding.floorMoneyImageView.visibility = View.VISIBLE
        binding.igniteAnimationView.visibility = View.GONE
        binding.noBurningHintTextView.visibility = View.GONE
        binding.backButton.visibility = View.VISIBLE
    }

    /**
     * 待機狀態: when the next stick may be burnt; faded in when it comes from a burn.
     */
    fun showNextTime(nextTime: Date, comeFromResult: Boolean) {
        makeInvisible(binding.reminderImageView)
        val hintMessage = getString(
            R.string.incense_burning_hint,
            getString(if (android.text.format.DateUtils.isToday(nextTime.time)) R.string.incense_today else R.string.incense_tomorrow),
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(nextTime)
        )
        with(binding.titleTextView) {
            text = hintMessage
            visibility = View.VISIBLE
            if (comeFromResult) {
                alpha = 0f
                animate().alpha(1.0f).setDuration(2000).start()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // While burning (the burner animation shown) the sensor stays off, as showCount left it;
        // showEmptyState registers it once the stick can be lit.
        if (binding.burnerAnimationView.visibility == View.VISIBLE) return
        sensorListenerLazy.value.registerSensor(LauncherUtils.getSensorManager(this))
    }

    override fun onStop() {
        super.onStop()
        sensorListenerLazy.value.removeSensorEvent()
    }

    override fun onDestroy() {
        binding.titleTextView.clearAnimation()
        disposables.dispose()
        super.onDestroy()
    }
}
