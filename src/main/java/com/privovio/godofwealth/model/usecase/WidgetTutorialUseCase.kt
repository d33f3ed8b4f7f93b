package com.privovio.godofwealth.model.usecase

import androidx.core.content.edit
import com.privovio.godofwealth.model.repository.AccountRepository
import com.privovio.godofwealth.model.repository.TutorialRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preference.SpHelper
import app.login.session.LoginSession

class WidgetTutorialUseCase(
    private val loginSession: LoginSession,
    val preferences: SpHelper,
    private val accountRepository: AccountRepository,
    private val tutorialRepository: TutorialRepository,
) {
    private val dispatcher: CoroutineContext = Dispatchers.IO

    suspend fun loadFortuneDetail(id: String): Result<Unit> = withContext(dispatcher) {
        Result.success(Unit)
    }

    suspend fun fetchStarDetail(id: String): Result<Unit> = withContext(dispatcher) {
        Result.success(Unit)
    }

    /**
     * The key stores whether the tutorial should still be shown, so writing false stops it from
     * showing again.
     */
    fun markWidgetTutorialShown() {
        preferences.prefs.edit {
            putBoolean("is_show_widget_tutorial", false)
        }
    }
}
