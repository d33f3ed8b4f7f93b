/*
 * Bundles many small callbacks into one function type, and each instance chooses its behaviour
 * from a fixed index. invoke(Any?) casts its argument to what that index expects: city lists,
 * Result values unwrapped with getOrThrow, throwables, dialog clicks, alert builders, pairs or
 * doubles, so a mismatched argument throws ClassCastException. Named instances in the companion
 * fix each index, and some indexes reuse others, as when alert set-up hands the click instances to
 * the builder.
 */
package com.privovio.godofwealth.view.lightup.edit

import android.content.DialogInterface
import alert.AlertBuilder
import app.location.model.Area
import app.location.model.City
import logging.AppLogger
import io.reactivex.Observable
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.repository.god.remote.api.getverifycode.GetVerifyCodeResponseBody
import com.privovio.godofwealth.repository.god.remote.api.updatelamp.UpdateCalneNorResponseBody

/**
 * The suppression covers the generic casts in invoke and setUpAlert, which erasure leaves
 * unchecked.
 */
@Suppress("UNCHECKED_CAST")
class IndexedLambda(val index: Int) : (Any?) -> Any? {

    /**
     * Reached from invoke for 16, 18, 20, 21 and 28; of these only 28 falls to the else branch and
     * logs the upper-limit message, while the others do nothing.
     */
    fun onDialogClick(dialog: DialogInterface) {
        when (index) {
            16, 18, 20, 21 -> Unit
            else -> AppLogger.d("Words of wish already reach upper limit.")
        }
    }

    /**
     * 17 and 19 get the two ignore-click instances, and every other index, including 29 and any
     * unlisted one routed here from invoke, gets WISH_LIMIT_CLICK. The casts are unchecked, so
     * when the builder calls the button callback it lands in invoke(Any?) and is routed by that
     * instance's index.
     */
    fun setUpAlert(builder: AlertBuilder) {
        when (index) {
            17 -> builder.positiveButton(
                R.string.already_read_message,
                IGNORE_DIALOG_CLICK as (DialogInterface) -> Unit
            )
            19 -> builder.positiveButton(
                R.string.already_read_message,
                IGNORE_NOTICE_CLICK as (DialogInterface) -> Unit
            )
            else -> builder.positiveButton(
                R.string.already_read_message,
                WISH_LIMIT_CLICK as (DialogInterface) -> Unit
            )
        }
    }

    /**
     * Among the error indexes, 1 and 10 go to AppLogger.error, while 4, 13, 15 and 24 print the
     * stack trace.
     */
    fun invoke(e: Throwable) {
        when (index) {
            1, 10 -> AppLogger.error(e)
            else -> e.printStackTrace()
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (index) {
            // For city A with areas x and y and city B with z, the result is [x, y]; an empty city
            // list gives an empty list.
            0 -> {
                // Area names of the first city in the list.
                val areas = (p1 as List<City>).map { it.area as List<Area> }.firstOrNull()
                areas?.map { area -> area.name } ?: emptyList<String>()
            }
            1, 4, 10, 13, 15, 24 -> {
                invoke(p1 as Throwable)
                Unit
            }
            2 -> p1 as List<City>
            3 -> (p1 as City).name
            // getOrThrow rethrows the failure's exception, so a failed Result propagates out of
            // invoke instead of returning a value.
            5 -> (p1 as Result<*>).getOrThrow() as UpdateCalneNorResponseBody
            6, 25 -> (p1 as Result<*>).getOrThrow() as String
            7, 8 -> (p1 as Result<*>).getOrThrow() as GetVerifyCodeResponseBody
            9 -> {
                (p1 as Result<*>).getOrThrow()
                Unit
            }
            11, 12 -> {
                p1 as Unit
                Unit
            }
            14 -> {
                // Bounds are inclusive: 5.0 gives true and 5.1 gives false.
                val degree = p1 as Double
                -5.0 <= degree && degree <= 5.0
            }
            16, 18, 20, 21, 28 -> {
                onDialogClick(p1 as DialogInterface)
                Unit
            }
            22 -> Observable.fromIterable(p1 as List<*>)
            23 -> {
                // Only the pair's second value is returned, cast to Boolean.
                val (_, flag) = p1 as Pair<*, *>
                flag as Boolean
            }
            26 -> {
                p1 as String
                AppLogger.d("\u6210\u529f\u522a\u9664\u6211\u7684\u9858\u671b")
                Unit
            }
            27 -> (p1 as Result<*>).getOrThrow() as List<*>
            17, 19 -> {
                setUpAlert(p1 as AlertBuilder)
                Unit
            }
            else -> {
                setUpAlert(p1 as AlertBuilder)
                Unit
            }
        }
    }

    companion object {
        @JvmField val FIRST_CITY_AREA_NAMES = IndexedLambda(0)
        @JvmField val LOG_ERROR = IndexedLambda(1)
        @JvmField val CITIES_AS_ITERABLE = IndexedLambda(2)
        @JvmField val CITY_NAME = IndexedLambda(3)
        @JvmField val PRINT_ERROR = IndexedLambda(4)
        @JvmField val UPDATE_LAMP_RESULT = IndexedLambda(5)
        @JvmField val STRING_RESULT = IndexedLambda(6)
        @JvmField val VERIFY_CODE_RESULT = IndexedLambda(7)
        @JvmField val VERIFY_CODE_BODY_RESULT = IndexedLambda(8)
        @JvmField val UNIT_RESULT = IndexedLambda(9)
        @JvmField val LOG_FAILURE = IndexedLambda(10)
        @JvmField val IGNORE_UNIT = IndexedLambda(11)
        @JvmField val DISCARD_UNIT = IndexedLambda(12)
        @JvmField val PRINT_FAILURE = IndexedLambda(13)
        @JvmField val IS_LEVEL_DEGREE = IndexedLambda(14)
        @JvmField val PRINT_EXCEPTION = IndexedLambda(15)
        @JvmField val IGNORE_DIALOG_CLICK = IndexedLambda(16)
        @JvmField val READ_ALERT = IndexedLambda(17)
        @JvmField val IGNORE_NOTICE_CLICK = IndexedLambda(18)
        @JvmField val NOTICE_ALERT = IndexedLambda(19)
        @JvmField val IGNORE_CONFIRM_CLICK = IndexedLambda(20)
        @JvmField val IGNORE_CANCEL_CLICK = IndexedLambda(21)
        @JvmField val LIST_WRAPPER = IndexedLambda(22)
        @JvmField val PAIR_SECOND_FLAG = IndexedLambda(23)
        @JvmField val PRINT_THROWABLE = IndexedLambda(24)
        @JvmField val TEXT_RESULT = IndexedLambda(25)
        @JvmField val LOG_WISH_DELETED = IndexedLambda(26)
        @JvmField val LIST_RESULT = IndexedLambda(27)
        @JvmField val WISH_LIMIT_CLICK = IndexedLambda(28)
        @JvmField val WISH_LIMIT_ALERT = IndexedLambda(29)
    }

}
