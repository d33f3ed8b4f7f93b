/*
 * Holds a member's profile as an immutable value whose defaults (-1, empty strings, false) stand
 * for data not yet loaded. Each of the two merge methods copies the receiver and fills in only the
 * fields its source provides. Any field the other source fills is kept as it was, so calling both
 * methods in either order combines the data. Both methods read the member id again from the
 * session found through Koin each time they run.
 */
package app.auth

import backend.AppContext
import com.privovio.backend2.cellphone.service.api.getaccountinfo.AccountInfo
import org.koin.java.KoinJavaComponent

data class MemberProfileData(
    val memberPk: Int = -1,
    val nickName: String = "",
    val headImagePath: String = "",
    val hasBindingLoginEmail: Boolean = false,
    val loginEmail: String = "",
    val hasUnverifiedContactEmail: Boolean = false,
    val contactEmail: String = "",
    val hasBindFb: Boolean = false,
    val fbUrl: String = "",
    val fbEmail: String? = null,
    val isUseFbImage: Boolean = false,
    val fbImagePath: String? = "",
    val hasBindingCellphone: Boolean = false,
    val cellphone: String = "",
    val registerTime: String = "",
    val channelId: Long = -1,
    val channelImagePath: String? = null
) {

    /**
     * Copies nine fields from the member info. Contact email, cellphone, register time and the
     * binding flags keep the receiver's values.
     */
    fun withMemberInfo(memberInfo: MemberInfo): MemberProfileData = copy(
        // Member id of the signed-in account, or -1 when it is not a number
        memberPk = KoinJavaComponent.get<AppContext>(AppContext::class.java).session().memberId.toIntOrNull() ?: -1,
        nickName = memberInfo.nickName,
        headImagePath = memberInfo.imagePath,
        loginEmail = memberInfo.email,
        hasBindFb = memberInfo.hasBindFb,
        isUseFbImage = memberInfo.isUseFbImage,
        fbImagePath = memberInfo.fbImagePath,
        channelId = memberInfo.channelId,
        channelImagePath = memberInfo.channelImagePath
    )

    /**
     * Null fields in the account info become an empty string or false, except the Facebook email,
     * which may stay null.
     */
    fun withCellphoneAccountInfo(cellphoneAccountInfo: AccountInfo): MemberProfileData {
        val email = cellphoneAccountInfo.contactEmail ?: ""
        val isLoginEmailBinding = cellphoneAccountInfo.hasBindingAccount ?: false
        val isEmailVerifying = cellphoneAccountInfo.hasUnverifiedContactEmail ?: false
        // The value is copied unchanged into fbEmail, so it can be null there.
        val hasBindFb = cellphoneAccountInfo.fbMail
        val oauthFacebookUrl = cellphoneAccountInfo.fbUrl ?: ""
        val cellPhone = cellphoneAccountInfo.cellphone ?: ""
        // The flag comes from the cellphone number itself. For example, a null cellphone becomes
        // "" and so gives false.
        val hasCellPhone = cellPhone.isNotEmpty()
        val registerTime = cellphoneAccountInfo.registerTime ?: ""
        return copy(
            // Member id of the signed-in account, or -1 when it is not a number
            memberPk = KoinJavaComponent.get<AppContext>(AppContext::class.java).session().memberId.toIntOrNull() ?: -1,
            hasBindingLoginEmail = isLoginEmailBinding,
            hasUnverifiedContactEmail = isEmailVerifying,
            contactEmail = email,
            fbEmail = hasBindFb,
            fbUrl = oauthFacebookUrl,
            hasBindingCellphone = hasCellPhone,
            cellphone = cellPhone,
            registerTime = registerTime
        )
    }

}
