package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.getlunarbyrange.GetLunarCalByRangeDateOnlyRequestBody
import com.privovio.godofwealth.repository.god.remote.api.getlunarbyrange.GetLunarCalByRangeRequestBody
import com.privovio.godofwealth.repository.god.remote.api.getlunardata.GetLunarDataResponseBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

suspend fun GodRemoteDataSource.queryRecordsByDate(
    field: String,
    end: Calendar,
    start: Calendar,
    keyword: String
): Result<List<GetLunarDataResponseBody>> {
    return runCatching {
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        // Locale.US keeps digits ASCII and zero-pads months and days, so month 3, day 7 gives
        // "-03-07".
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        // With an empty field the keyword is not sent at all.
        val tokenItems = if (field.isEmpty()) {
            val endParameterString = dateFormat.format(end.time)
            val startParameterString = dateFormat.format(start.time)
            // Both request bodies take the end date before the start date.
            api.getLunarCalByRangeDateOnly(GetLunarCalByRangeDateOnlyRequestBody(endParameterString, startParameterString))
        } else {
            val endParameterString = dateFormat.format(end.time)
            val startParameterString = dateFormat.format(start.time)
            api.getLunarCalByRange(
                GetLunarCalByRangeRequestBody(
                    field,
                    endParameterString,
                    startParameterString,
                    keyword
                )
            )
        }

        if(tokenItems.isSuccessful) {
            // 成功的情況
            val body = tokenItems.body() ?: throw EmptyBodyException()
            return@runCatching body
        }
        else {
            // 400 error
            if(tokenItems.code() == 400) {
                val errorBody = tokenItems.errorBody()
                throw TodoException(errorBody)
            } else {
                // 其他 response code
                throw HttpException(tokenItems)
            }
        }
    }
}
