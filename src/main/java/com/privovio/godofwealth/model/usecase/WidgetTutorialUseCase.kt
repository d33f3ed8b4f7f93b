/*
 * Groups fortune and widget-tutorial operations around a login session, a preference store and two
 * session repositories. Most operations go to a helper object built with this use case. Loading,
 * saving and fetching fortune data first switch to the IO dispatcher. getFortuneResult,
 * fetchStatus, readFortuneUnlockTomorrow and checkFirstFortuneSign run in the caller's context.
 * The widget tutorial flag lives in preferences.
 */
package com.privovio.godofwealth.model.usecase

import androidx.core.content.edit
import com.privovio.godofwealth.model.repository.SessionRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs2.SeekExplainStore
import app.login.session.LoginSession
import fortune.model.FortuneUserData

class WidgetTutorialUseCase(
    val loginSession: LoginSession,
    @JvmField val preferences: SeekExplainStore,
    val accountRepository: SessionRepository,
    val tutorialRepository: SessionRepository,
) {
    /**
     * This is the shared IO context that the load, save and fetch calls switch to.
     */
    val dispatcher: CoroutineContext = Dispatchers.IO

    suspend fun loadFortuneDetail(id: String): Result<Unit> = withContext(dispatcher) {
        Result.success(Unit)
    }

    suspend fun fetchStarDetail(id: String): Result<Unit> = withContext(dispatcher) {
        Result.success(Unit)
    }

    /**
     * This call doesn't switch to dispatcher, so the helper runs in the caller's context.
     */
    suspend fun getFortuneResult(star: String) = FetchByStarCoroutine(this, star)()

    suspend fun loadFortuneUserData(): FortuneUserData = withContext(dispatcher) { CalneNorInfoLoader(this@WidgetTutorialUseCase)() }

    suspend fun saveFortuneUserData(data: FortuneUserData) = withContext(dispatcher) { FortuneUserDataSaver(this@WidgetTutorialUseCase, data).save() }

    suspend fun fetchFortune(zodiac: String) = withContext(dispatcher) { FortuneDetailLoader(this@WidgetTutorialUseCase, zodiac)() }

    /** Without saved fortune settings (birthday, zodiac) there is nothing to tell a fortune from. */
    fun isSettingsSnapshotMissing(): Boolean = !loginSession.fortuneSetting

    fun fetchStatus(): Boolean = FetchStatusUseCase(this)()

    suspend fun readFortuneUnlockTomorrow(): Boolean = FortuneUnlockTomorrowReader(this).read()

    suspend fun checkFirstFortuneSign(): Boolean = CheckFirstFortuneSign(this)()

    /**
     * Writes false under is_show_widget_tutorial so the tutorial counts as shown. The edit block
     * applies it asynchronously.
     */
    fun markWidgetTutorialShown() {
        preferences.prefs.edit {
            putBoolean("is_show_widget_tutorial", false)
        }
    }
}
