/*
 * Holds one numbered quotation that Gson parses from JSON, and makes it Parcelable by writing both
 * strings to a Parcel and reading them back through CREATOR.
 */
package com.privovio.godofwealth.repository.god.remote.api.fortune

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DailyQuotations(
    @SerializedName("編號") val number: String = "",
    @SerializedName("語錄") val quotations: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DailyQuotations> {

            // Reads in the same order that writeToParcel writes, number then quotations; swapping
            // either side would mix up the two fields.
            override fun createFromParcel(parcel: Parcel) =
                DailyQuotations(
                    number = parcel.readString()!!,
                    quotations = parcel.readString()!!
                )


            override fun newArray(size: Int): Array<DailyQuotations?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(number)
        out.writeString(quotations)
    }
}
