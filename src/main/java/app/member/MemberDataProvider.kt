package app.member

import app.auth.MemberInfo
import com.privovio.backend2.cellphone.service.api.getaccountinfo.AccountInfo

/**
 * Fetches the signed-in member's profile and account (cellphone binding) information.
 */
interface MemberDataProvider {
    suspend fun getMemberProfile(): Result<MemberInfo>

    suspend fun getCellphone(): Result<AccountInfo>
}
