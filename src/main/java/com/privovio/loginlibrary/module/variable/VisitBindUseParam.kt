/*
 * Carries an app id and two style settings across Android component boundaries as a Parcelable,
 * with value-based equals, hashCode and toString over all three fields. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: the int first, then each
 * nested setting through its own parcel code.
 */
package com.privovio.loginlibrary.module.variable

import android.os.Parcel
import android.os.Parcelable
import com.privovio.loginlibrary.module.style.VerifyCodeStyleSetting
import com.privovio.loginlibrary.module.style.VisitRegisterStyleSetting

public class VisitBindUseParam(
    public val appId: Int,
    public val visitRegisterStyleSetting: VisitRegisterStyleSetting,
    public val verifyCodeStyleSetting: VerifyCodeStyleSetting,
) : Parcelable {

    @Suppress("CascadeIf")
    override fun equals(other: Any?): Boolean {
        // Returns true at once for the same instance. Otherwise every field must match, which
        // keeps equals consistent with hashCode below.
        if (this === other) return true
        if (other !is VisitBindUseParam) return false

        if (appId != other.appId) return false
        if (visitRegisterStyleSetting != other.visitRegisterStyleSetting) return false
        if (verifyCodeStyleSetting != other.verifyCodeStyleSetting) return false

        return true
    }

    /**
     * Folds the fields with a multiplier of 31. For example, appId 2 with nested hashes 10 and 20
     * gives 31*(31*2+10)+20 = 2252.
     */
    override fun hashCode(): Int {
        var result = appId
        result = 31 * result + visitRegisterStyleSetting.hashCode()
        result = 31 * result + verifyCodeStyleSetting.hashCode()
        return result
    }

    override fun toString(): String {
        return "VisitBindUseParam(appId=$appId, visitRegisterStyleSetting=$visitRegisterStyleSetting, verifyCodeStyleSetting=$verifyCodeStyleSetting)"
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<VisitBindUseParam> = object : Parcelable.Creator<VisitBindUseParam> {

            // Reads in exactly the order writeToParcel wrote. The nested settings carry no null
            // marker, so both must be present in the parcel.
            override fun createFromParcel(source: Parcel): VisitBindUseParam {
                val appId = source.readInt()
                val visitRegisterStyleSetting = VisitRegisterStyleSetting.CREATOR.createFromParcel(source)
                val verifyCodeStyleSetting = VerifyCodeStyleSetting.CREATOR.createFromParcel(source)

                return VisitBindUseParam(
                    appId = appId,
                    visitRegisterStyleSetting = visitRegisterStyleSetting,
                    verifyCodeStyleSetting = verifyCodeStyleSetting
                )
            }

            override fun newArray(size: Int): Array<VisitBindUseParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeInt(appId)
        visitRegisterStyleSetting.writeToParcel(dest, flags)
        verifyCodeStyleSetting.writeToParcel(dest, flags)
    }
}
