/*
 * Room database with a single entity, where getRepository lazily builds one
 * EncryptedCacheRepository using double-checked locking. encryptor must be set before the first
 * getRepository call, because the repository keeps the Aead it was built with.
 */
package com.privovio.loginlibrary.module.cache

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [LoginInfoEntity::class], version = 1)
internal abstract class LoginCacheDatabase : RoomDatabase() {

    abstract fun getCacheDao(): LoginInfoDao

    fun getRepository(): EncryptedCacheRepository {
        return this.repository ?: synchronized(this) {
            return repository ?: EncryptedCacheRepository(encryptor, getCacheDao()).also {
                this.repository = it
            }
        }
    }

    private var repository: EncryptedCacheRepository? = null

    @JvmField
    var encryptor: com.google.crypto.tink.Aead? = null

    companion object {

        @JvmField
        var instance: LoginCacheDatabase? = null
    }
}
