/*
 * Keeps one cached MemberProfileData that fetchProfile, fetchAccount and updateStatus update under
 * a shared Mutex. Each fetch merges a successful provider result into the cache inside
 * mapCatching, so a failed provider call leaves the cache unchanged and is returned as the Result.
 */
package com.privovio.loginlibrary.module.manager

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.auth.MemberProfileData
import app.member.MemberDataProvider

/**
 * 個人資料與綁定狀態管理器。
 */
class ProfileStateManager(
    private val memberProfileProvider: MemberDataProvider
) {
    /**
     * Serialises each read-modify-write of cache, so concurrent merges are not lost.
     */
    private val mutex = Mutex()

    /**
     * Lets reads of cache outside the lock see the latest assigned value.
     */
    @Volatile
    internal var cache: MemberProfileData = MemberProfileData()

    /** 取得手機綁定資訊，並更新本地資料。 */
    suspend fun fetchProfile() = memberProfileProvider
        .getCellphone()
        .mapCatching {

            mutex.withLock {
                cache = cache.withCellphoneAccountInfo(it)
                cache
            }
        }

    /** 獲取用戶帳號信息，並更新本地資料。 */
    suspend fun fetchAccount() = memberProfileProvider
        .getMemberProfile()
        .mapCatching {
            mutex.withLock {
                cache = cache.withMemberInfo(it)
                cache
            }
        }

    /** 更新本地的會員編號並回傳最新資料。 */
    suspend fun updateStatus(personPk: Int): MemberProfileData = mutex.withLock {
        cache = cache.copy(memberPk = personPk)
        cache
    }
}
