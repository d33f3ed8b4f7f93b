/*
 * Wraps a LoginInfoDao so that account and password are stored encrypted with the Tink Aead and
 * then Base64 encoded, and are decrypted again on read. With no Aead set, the values are only
 * Base64 encoded. The count methods load every row, decrypt each one and compare it with the
 * argument, so the argument must be plain text.
 */
package com.privovio.loginlibrary.module.cache

import android.util.Base64

internal class EncryptedCacheRepository(
    val encryptor: com.google.crypto.tink.Aead?,
    val delegate: LoginInfoDao) : LoginInfoDao {

    override suspend fun getAll(): List<LoginInfoEntity> {
        return delegate.getAll().map {
            LoginInfoEntity.copy(it, decrypt(it.account), decrypt(it.password))
        }
    }

    override suspend fun insert(loginInfoEntity: LoginInfoEntity) {
        delegate.insert(
            LoginInfoEntity.copy(loginInfoEntity, encrypt(loginInfoEntity.account), encrypt(loginInfoEntity.password))
        )
    }

    override suspend fun countByAccount(encryptedAccount: String): Int {
        // Linear scan that decrypts every row on each call.
        var index = 0
        for (entity in delegate.getAll()) {
            val account = this.decrypt(entity.account)
            if (account == encryptedAccount) {
                index++
            }
        }
        return index
    }

    override suspend fun countByPassword(encryptedPassword: String): Int {
        var index = 0
        for (entity in delegate.getAll()) {
            val password = this.decrypt(entity.password)
            if (password == encryptedPassword) {
                index++
            }
        }
        return index
    }
    private fun decrypt(cache: String): String {
        val base64: ByteArray = Base64.decode(cache, Base64.DEFAULT)
        val byteArray = try {
            // Uses empty associated data, the same as encrypt. With no Aead, or if decryption
            // fails, the raw Base64-decoded bytes are used, so values stored without encryption
            // still read back.
            this.encryptor?.decrypt(base64, ByteArray(0)) ?: base64
        } catch (e: java.security.GeneralSecurityException) {
            base64
        }
        return String(byteArray, Charsets.UTF_8)
    }

    private fun encrypt(original: String): String {
        val data: ByteArray = original.toByteArray(Charsets.UTF_8)
        // Null only when no Aead is set.
        val encrypt: ByteArray? = this.encryptor?.encrypt(data, ByteArray(0))
        if (encrypt != null) {
            return Base64.encodeToString(encrypt, Base64.DEFAULT)
        }
        return Base64.encodeToString(data, Base64.DEFAULT)
    }
}
