/*
 * Draws a random captcha string as separately styled glyphs scattered across the view. The text
 * comes from the current mode and length. Each character then gets a random horizontal band,
 * vertical fraction, skew and typeface in createChars. onMeasure fits one text size to the
 * measured width and turns those fractions into pixel positions in layoutChars, and onDraw paints
 * them. Setters for mode, length and the size limits refit the size and call refresh, which
 * regenerates everything in the order text, chars, positionedChars. positionedChars stays empty,
 * so nothing is drawn, until onMeasure or refresh has run.
 */
package com.privovio.captcha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import app.text.CharRanges
import app.text.InputMode
import app.text.TextBeforeDrawInfo
import app.text.TextDraw

import android.util.TypedValue
import com.privovio.WuCaiShen.R

import kotlin.random.Random

import kotlin.math.abs

import kotlin.math.roundToInt

class CaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.cmoneyCaptchaCaptchaViewStyle
) : View(context, attrs, defStyleAttr, 0) {

    companion object {
        val DEFAULT_MIN_TEXT_SIZE = sp(12f)
        val DEFAULT_MAX_TEXT_SIZE = sp(36f)
        val DEFAULT_SIZE_STEP_GRANULARITY = sp(0.5f)

        /**
         * Uses the system display metrics rather than a view context, so the defaults can be
         * computed in the companion object before any view exists.
         */
        private fun sp(value: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, android.content.res.Resources.getSystem().displayMetrics)
    }

    var mode: InputMode = InputMode.NUMBER
        set(value) {
            field = value
            refresh()
        }

    /**
     * Refits the text size for the new character count against the current measured width, which
     * is 0 before the first measure pass.
     */
    var length: Int = 6
        set(value) {
            field = value
            textSize =
                fitTextSize(
                    paint,
                    value,
                    measuredWidth,
                    minTextSize,
                    maxTextSize,
                    sizeStepGranularity
                )
            refresh()
        }
    /**
     * Clamped so the minimum never rises above the current maximum.
     */
    var minTextSize: Float = DEFAULT_MIN_TEXT_SIZE
        set(value) {
            field = if (value > maxTextSize) {
                maxTextSize
            } else {
                value
            }
            textSize =
                fitTextSize(paint, length, measuredWidth, value, maxTextSize, sizeStepGranularity)
            refresh()
        }
    /**
     * Clamped so the maximum never drops below the current minimum.
     */
    var maxTextSize: Float = DEFAULT_MAX_TEXT_SIZE
        set(value) {
            field = if (value < minTextSize) {
                minTextSize
            } else {
                value
            }
            textSize =
                fitTextSize(paint, length, measuredWidth, minTextSize, field, sizeStepGranularity)
            refresh()
        }
    var sizeStepGranularity: Float = DEFAULT_SIZE_STEP_GRANULARITY
        set(value) {
            field = value
            textSize =
                fitTextSize(paint, length, measuredWidth, minTextSize, maxTextSize, value)
            refresh()
        }

    /**
     * Only redraws; the text and layout are kept.
     */
    var textColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * One size shared by every glyph, produced by fitTextSize.
     */
    var textSize = 0f
        private set
    var text: String = ""
        private set
    private val paint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
    }
    private val bounds = Rect()
    /**
     * Per-character random fractions and styles; they only become pixel coordinates in
     * positionedChars.
     */
    private var chars = arrayListOf<TextBeforeDrawInfo>()
    private var positionedChars = listOf<TextDraw>()

    /**
     * The attribute values below go through the property setters, so each one refits the size and
     * regenerates the text before the final generation at the end of init.
     */
    init {
        textSize = minTextSize
        paint.textSize = textSize

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CMoneyCaptchaView,
            defStyleAttr,
            0
        ).apply {
            try {
                val modeValue = getInteger(
                    R.styleable.CMoneyCaptchaView_cmoneyCaptchaMode,
                    InputMode.NUMBER.value
                )
                // An unknown mode value from XML falls back to NUMBER.
                mode = InputMode.values().find {
                    it.value == modeValue
                } ?: InputMode.NUMBER
                length = getInteger(R.styleable.CMoneyCaptchaView_cmoneyCaptchaLength, 6)
                minTextSize = getDimension(
                    R.styleable.CMoneyCaptchaView_cmoneyCaptchaMinTextSize,
                    DEFAULT_MIN_TEXT_SIZE
                )
                maxTextSize = getDimension(
                    R.styleable.CMoneyCaptchaView_cmoneyCaptchaMaxTextSize,
                    DEFAULT_MAX_TEXT_SIZE
                ).let {
                    if (it < minTextSize) {
                        minTextSize
                    } else {
                        it
                    }
                }
                sizeStepGranularity = getDimension(
                    R.styleable.CMoneyCaptchaView_cmoneyCaptchaSizeStepGranularity,
                    DEFAULT_SIZE_STEP_GRANULARITY
                )
                // Takes the default colour of the attribute's ColorStateList, or the library
                // resource colour when the attribute is absent.
                textColor =
                    getColorStateList(R.styleable.CMoneyCaptchaView_cmoneyCaptchaTextColor)?.defaultColor
                        ?: ContextCompat.getColor(
                            context,
                            R.color.captcha_default_textColor
                        )
            } finally {
                // In finally, so the TypedArray is released even if reading an attribute throws.
                recycle()
            }
        }
        text = generateText()
        chars = createChars()
    }

    /**
     * For each of length positions, picks a uniformly random element of the mode's CharRanges list
     * and appends its string form; a length of 0 gives an empty string.
     */
    private fun generateText(): String {
        return when (mode) {
            InputMode.NUMBER -> {
                val ranges = CharRanges.DIGIT_RANGES
                (0 until length).joinToString(separator = "") {
                    ranges[Random.nextInt(0, ranges.size)].toString()
                }
            }
            InputMode.LATIN_ALPHABET -> {
                val ranges = CharRanges.LETTER_RANGES
                (0 until length).joinToString(separator = "") {
                    ranges[Random.nextInt(0, ranges.size)].toString()
                }
            }
            InputMode.ALPHA_NUMERIC_CHARTERS -> {
                val ranges = CharRanges.ALPHANUMERIC_RANGES
                (0 until length).joinToString(separator = "") {
                    ranges[Random.nextInt(0, ranges.size)].toString()
                }
            }
        }
    }

    /**
     * The 1-based index confines character i to the horizontal band [(i-1)/length, i/length), so
     * the characters keep their left-to-right order; e.g. with length 4 the third character gets
     * an xPercent between 0.5 and 0.75.
     */
    private fun createChars(): ArrayList<TextBeforeDrawInfo> {
        var index = 0
        return arrayListOf<TextBeforeDrawInfo>().apply {
            text.forEach { c ->
                index++
                // The random values are drawn in this order: typeface, style, skew, x, y.
                add(
                    TextBeforeDrawInfo(
                        Random.nextDouble(
                            1.0 / length * (index - 1),
                            1.0 / length * index
                        ).toFloat(),
                        Random.nextDouble(0.0, 1.0).toFloat(),
                        Random.nextDouble(-0.4, 0.4).toFloat(),
                        Typeface.create(
                            when (Random.nextInt(4)) {
                                0 -> Typeface.DEFAULT
                                1 -> Typeface.MONOSPACE
                                2 -> Typeface.SANS_SERIF
                                3 -> Typeface.SERIF
                                else -> Typeface.DEFAULT
                            },
                            when (Random.nextInt(2)) {
                                0 -> Typeface.NORMAL
                                1 -> Typeface.BOLD
                                else -> Typeface.NORMAL
                            }
                        ),
                        c.toString()
                    )
                )
            }
        }
    }

    /**
     * Applies each character's size, skew and typeface to the shared paint to measure its glyph.
     * The paint is left in that state, so onDraw resets it.
     */
    private fun layoutChars(measureWidth: Int, measureHeight: Int): ArrayList<TextDraw> {
        return arrayListOf<TextDraw>().apply {
            chars.forEach {
                paint.textSize = textSize
                paint.textSkewX = it.skewX
                paint.typeface = it.typeface
                paint.getTextBounds(
                    it.character,
                    0,
                    1,
                    bounds
                )
                val charTextWidth = bounds.width().toFloat()
                val horizontalPadding = charTextWidth * (1f / 3f)
                // A padding of one third of the glyph width is kept on both sides; e.g. width 300
                // and a glyph 30 wide give padding 10 and x = 10 + 250 × xPercent.
                val charX =
                    horizontalPadding + (measureWidth - horizontalPadding - (charTextWidth + horizontalPadding)) * it.xPercent
                // The baseline ranges from the ascent to height minus descent, which keeps the
                // whole glyph vertically inside the view.
                val charY =
                    abs(paint.ascent()) + (measureHeight - abs(paint.ascent()) - paint.descent()) * it.yPercent
                add(
                    TextDraw(
                        charX,
                        charY,
                        it.skewX,
                        it.typeface,
                        it.character
                    )
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The size is set again here because layoutChars leaves the paint with the last
        // character's settings.
        paint.textSize = textSize
        paint.color = textColor
        positionedChars.forEach { draw ->
            paint.typeface = draw.typeface
            paint.textSkewX = draw.skewX
            canvas.drawText(
                draw.character,
                draw.xPosition,
                draw.yPosition,
                paint
            )
            // The skew is reset after each glyph so it does not carry over to the next one.
            paint.textSkewX = 0f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Called first so that measuredWidth and measuredHeight hold this pass's values before the
        // fit and layout use them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        textSize = fitTextSize(
            paint,
            length,
            measuredWidth,
            minTextSize,
            maxTextSize,
            sizeStepGranularity
        )
        positionedChars = layoutChars(measuredWidth, measuredHeight)
    }

    /**
     * Starts from an estimate of 80% of the width divided by the character count, minus 2, clamped
     * to [minSize, maxSize]. It then steps upward by step up to maxSize and keeps the largest size
     * at which a string of maxCharCount 'G's is narrower than 80% of the width. If even the
     * estimate is too wide, the estimate is still returned. E.g. width 600 and 6 characters give a
     * 480 limit and an estimate of 78.
     */
    private fun fitTextSize(
        paint: Paint,
        maxCharCount: Int,
        maxWidth: Int,
        minSize: Float,
        maxSize: Float,
        step: Float
    ): Float {
        val realMaxWidth = maxWidth * .8f
        val textWidth = realMaxWidth / maxCharCount
        val text = buildString {
            for (index in 0 until maxCharCount) {
                append("G")
            }
        }
        // NaN arises when both the width and the count are 0, since 0f/0 is NaN. A positive width
        // with a count of 0 gives Infinity, which rounds to Int.MAX_VALUE and is then clamped to
        // maxSize.
        var textSize = if (textWidth.isNaN()) minSize else (textWidth.roundToInt() - 2).toFloat()
        if (textSize < minSize) {
            textSize = minSize
        }
        if (textSize > maxSize) {
            textSize = maxSize
        }
        // Measuring uses a copy so the view's paint keeps its settings; only the shared bounds
        // Rect is overwritten.
        val testPaint = Paint(paint)
        var lastFitTextSize = textSize
        while (textSize <= maxSize) {
            testPaint.textSize = textSize
            testPaint.getTextBounds(text, 0, text.length, bounds)
            if (bounds.width() < realMaxWidth) {
                lastFitTextSize = textSize
            }
            textSize += step
        }
        if (lastFitTextSize > maxSize) {
            testPaint.textSize = maxSize
            testPaint.getTextBounds(text, 0, text.length, bounds)
            if (bounds.width() < realMaxWidth) {
                lastFitTextSize = maxSize
            }
        }

        return lastFitTextSize
    }

    /**
     * Uses the current width and height, which are 0 before layout, then requests a redraw; it is
     * called by the setters and can also be called directly to show a new random challenge.
     */
    fun refresh() {
        text = generateText()
        chars = createChars()
        positionedChars = layoutChars(width, height)
        invalidate()
    }
}
