/*
 * Three Parcelable outcomes, Bad, Good and Tie, each carrying the asset path of its animation zip.
 */
package com.privovio.godofwealth.model.data.divinationblock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BlockType(val animPath: String) : Parcelable {

    @Parcelize
    object Bad : BlockType("anim/divination_bad.zip")

    @Parcelize
    object Good : BlockType("anim/divination_good.zip")

    @Parcelize
    object Tie : BlockType("anim/divination_tie.zip")
}
