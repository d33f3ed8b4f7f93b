/*
 * Animates one of three kinds of value, chosen by type: gradient colors, points or Vec2Value
 * pairs. Every result is written into one cachedValue object that is reused across calls. getValue
 * interpolates according to type. Points go through interpolatePoint, which the four-argument
 * getValue also uses for type 1. For points and pairs, a set valueCallback can supply the result
 * instead, and a keyframe missing its start or end value throws.
 */
package animation

import android.graphics.PointF
import kotlin.jvm.internal.k_2
import model.GradientColor
import value.Keyframe
import value.Vec2Value

class MultiTypeKeyframeAnimation<A>(
    keyframes: List<Keyframe<A>>,
    val type: Int
) : BaseKeyframeAnimation<A>(keyframes) {

  /**
   * Each call returns this same instance, so a value a caller keeps changes on the next frame.
   * Type 1 builds a PointF, type 2 a Vec2Value, and any other value a GradientColor.
   */
  @Suppress("UNCHECKED_CAST")
  val cachedValue: A = when (type) {
    1 -> {
      PointF()
    }
    2 -> {
      Vec2Value()
    }
    else -> {
      // The array sizes come from the first keyframe's start value, or 0 when it is null, so the
      // keyframe list must not be empty.
      val colorCount = keyframes[0].startValue?.let { (it as GradientColor).colors.size } ?: 0
      GradientColor(FloatArray(colorCount), IntArray(colorCount))
    }
  } as A

  @Suppress("UNCHECKED_CAST")
  override fun getValue(keyframe: Keyframe<A>, progress: Float): A {
    val startValue = keyframe.startValue
    return when (type) {
      0 -> {
        val gradient = cachedValue as GradientColor
        val start = startValue as GradientColor
        val end = keyframe.endValue as GradientColor
        // Color slots are paired by index, so both ends need the same count.
        if (start.colors.size != end.colors.size) {
          throw IllegalArgumentException(
              "Cannot interpolate between gradients. Lengths vary (${start.colors.size} vs ${end.colors.size})")
        }
        for (i in start.colors.indices) {
          val startPosition = start.positions[i]
          // Positions move linearly: 0.2 to 0.6 at progress 0.5 gives 0.4.
          gradient.positions[i] = (end.positions[i] - startPosition) * progress + startPosition
          gradient.colors[i] = k_2.s(progress, start.colors[i], end.colors[i])
        }
        cachedValue
      }
      1 -> {
        interpolatePoint(keyframe, progress, progress, progress) as A
      }
      else -> {
        val endValue = keyframe.endValue
        if (startValue == null || endValue == null) {
          throw IllegalStateException("Missing values for keyframe.")
        }
        val start = startValue as Vec2Value
        val end = endValue as Vec2Value
        valueCallback?.apply {
          // Fails fast when the keyframe has no end frame.
          keyframe.endFrame!!.toFloat()
          getLinearCurrentKeyframeProgress()
          getValueInternal(startValue, endValue)?.let { return it }
        }

        val scale = cachedValue as Vec2Value
        // Example: (1, 2) to (3, 6) at progress 0.25 gives (1.5, 3).
        scale.x = (end.x - start.x) * progress + start.x
        scale.y = (end.y - start.y) * progress + start.y
        cachedValue
      }
    }
  }

  override fun getValue(keyframe: Keyframe<A>, startFrame: Float, endFrame: Float, progress: Float): A {

    // Only type 1 is handled with separate frame arguments, which are passed on to
    // interpolatePoint.
    if (type == 1) {
      @Suppress("UNCHECKED_CAST")
      return interpolatePoint(keyframe, startFrame, endFrame, progress) as A
    }

    super.getValue(keyframe, startFrame, endFrame, progress)
    throw NullPointerException()
  }

  fun interpolatePoint(keyframe: Keyframe<A>, startFrame: Float, endFrame: Float, progress: Float): PointF {
    val startValue = keyframe.startValue
    val endValue = keyframe.endValue
    if (startValue == null || endValue == null) {
      throw IllegalStateException("Missing values for keyframe.")
    }

    val startPoint = startValue as PointF
    val endPoint = endValue as PointF

    valueCallback?.apply {
      // Fails fast when the keyframe has no end frame.
      keyframe.endFrame!!.toFloat()
      getLinearCurrentKeyframeProgress()
      getValueInternal(startValue, endValue)?.let {
        return it as PointF
      }
    }
    val point = cachedValue as PointF
    point.set(
        (endPoint.x - startPoint.x) * endFrame + startPoint.x,
        (endPoint.y - startPoint.y) * progress + startPoint.y)
    return point
  }
}
