/*
 * Serves almanac days from the local AlmanacDao and falls back to the remote API when the database
 * has no row. Whole months are cached at once: a month counts as cached when a row exists for its
 * first day, and fetchAndCacheMonth inserts every day it receives. The event searches first make
 * sure the needed months are cached, through ensureMonthCached or ensureMonthsLoaded, and then
 * query the DAO over a date range. Dates are changed only on fresh Calendar copies, and database
 * and network work runs on Dispatchers.IO.
 */
package com.privovio.godofwealth.model.repository

import almanac.AlmanacDao
import app.text.LunarDataMapper
import com.privovio.godofwealth.model.Almanac
import com.privovio.godofwealth.respository.god.remote.FetchLunarDataSuspend
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.respository.god.remote.queryRecordsByDate
import api.ApiClientProvider
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarRepository(
    val remoteApi: ApiClientProvider,
    val calendarDao: AlmanacDao
) {

    /**
     * 取得指定日期的農民曆資料
     * 先查本地資料庫，如果沒有內容才打 API 取得該日的資料
     */
    suspend fun getLunarDay(day: Calendar) = withContext(Dispatchers.IO) {
        val localData = calendarDao.getByDate(day)
        // A row found locally is returned as a success. Otherwise the day is fetched remotely, and
        // the fetched value is only mapped to an Almanac, not inserted into the DAO.
        return@withContext localData?.let { Result.success(it) } ?: let {
            val year = day.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so January (0) becomes 1 for the remote call.
            val month = day.get(Calendar.MONTH) + 1
            val date = day.get(Calendar.DAY_OF_MONTH)
            // remoteApi must be a GodRemoteDataSource, or this cast throws.
            val res = FetchLunarDataSuspend(remoteApi as GodRemoteDataSource, year, month, date)()
            return@let res.map { LunarDataMapper.toAlmanac(it) }
        }
    }

    /** 以該月第一天作為快取 key，回傳該月份是否已快取 */
    suspend fun isMonthCached(calendar: Calendar) = withContext(Dispatchers.IO) {
        // Works on a copy so the caller's Calendar keeps its day. For example, 17 March becomes 1
        // March, the row that marks the month as cached.
        Calendar.getInstance().apply {
            time = calendar.time
            set(Calendar.DAY_OF_MONTH, 1)
        }.let { calendarDao.getByDate(it) } != null
    }

    /**
     * 確認指定月份資料是否已快取，若無快取則打 API 取得該月份所有農民曆資料
     */
    suspend fun ensureMonthCached(calendar: Calendar) {
        // 以該月第一天作為快取 key，若已快取代表資料存在
        val firstDay = withContext(Dispatchers.IO) {
            Calendar.getInstance().apply {
                time = calendar.time
                set(Calendar.DAY_OF_MONTH, 1)
            }.let { calendarDao.getByDate(it) } != null
        }
        // getOrThrow rethrows a failed fetch, so callers wrapped in runCatching receive it as a
        // failed Result.
        if (!firstDay) {
            // 快取不存在，打 API 取得整個月的農民曆資料並儲存
            fetchAndCacheMonth(calendar).getOrThrow()
        }
    }

    /**
     * 打 API 取得指定月份從第一天到最後一天的農民曆資料，並逐筆存入資料庫
     */
    suspend fun fetchAndCacheMonth(month: Calendar) = withContext(Dispatchers.IO) {
        val start = Calendar.getInstance().apply {
            time = month.time
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // End is the last day of the month. For February 2024, moving to March, setting day 1 and
        // stepping back one day gives 29 February.
        val end = Calendar.getInstance().apply {
            time = month.time
            add(Calendar.MONTH, 1)
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.DAY_OF_MONTH, -1)
        }
        val responseDays = (remoteApi as GodRemoteDataSource).queryRecordsByDate("", end, start, "")
        // Each mapped day is inserted before it is collected. A failed remote Result passes
        // through unchanged and nothing is stored.
        responseDays.map { days ->
            val almanacList: MutableList<Almanac> = mutableListOf()
            days.forEach {
                val almanac = LunarDataMapper.toAlmanac(it)
                calendarDao.insert(almanac)
                almanacList.add(almanac)
            }
            almanacList
        }
    }

    /**
     * 確認當月已快取後，搜尋前一個月初至下一個月底內符合該事件的農民曆資料
     */
    suspend fun getMonthEvents(event: String, month: Calendar) = withContext(Dispatchers.IO) {
        runCatching {
            ensureMonthCached(month)

            // The search window runs from the first day of the previous month to the last day of
            // the next month. For May it is 1 April to 30 June.
            val start = Calendar.getInstance().apply {
                time = month.time
                add(Calendar.MONTH, -1)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            val end = Calendar.getInstance().apply {
                time = month.time
                add(Calendar.MONTH, 2)
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.DAY_OF_MONTH, -1)
            }

            calendarDao.searchByAppropriateEvents(start, end, event)
        }
    }

    /**
     * getEventsInRange — 回傳區間內「所有」有該事件的農民曆資料
     *
     * 實作策略：
     * 1. 將起訖日期的月份範圍快取至 Room（若尚未快取）
     * 2. 以事件字串關鍵字搜尋本地資料庫，回傳所有符合資料
     */
    suspend fun getEventsInRange(
        started: Calendar, ended: Calendar, event: String
    ) = withContext(Dispatchers.IO) {
        runCatching {
            // 確保起始月份到結束月份都有快取
            ensureMonthsLoaded(started, ended)
            // 以事件字串搜尋，回傳所有符合資料（不限定單筆）
            calendarDao.searchByAppropriateEvents(started, ended, event)
        }
    }

    /**
     * getRangeEvents — 回傳區間內「不該參與」的農民曆資料
     */
    suspend fun getRangeEvents(
        started: Calendar, ended: Calendar, event: String
    ) = withContext(Dispatchers.IO) {
        // Caches the same months as getEventsInRange, but queries the DAO for avoid-events instead
        // of appropriate ones.
        runCatching {
            // 確保起始月份到結束月份都有快取
            ensureMonthsLoaded(started, ended)
            // 以事件字串搜尋不該參與/不利的資料
            calendarDao.searchByAvoidEvents(started, ended, event)
        }
    }

    /**
     * 確保起始與結束日期所在的月份及其之間的所有月份都已快取
     */
    suspend fun ensureMonthsLoaded(started: Calendar, ended: Calendar) {
        // Months become one running index so that year boundaries count correctly. November 2023
        // to February 2024 gives a difference of 3, so i runs 0..3 and four months are checked. If
        // ended falls in an earlier month than started, the range is empty and nothing is fetched.
        val startMonth = started.get(Calendar.YEAR) * 12 + started.get(Calendar.MONTH)
        val endMonth = ended.get(Calendar.YEAR) * 12 + ended.get(Calendar.MONTH)
        // 逐月確認快取狀態，未快取則打 API
        for (i in 0..(endMonth - startMonth)) {
            val calendar = Calendar.getInstance().apply {
                time = started.time
                add(Calendar.MONTH, i)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            // Months are checked one after another. The first failing fetch throws and stops the
            // loop, and the months before it stay cached.
            ensureMonthCached(calendar)
        }
    }
}
