/*
 * Carries a dynamic-link destination between components as a Parcelable holding one TargetType;
 * writeToParcel and CREATOR must write and read that single field in the same order.
 */
package com.privovio.godofwealth.model.dynamiclink

import android.os.Parcel
import android.os.Parcelable

import com.privovio.godofwealth.model.notification.TargetType

class DynamicLinkBundle(
    val targetType: TargetType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(targetType, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicLinkBundle> {
            override fun createFromParcel(parcel: Parcel) =
                DynamicLinkBundle(parcel.readParcelable<TargetType>(TargetType::class.java.classLoader)!!)
            override fun newArray(size: Int) = arrayOfNulls<DynamicLinkBundle>(size)
        }
    }
}
