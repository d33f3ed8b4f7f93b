package com.privovio.loginlibrary.module.cache

/**
 * Each method is a suspend function: from Java it takes a Continuation and returns either its
 * result or the coroutine suspension marker.
 */
interface LoginInfoDao {
    suspend fun insert(loginInfoEntity: LoginInfoEntity)

    suspend fun getAll(): List<LoginInfoEntity>

    suspend fun countByPassword(encryptedPassword: String): Int

    suspend fun countByAccount(encryptedAccount: String): Int
}
