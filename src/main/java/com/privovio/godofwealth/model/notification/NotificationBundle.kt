/*
 * Parcels a notification's destination together with its optional Payload. writeToParcel writes
 * the TargetType, then a 1/0 flag for whether a payload follows, then the payload's own fields
 * inline. Creator reads in the same order and calls Payload.CREATOR directly, because no class
 * name was written for the payload.
 */
package com.privovio.godofwealth.model.notification

import android.os.Parcel
import android.os.Parcelable

class NotificationBundle(
    val targetType: TargetType,
    val payload: Payload?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(targetType, flags)
        if (payload == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            payload.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<NotificationBundle> {
        override fun createFromParcel(parcel: Parcel): NotificationBundle {
            val targetType = parcel.readParcelable<TargetType>(NotificationBundle::class.java.classLoader)
            // 0 means no payload bytes follow; any other value means Payload fields come next.
            val threshold = parcel.readInt()
            val payload = if (threshold == 0) {
                null
            } else {
                Payload.CREATOR.createFromParcel(parcel)
            }

            return NotificationBundle(
                targetType = targetType,
                payload = payload
            )
        }

        override fun newArray(size: Int): Array<NotificationBundle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationBundle> = Creator()
    }
}
