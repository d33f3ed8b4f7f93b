/*
 * Bundles one divination throw's outcome type, tie count and record level into a Parcelable value.
 */
package com.privovio.godofwealth.model.data.divinationblock

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockResult(
    val type: BlockType,
    val tieCount: Int,
    val level: RecordLevel
) : Parcelable
