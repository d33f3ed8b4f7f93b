/*
 * Draws a divination block: it first runs DivinationBlockUpdater on the IO dispatcher, then picks
 * a number in 1..100 that becomes Good, Bad or Tie. This instance counts consecutive ties in
 * memory and compares the streak with the best streak saved in preferences. How many times in a
 * row that best was beaten sets the record level returned with the result.
 */
package com.privovio.godofwealth.model.usecase

import androidx.core.content.edit
import com.privovio.godofwealth.model.data.divinationblock.BlockResult
import com.privovio.godofwealth.model.data.divinationblock.BlockType
import com.privovio.godofwealth.model.data.divinationblock.RecordLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.session.LoginSession
import app.prefs2.SeekExplainStore
import kotlin.random.Random
import kotlin.random.nextInt

class DivinationBlockUseCase(
    val dataSource: LoginSession,
    val preferences: SeekExplainStore,
) {

    companion object {
        private val randomRange = 1..100
        private val tieRange = 1..50
        private val goodRange = 51..75
        private val badRange = 76..100
    }

    private var tieCount = 0
    private var tieRecordCount = 0

    suspend fun getBlockResult(): BlockResult {
        withContext(Dispatchers.IO) {
            val updater = DivinationBlockUpdater(this@DivinationBlockUseCase)
            updater.update()
        }
        val number = Random(System.currentTimeMillis()).nextInt(randomRange)

        // 51..75 gives Good and 76..100 gives Bad, while 1..50 falls to else as Tie, so a tie
        // comes up half the time.
        val result = when (number) {
            in goodRange -> BlockType.Good
            in badRange -> BlockType.Bad
            else -> BlockType.Tie
        }

        when (result) {
            BlockType.Tie -> tieCount++
            else -> tieCount = 0
        }

        // Example: with a saved best of 2, ties reaching 3, 4 and 5 each beat the newly saved
        // best, so tieRecordCount goes 1, 2, 3 and the level moves from Two to Three. A non-tie
        // resets tieCount to 0, which never beats the best, so tieRecordCount resets too.
        if (tieCount > preferences.prefs.getInt("tie_block_highest_count", 0)) {
            tieRecordCount++
            preferences.prefs.edit { putInt("tie_block_highest_count", tieCount) }
        } else {
            tieRecordCount = 0
        }

        val level = when {
            tieRecordCount >= 3 -> RecordLevel.Three
            tieRecordCount >= 1 -> RecordLevel.Two
            else -> RecordLevel.One
        }
        return BlockResult(
            type = result,
            tieCount = tieCount,
            level = level
        )
    }

}
