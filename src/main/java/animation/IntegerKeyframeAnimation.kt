/*
 * Turns an Int keyframe and a progress into an Int. getValue defers to interpolateInt, which
 * throws unless the keyframe has both a start and an end value. If valueCallback is set and gives
 * a non-null result, that result is returned; otherwise the progress and both values go to k_2.s.
 */
package animation

import kotlin.jvm.internal.k_2
import utils.MiscUtils
import value.Keyframe

class IntegerKeyframeAnimation(keyframes: List<Keyframe<Int>>) : BaseKeyframeAnimation<Int>(keyframes) {

  override fun getValue(startValue: Keyframe<Int>, linearKeyframeProgress: Float): Int {
    return interpolateInt(startValue, linearKeyframeProgress)
  }

  /**
   * Returns the current keyframe's interpolated value.
   */
  fun interpolateInt(keyframe: Keyframe<Int>, linearKeyframeProgress: Float): Int {
    val startValue = keyframe.startValue
    val endValue = keyframe.endValue
    if (startValue == null || endValue == null) {
      throw IllegalStateException("Missing values for keyframe.")
    }

    valueCallback?.apply {
      // Fails fast when the keyframe has no end frame.
      keyframe.endFrame!!.toFloat()
      getLinearCurrentKeyframeProgress()
      getValueInternal(startValue, endValue)?.let {
        return it
      }
    }
    // Progress is clamped first, so 1.4 arrives as 1.0 and -0.2 as 0.0.
    return k_2.s(MiscUtils.clamp(linearKeyframeProgress, 0.0f, 1.0f), startValue, endValue)
  }
}
