/*
 * Turns accelerometer readings into the vertical position of an incense stick image and counts
 * shakes, for either of two activity types chosen by the callback's type. registerSensor attaches
 * the listener to the default accelerometer. Each onSensorChanged reads the z axis, smooths it
 * through the callback's pendingItems list, and moves the stick by changing its top margin. It
 * also keeps shake flags and a count on the callback. After six shakes, the next reading shows the
 * first-use dialog, swaps the still image for the animated one and unregisters the activity's
 * listener.
 */
package com.privovio.godofwealth.view.worship.incensestick

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.privovio.godofwealth.view.blessingceremony.incensestick.BCIncenseStickActivity
import com.privovio.godofwealth.view.blessingceremony.incensestick.ReportPlayingStateOnStart
import com.privovio.godofwealth.view.blessingceremony.incensestick.BCIncenseStickHelper
import logging.AppLogger

/**
 * This is the type that will be registered as an observer that the
 * [SensorManager] will report event values to.
 *
 * @property sensorManager Instance of [SensorManager]
 * @property sensor Instance of [Sensor]
 * @property callback Receives the displacement value as the phone shakes.
 */
class IncenseStickSensorListener : SensorEventListener {
    /**
     * Set only when a default accelerometer exists. It and sensor are cleared together, and a
     * non-null sensor means this listener is registered.
     */
    var sensorManager: SensorManager? = null
    var sensor: Sensor? = null
    /**
     * onSensorChanged does nothing while this is null, and it needs the value to be a
     * BCIncenseStickHelper.
     */
    var callback: IncenseStickMarker? = null

    /**
     * Registers this listener for the default accelerometer, unless a sensor is already registered.
     *
     * @param sensorManager System service for accessing sensors.
     */
    fun registerSensor(sensorManager: SensorManager) {
        if (sensor != null) {
            return
        }
        // On a device with no accelerometer this stays null and nothing is registered, so a later
        // call tries again.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensor?.let {
            this.sensorManager = sensorManager
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
        return
    }

    /**
     * Unregisters this listener and clears both fields, so registerSensor can register again.
     */
    fun removeSensorEvent() {
        // Does nothing when no sensor is registered.
        sensor?.let {
            sensorManager?.unregisterListener(this, it)
            sensorManager = null
            sensor = null
        }
    }

    /**
     * Called when sensor values have changed.
     *
     * See [android.hardware.SensorManager SensorManager]
     * for details on possible sensor types.
     * See also [SensorEvent].
     *
     *
     * NOTE: The application doesn't own the
     * [event][SensorEvent]
     * object passed as a parameter and therefore cannot hold on to it.
     * The object may be part of an internal pool and may be reused by
     * the framework.
     *
     * @param event The [SensorEvent][android.hardware.SensorEvent].
     */
    override fun onSensorChanged(event: SensorEvent?) {
        val zAxis = event?.values?.get(2)
        // Scales the z reading by ten and truncates toward zero through the string round trip. A z
        // of 9.81 gives 98.1, then 98. A null event or values array gives 0.
        val displacement = (zAxis?.times(10) ?: 0).toString().toDouble().toInt()
        // Returns without any work while no callback is set. Type 0 selects the
        // BCIncenseStickActivity branch and any other type selects the IncenseStickActivity
        // branch. The two differ only in the action given to the dialog.
        val listener = (callback ?: return) as BCIncenseStickHelper
        when (listener.type) {
            0 -> {
                val pendingItems = listener.pendingItems as ArrayList<Int>
                val activity = listener.activity as BCIncenseStickActivity
                with(activity) {
                    // requestLayout only schedules a layout pass, so that pass picks up the margin
                    // set further down in this same callback.
                    binding.root.invalidate()
                    binding.root.requestLayout()
                    val params1 = binding.incenseStickImage.layoutParams as RelativeLayout.LayoutParams
                    val params2 = binding.incenseStickGifImage.layoutParams as ConstraintLayout.LayoutParams
                    // Pixels per unit of displacement, negated so that a larger reading lifts the
                    // stick. A 1000 px board gives 1.5, truncated to 1, then -1. A board under 667
                    // px gives 0, so the reading no longer affects the margin.
                    val multiplyNumber = -1 * (binding.paperboardImage.height * .0015).toInt()

                    // The first five readings are used raw while they fill the list. Once it holds
                    // five, each reading drops the oldest entry and both center indexes come to 2,
                    // so the result is the middle entry averaged with itself. After readings 90,
                    // 95, 100, 105, 110 the value used is 100, two readings behind the newest.
                    val tempDisplacement = when {
                        pendingItems.size < 5 -> {
                            pendingItems.add(displacement)
                            displacement
                        }
                        pendingItems.size == 5 -> {
                            pendingItems.removeAt(0)
                            pendingItems.add(displacement)
                            val pendingList = pendingItems.toList()
                            val firstAndEndCenterIndex = pendingList.size / 2
                            val firstCenterIndex = firstAndEndCenterIndex
                            val middleteValue = pendingList[firstCenterIndex]
                            val endCenterIndex = (pendingList.size - 1) / 2
                            (middleteValue + pendingList[endCenterIndex]) / 2
                        }
                        else -> {
                            AppLogger.log("displacementListener")
                            displacement
                        }
                    }

                    // Places the stick bottom-aligned on the board, shifted by how far the reading
                    // is from 122. With a 1000 px board, a 400 px stick, a reading of 98 and a
                    // multiplier of -1, the margin is 600 + (-24 × -1) = 624.
                    params1.topMargin = binding.paperboardImage.height - binding.incenseStickImage.height + ((tempDisplacement - 122) * multiplyNumber)
                    AppLogger.log("params.topMargin = ${params1.topMargin}")
                    AppLogger.log("root_constraintLayout.height = ${binding.paperboardImage.height}")
                    AppLogger.log("manualCount = ${listener.count}")
                    AppLogger.log("tempDisplacement = $tempDisplacement")
                    // A shake counts once the value has gone both below 20 and above 60
                    if (tempDisplacement < 20) {
                        listener.isStarted = true
                    }
                    if (tempDisplacement > 60) {
                        listener.isFinished = true
                    }
                    // The count reaches 6 on the reading that completes the sixth shake. The
                    // dialog branch runs on the reading after that, whatever its value.
                    if (listener.count < 6) {
                        if (listener.isStarted && listener.isFinished) {
                            listener.count++
                            listener.isStarted = false
                            listener.isFinished = false
                        }
                    }
                    else {
                        activity.showFirstUseDialog(
                            ReportPlayingStateOnStart(
                                activity
                            )
                        )
                        binding.incenseStickImage.visibility = View.INVISIBLE
                        binding.incenseStickGifImage.visibility = View.VISIBLE
                        listener.count = 0
                        // Unregisters the activity's lazily created listener and clears its
                        // fields, as removeSensorEvent does, so readings stop and registerSensor
                        // can attach it again.
                        activity.sensorListenerLazy.value.apply {
                            sensor?.let {
                                sensorManager?.unregisterListener(activity.sensorListenerLazy.value, it)
                                sensorManager = null
                                sensor = null
                            }
                        }
                    }
                }
            }
            else -> {
                // Same steps as the type 0 branch above, on an IncenseStickActivity.
                val pendingItems = listener.pendingItems as ArrayList<Int>
                val activity = listener.activity as IncenseStickActivity
                with(activity) {
                    binding.root.invalidate()
                    binding.root.requestLayout()
                    val params1 = binding.incenseStickImage.layoutParams as RelativeLayout.LayoutParams
                    val params2 = binding.incenseStickGifImage.layoutParams as ConstraintLayout.LayoutParams
                    val multiplyNumber = -1 * (binding.paperboardImage.height * .0015).toInt()

                    val tempDisplacement = when {
                        pendingItems.size < 5 -> {
                            pendingItems.add(displacement)
                            displacement
                        }
                        pendingItems.size == 5 -> {
                            pendingItems.removeAt(0)
                            pendingItems.add(displacement)
                            val pendingList = pendingItems.toList()
                            val firstAndEndCenterIndex = pendingList.size / 2
                            val firstCenterIndex = firstAndEndCenterIndex
                            val middleteValue = pendingList[firstCenterIndex]
                            val endCenterIndex = (pendingList.size - 1) / 2
                            (middleteValue + pendingList[endCenterIndex]) / 2
                        }
                        else -> {
                            AppLogger.log("displacementListener")
                            displacement
                        }
                    }

                    params1.topMargin = binding.paperboardImage.height - binding.incenseStickImage.height + ((tempDisplacement - 122) * multiplyNumber)
                    AppLogger.log("params.topMargin = ${params1.topMargin}")
                    AppLogger.log("root_constraintLayout.height = ${binding.paperboardImage.height}")
                    AppLogger.log("manualCount = ${listener.count}")
                    AppLogger.log("tempDisplacement = $tempDisplacement")
                    // A shake counts once the value has gone both below 20 and above 60
                    if (tempDisplacement < 20) {
                        listener.isStarted = true
                    }
                    if (tempDisplacement > 60) {
                        listener.isFinished = true
                    }
                    if (listener.count < 6) {
                        if (listener.isStarted && listener.isFinished) {
                            listener.count++
                            listener.isStarted = false
                            listener.isFinished = false
                        }
                    }
                    else {
                        // PlayingFlagEventLambda reads the animation's playing state when it is
                        // invoked, not here.
                        activity.showFirstUseDialog(PlayingFlagEventLambda(activity))
                        binding.incenseStickImage.visibility = View.INVISIBLE
                        binding.incenseStickGifImage.visibility = View.VISIBLE
                        listener.count = 0
                        activity.sensorListenerLazy.value.apply {
                            sensor?.let {
                                sensorManager?.unregisterListener(activity.sensorListenerLazy.value, it)
                                sensorManager = null
                                sensor = null
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Called when the accuracy of a sensor has changed.
     *
     * See [android.hardware.SensorManager SensorManager]
     * for details.
     *
     * @param sensor [Sensor] whose accuracy has changed.
     * @param accuracy The new accuracy of this sensor, one of
     * `SensorManager.SENSOR_STATUS_*`
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

}
