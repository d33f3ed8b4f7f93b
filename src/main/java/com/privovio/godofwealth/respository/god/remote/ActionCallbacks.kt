/*
 * A single callable class whose integer index picks its behaviour: turning Retrofit responses into
 * Result, logging a purchase flag, logging throwables, handling dialog clicks, adding a positive
 * button to alert builders, or accepting dynamic link builders without changing them. The
 * companion holds one shared instance per index from 0 to 29, and callers invoke these instead of
 * constructing new ones. showAlert chains instances together, since the buttons it adds send their
 * clicks to callbacks 5, 11, 16 or 19. Each branch of invoke casts its argument to the type that
 * its index expects.
 */
package com.privovio.godofwealth.respository.god.remote

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.firebase.dynamiclinks.DynamicLink
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.repository.god.remote.api.updatelamp.UpdateCalneNorResponseBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import kotlin.jvm.internal.Lambda
import timber.log.Timber
import retrofit2.HttpException
import retrofit2.Response

/**
 * Shared callback whose behaviour is selected by [index].
 */
class ActionCallbacks(val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Index 29 is the only instance here with no branch of its own in invoke, so it reaches the
     * else branch.
     */
    companion object {
        @JvmField val callback0 = ActionCallbacks(0)
        @JvmField val callback1 = ActionCallbacks(1)
        @JvmField val callback2 = ActionCallbacks(2)
        @JvmField val callback3 = ActionCallbacks(3)
        @JvmField val callback4 = ActionCallbacks(4)
        @JvmField val callback5 = ActionCallbacks(5)
        @JvmField val callback6 = ActionCallbacks(6)
        @JvmField val callback7 = ActionCallbacks(7)
        @JvmField val callback8 = ActionCallbacks(8)
        @JvmField val callback9 = ActionCallbacks(9)
        @JvmField val callback10 = ActionCallbacks(10)
        @JvmField val callback11 = ActionCallbacks(11)
        @JvmField val callback12 = ActionCallbacks(12)
        @JvmField val callback13 = ActionCallbacks(13)
        @JvmField val callback14 = ActionCallbacks(14)
        @JvmField val callback15 = ActionCallbacks(15)
        @JvmField val callback16 = ActionCallbacks(16)
        @JvmField val callback17 = ActionCallbacks(17)
        @JvmField val callback18 = ActionCallbacks(18)
        @JvmField val callback19 = ActionCallbacks(19)
        @JvmField val callback20 = ActionCallbacks(20)
        @JvmField val callback21 = ActionCallbacks(21)
        @JvmField val callback22 = ActionCallbacks(22)
        @JvmField val callback23 = ActionCallbacks(23)
        @JvmField val callback24 = ActionCallbacks(24)
        @JvmField val callback25 = ActionCallbacks(25)
        @JvmField val callback26 = ActionCallbacks(26)
        @JvmField val callback27 = ActionCallbacks(27)
        @JvmField val callback28 = ActionCallbacks(28)
        @JvmField val callback29 = ActionCallbacks(29)
    }

    /**
     * A value whose type does not match its index throws ClassCastException. Branches that do not
     * return on their own fall through to the final Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val response = value as Response<UpdateCalneNorResponseBody>
                // toResult checks index again, and 0 selects the UpdateCalneNorResponseBody
                // branch.
                return response.toResult()
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val response = value as Response<List<*>>
                // With index 1, toResult takes its else branch and expects a List body.
                return response.toResult()
            }
            2 -> {
                // Only an explicit false logs that buying is not supported. Both null and true
                // return Unit without logging.
                val purchase = value as Boolean?
                if (purchase == false) {
                    Timber.d("不支援購買")
                }
            }
            // onDialogClick logs only for indices 5, 16 and 19. The other indices listed here do
            // nothing.
            3, 5, 8, 9, 10, 11, 13, 16, 18, 19, 21, 22, 23, 24, 27, 28 -> {
                @Suppress("UNCHECKED_CAST")
                val dialogInterface = value as DialogInterface
                return dialogInterface.onDialogClick()
            }
            4, 7 -> {
                @Suppress("UNCHECKED_CAST")
                val throwable = value as Throwable
                // The static type is now Throwable, so this calls the overload below rather than
                // this method. Index 4 logs the throwable itself, and index 7 logs its message.
                return invoke(throwable)
            }
            6, 12, 17, 20 -> {
                val alertBuilder = value as AlertDialog.Builder
                // The builder is changed in place and Unit is returned, not the builder.
                return alertBuilder.showAlert()
            }
            14, 25 -> {
                @Suppress("UNCHECKED_CAST")
                val action: DynamicLink.AndroidParameters.Builder = value as DynamicLink.AndroidParameters.Builder
                // The value is only type-checked and then discarded.
                return Unit
            }
            // value is not even cast here, so an argument of any type is accepted.
            15, 26 -> {
                // The link's other parameters builder: nothing is set on it either.
                return Unit
            }
            else -> {
                // Returns the list unchanged. A value that is not a List throws
                // ClassCastException.
                val list = value as List<*>
                return list
            }
        }
        return Unit
    }

    fun invoke(throwable: Throwable) {
        when (index) {
            4 -> Timber.e(throwable)
            else -> {
                if (throwable is TodoException) {
                    val errorMessage = throwable.responseBody?.string() ?: ""
                    Timber.e(errorMessage)
                } else {
                    Timber.e(throwable.message.toString())
                }
            }
        }

    }

    fun Response<*>.toResult(): Result<Any?> {
        if (isSuccessful) {
            return when (index) {
                0 -> {
                    val body = body() as UpdateCalneNorResponseBody?
                    if (body == null) Result.failure(EmptyBodyException()) else Result.success(body)
                }
                else -> {
                    // Every index other than 0 treats the body as a List. A body of another type
                    // throws here rather than producing a failure Result.
                    val body = body() as List<*>?
                    if (body == null) Result.failure(EmptyBodyException()) else Result.success(body)
                }
            }
        } else {
            return this.let {
                if (it.code() == 400) {
                    Result.failure(TodoException(it.errorBody()))
                } else {
                    Result.failure(HttpException(it))
                }
            }
        }
    }

    fun DialogInterface.onDialogClick() {
        when (index) {
            5, 16, 19 -> {
                Timber.d("Words of wish already reach upper limit.")
            }
        }
    }

    /**
     * Index 6 sends its button's click to callback5, which logs. Index 12 sends it to callback11,
     * which does nothing. Index 17 goes to callback16, and index 20 or any other index goes to
     * callback19. The value returned by setPositiveButton is discarded.
     */
    fun AlertDialog.Builder.showAlert() {
        when (index) {
            6 -> setPositiveButton(R.string.already_read_message) { dialog, _ -> ActionCallbacks.callback5(dialog) }
            12 -> setPositiveButton(R.string.i_know) { dialog, _ -> ActionCallbacks.callback11(dialog) }
            17 -> setPositiveButton(R.string.already_read_message) { dialog, _ -> ActionCallbacks.callback16(dialog) }
            else -> setPositiveButton(R.string.already_read_message) { dialog, _ -> ActionCallbacks.callback19(dialog) }
        }
    }
}
