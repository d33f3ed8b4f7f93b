/*
 * Builds a new MemberProfileStore on each invocation. It takes SharedPreferences from Koin through
 * the controller, qualified by memberProfileKey. The given member data provider is wrapped in a
 * fresh ProfileStateManager, so stores never share manager state.
 */
package com.privovio.loginlibrary.module

import android.content.SharedPreferences
import app.member.MemberDataProvider
import com.privovio.loginlibrary.di.MemberProfileConfigDefaults
import com.privovio.loginlibrary.module.manager.ProfileStateManager
import com.privovio.loginlibrary.util.MemberProfileStore
import org.koin.core.component.get

internal class PreferenceStoreFactory(
    private val controller: LoginController,
    private val memberProfileProvider: MemberDataProvider
) : () -> MemberProfileStore {
    override fun invoke(): MemberProfileStore {
        // Koin resolution fails if no SharedPreferences is registered under this qualifier.
        val preferences = controller.get<SharedPreferences>(
            MemberProfileConfigDefaults.memberProfileKey
        )
        val profileManager = ProfileStateManager(memberProfileProvider)
        return MemberProfileStore(
            preferences = preferences,
            manager = profileManager
        )
    }

}
