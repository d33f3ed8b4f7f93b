/*
 * Runs the block-throwing page. onCreate binds the views and hooks the animation observer to the
 * lifecycle. It observes the view model's four streams and starts location updates once coarse
 * location is allowed. Between onResume and onPause, the shake detector and the rotation-vector
 * listener are active, and the listener feeds the heading into headingSubject. refresh hides the
 * compass, stores a new block result in mutableGoodLocation and leaves the rest to its observer.
 * When the block animation ends, showResult opens the result dialog for that stored result.
 */
package com.privovio.godofwealth.view.worship.divinationblock

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.trial.Tag
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.privovio.WuCaiShen.R
import com.privovio.WuCaiShen.databinding.ActivityDivinationBlockBinding
import com.privovio.godofwealth.model.animation.DivinationSound
import com.privovio.godofwealth.model.data.divinationblock.BlockResult
import com.privovio.godofwealth.view.BaseActivity
import divination.ui.DivinationBlockResultDialog
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf
import pub.devrel.easypermissions.EasyPermissions

/**
 * 擲筊: a shake or a tap on the compass throws the blocks; the compass needle turns towards the
 * temple from the device's location and heading.
 */
class DivinationBlockActivity : BaseActivity(), SensorEventListener, EasyPermissions.PermissionCallbacks {

    /**
     * Created on first access; onCreate reads it before any sensor or location callback can.
     */
    val viewModel by lazy(ViewModelProviderLambda(this))

    lateinit var binding: ActivityDivinationBlockBinding

    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Balanced-power accuracy with a 10,000 ms, that is 10 second, desired update interval.
     */
    val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 10_000L).build()

    /**
     * Kept as one instance because removeLocationUpdates in onDestroy must get the same callback
     * that was registered; a new instance would leave the updates running.
     */
    val locationCallback = DivinationLocationCallback(this)

    /** Plays the block animation with its sound; paused and resumed with this activity. */
    val animationObserver = lazy(InjectDependencyLambda(this) {
        // The parameters are built when the lazy value is first read, at addObserver in onCreate,
        // which runs after binding is assigned; reading it earlier would hit the unset lateinit
        // binding.
        parametersOf(binding.actionButton, DivinationSound.DIVINATION)
    })

    private val shakeDetector by lazy(CreateDivinationDialogLambda(this))

    private val sensorManager by lazy { getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDivinationBlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycle.addObserver(animationObserver.value)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        binding.backImageView.setOnClickListener { FinishWithLogLambda(this).invoke() }
        binding.contentLayout.setOnClickListener { RefreshOnceLambda(this).invoke(Unit) }
        // The result dialog follows the end of the block animation.
        binding.actionButton.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                showResult()
            }
        })
        viewModel.state.observe(this, DivinationBlockObserver(this, 0))
        viewModel.result.observe(this, DivinationBlockObserver(this, 1))
        viewModel.rotation.observe(this, DivinationBlockObserver(this, 2))
        viewModel.goodLocation.observe(this, DivinationBlockObserver(this, 3))
        // Only coarse location is asked for, which is enough for the bearing towards the temple.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            RequestLocationUpdatesLambda(this).invoke(null)
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.divination_block_location_rationale), LOCATION_REQUEST_CODE,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Started here and stopped in onPause so neither shakes nor heading updates arrive while
        // the page is in the background; without a rotation-vector sensor no heading is sent.
        shakeDetector.start(sensorManager)
        sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        super.onPause()
        shakeDetector.stop()
        sensorManager.unregisterListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    /** The device heading, in degrees east of north, goes to the view model's compass stream. */
    override fun onSensorChanged(event: SensorEvent) {
        val rotation = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(rotation, event.values)
        // orientation[0] is the azimuth in radians from -π to π, so the heading runs from -180 to
        // 180; for example, π/2 becomes 90, facing east.
        val orientation = SensorManager.getOrientation(rotation, FloatArray(3))
        viewModel.headingSubject.onNext(Math.toDegrees(orientation[0].toDouble()))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    /**
     * The request code is not checked, so any granted permission starts the location updates.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        RequestLocationUpdatesLambda(this).invoke(null)
    }

    /** Without a location the bearing of the random start point stays. */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) = Unit

    fun showResult() {
        // With no BlockResult stored yet, the animation end opens no dialog.
        val result = viewModel.goodLocation.value as? BlockResult ?: return
        val dialog = DivinationBlockResultDialog().apply { arguments = bundleOf("result" to result) }
        dialog.viewModelFactory = DismissDialogLambda(this, dialog)
        dialog.navigator = FinishWithLogLambda(this)
        dialog.show(supportFragmentManager, DivinationBlockResultDialog.TAG)
    }

    companion object {
        /**
         * Passed to requestPermissions; the grant and deny callbacks do not compare it.
         */
        const val LOCATION_REQUEST_CODE = 1001

        /** The tag DivinationBlockObserver shows the donate prompt under. */
        const val PROMPT_DONATE_TAG = "com.privovio.godofwealth.view.billing.e"
    }
}

/**
 * One throw, only while no trial or donate dialog waits for an answer and the compass shows; the
 * result goes to goodLocation, whose observer plays the animation.
 */
fun refresh(activity: DivinationBlockActivity) {
    val viewModel = activity.viewModel
    // Hiding contentLayout below before the coroutine runs makes a repeated tap or shake return
    // here, so one throw cannot start twice.
    if (viewModel.selectedState == Tag.INITIAL || activity.binding.contentLayout.visibility != View.VISIBLE) return
    if (activity.supportFragmentManager.findFragmentByTag(DivinationBlockActivity.PROMPT_DONATE_TAG) != null) return
    activity.binding.contentLayout.visibility = View.INVISIBLE
    activity.lifecycleScope.launch {
        activity.stopAnimation()
        // Runs in lifecycleScope, so a result still pending when the activity is destroyed is
        // dropped rather than posted to a dead page.
        viewModel.mutableGoodLocation.value = viewModel.divinationUseCase.getBlockResult()
    }
}
