/*
 * Three Parcelable singleton levels, One, Two and Three, that carry no data of their own.
 */
package com.privovio.godofwealth.model.data.divinationblock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RecordLevel : Parcelable {

    @Parcelize
    object One : RecordLevel()

    @Parcelize
    object Two : RecordLevel()

    @Parcelize
    object Three : RecordLevel()
}
