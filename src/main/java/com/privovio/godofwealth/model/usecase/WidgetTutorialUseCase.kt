package com.privovio.godofwealth.model.usecase

import androidx.core.content.edit
import com.privovio.godofwealth.model.repository.SessionRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs2.SeekExplainStore
import app.login.session.LoginSession

class WidgetTutorialUseCase(
    val loginSession: LoginSession,
    val preferences: SeekExplainStore,
    val accountRepository: SessionRepository,
    val tutorialRepository: SessionRepository,
) {
    private val dispatcher: CoroutineContext = Dispatchers.IO

    suspend fun loadFortuneDetail(id: String): Result<Unit> = withContext(dispatcher) {
        Result.success(Unit)
    }

    suspend fun fetchStarDetail(id: String): Result<Unit> = withContext(dispatcher) {
        Result.success(Unit)
    }

    suspend fun getFortuneResult(star: String) = FetchByStarCoroutine(this, star)()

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
