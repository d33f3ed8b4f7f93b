/*
 * Keeps a member profile in SharedPreferences and mirrors it into the ProfileStateManager's cache.
 * Construction loads the stored profile into the cache. After that, handle applies one
 * ProfileCommand per call: it fetches or updates through the manager and saves the result with
 * writeProfile, reloads the profile from preferences, or writes a given profile. readProfile and
 * writeProfile share one set of keys, so a field added to MemberProfileData needs both of them
 * updated.
 */
package com.privovio.loginlibrary.util

import android.content.SharedPreferences
import app.auth.MemberProfileData
import com.privovio.loginlibrary.module.manager.ProfileStateManager

class MemberProfileStore(
    private val preferences: SharedPreferences,
    internal val manager: ProfileStateManager,
) {

    /**
     * Fills the cache before any command runs. On an empty store this yields the readProfile
     * defaults, for example memberPk -1.
     */
    init {
        manager.cache = readProfile(preferences)
    }

    /**
     * A failed fetch passes through unchanged and nothing is written; on success the fetched
     * profile is saved and the value becomes Unit. For Login, an exception thrown by updateStatus,
     * or by writeProfile inside mapCatching, becomes a failed Result. The Migrate branch calls
     * writeProfile directly, so anything it throws propagates. With no else, every ProfileCommand
     * subtype needs a branch here.
     */
    suspend fun handle(command: ProfileCommand): Result<Unit> = when (command) {
        is FetchCurrentProfileCommand -> manager.fetchAccount()
            .mapCatching { writeProfile(preferences, it) }
        is FetchProfileCommand -> manager.fetchProfile()
            .mapCatching { writeProfile(preferences, it) }
        is Login -> runCatching { manager.updateStatus(command.memberPk) }
            .mapCatching { writeProfile(preferences, it) }
        // An object is matched by equality, hence no is. This branch refreshes the cache from
        // preferences without any fetch.
        ReloadProfileCommand -> {
            manager.cache = readProfile(preferences)
            Result.success(Unit)
        }
        is Migrate -> {
            // Only saves the profile. The cache keeps its old value until a ReloadProfileCommand.
            writeProfile(preferences, command.data)
            Result.success(Unit)
        }
        is BindCellphone -> runCatching {
            // Builds the new profile from the cache rather than from preferences. The write
            // happens before the cache is updated, so if the write throws, the cache stays
            // unchanged and the failure is returned.
            manager.cache.copy(cellphone = command.cellphone, hasBindingCellphone = true).let {
                writeProfile(preferences, it)
                manager.cache = it
            }
        }
    }

    companion object {
        private const val memberPk = "login_library_member_profile_member_pk_key"
        private const val nickName = "login_library_member_profile_nick_name_key"
        private const val headImagePath = "login_library_member_profile_head_image_path_key"
        private const val hasBindingLoginEmail = "login_library_member_profile_has_binding_login_email_key"
        private const val loginEmail = "login_library_member_profile_login_email_key"
        private const val hasUnverifiedContactEmail = "login_library_member_profile_has_unverified_contact_email_key"
        private const val contactEmail = "login_library_member_profile_constact_email_key"
        private const val hasBindFb = "login_library_member_profile_has_bind_fb_key"
        private const val fbUrl = "login_library_member_profile_fb_url_key"
        private const val fbEmail = "login_library_member_profile_fb_email_key"
        private const val isUseFbImage = "login_library_member_profile_is_use_fb_image_key"
        private const val fbImagePath = "login_library_member_profile_fb_image_path_key"
        private const val hasBindingCellphone = "login_library_member_profile_has_binding_cellphone_key"
        private const val cellphone = "login_library_member_profile_cellphone_key"
        private const val registerTime = "login_library_member_profile_register_time_key"
        private const val channelId = "login_library_member_profile_channelId_key"
        private const val channelImagePath = "login_library_member_profile_channelImagePath_key"

        /**
         * Defaults for missing keys: -1 for memberPk and channelId, null for fbEmail and
         * channelImagePath, false for the flags, and an empty string for the other strings.
         */
        private fun readProfile(preferences: SharedPreferences) =
            MemberProfileData(
                memberPk = preferences.getInt(memberPk, -1),
                nickName = preferences.getString(nickName, "").orEmpty(),
                headImagePath = preferences.getString(headImagePath, "").orEmpty(),
                hasBindingLoginEmail = preferences.getBoolean(hasBindingLoginEmail, false),
                loginEmail = preferences.getString(loginEmail, "").orEmpty(),
                hasUnverifiedContactEmail =
                preferences.getBoolean(hasUnverifiedContactEmail, false),
                contactEmail = preferences.getString(contactEmail, "").orEmpty(),
                hasBindFb = preferences.getBoolean(hasBindFb, false),
                fbUrl = preferences.getString(fbUrl, "").orEmpty(),
                fbEmail = preferences.getString(fbEmail, null),
                isUseFbImage = preferences.getBoolean(isUseFbImage, false),
                fbImagePath = preferences.getString(fbImagePath, "").orEmpty(),
                hasBindingCellphone = preferences.getBoolean(hasBindingCellphone, false),
                cellphone = preferences.getString(cellphone, "").orEmpty(),
                registerTime = preferences.getString(registerTime, "").orEmpty(),
                channelId = preferences.getLong(channelId, -1L),
                channelImagePath = preferences.getString(channelImagePath, null)
            )

        /**
         * Puts every field into one editor, and a single apply commits them together.
         */
        private fun writeProfile(
            preferences: SharedPreferences,
            profile: MemberProfileData
        ) {
            preferences.edit().apply {
                putInt(memberPk, profile.memberPk)
                putString(nickName, profile.nickName)
                putString(headImagePath, profile.headImagePath)
                putBoolean(hasBindingLoginEmail, profile.hasBindingLoginEmail)
                putString(loginEmail, profile.loginEmail)
                putBoolean(hasUnverifiedContactEmail, profile.hasUnverifiedContactEmail)
                putString(contactEmail, profile.contactEmail)
                putBoolean(hasBindFb, profile.hasBindFb)
                putString(fbUrl, profile.fbUrl)
                putString(fbEmail, profile.fbEmail)
                putBoolean(isUseFbImage, profile.isUseFbImage)
                putString(fbImagePath, profile.fbImagePath)
                putBoolean(hasBindingCellphone, profile.hasBindingCellphone)
                putString(cellphone, profile.cellphone)
                // 註冊時間的 key 寫入的是註冊時間
                putString(registerTime, profile.registerTime)
                putLong(channelId, profile.channelId)
                putString(channelImagePath, profile.channelImagePath)
            }.apply()
        }
    }
}
