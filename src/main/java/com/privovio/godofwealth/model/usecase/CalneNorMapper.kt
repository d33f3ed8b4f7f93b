/*
 * Turns a remote result into a CalneNor, replacing every missing string field with an empty string
 * and every missing number with zero.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.data.BirthdayUtils
import com.privovio.godofwealth.model.data.CalneNor
import com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp.GetCalneNorResponseBody

/**
 * A singleton object that implements the function type, so callers write CalneNorMapper(result) as
 * if it were a plain function.
 */
object CalneNorMapper : (Result<GetCalneNorResponseBody.Data.Me.CalneNor?>) -> CalneNor {
    override fun invoke(result: Result<GetCalneNorResponseBody.Data.Me.CalneNor?>): CalneNor {
        // getOrThrow rethrows a failure; a null body gives the default CalneNor().
        return result.getOrThrow()?.let {
            CalneNor(
                lunarYear = it.lunarYear.orEmpty(),
                lunarBirthday = it.lunarBirthday.orEmpty(),
                lunarHour = it.lunarHour.orEmpty(),
                birthday = BirthdayUtils.parseBirthday(it.birthday
                    .orEmpty()),
                time = CalneNor.Time(
                    hour = it.hour ?: 0,
                    minute = it.minute ?: 0
                ),
                address = it.address.orEmpty(),
                city = it.city.orEmpty(),
                area = it.area.orEmpty(),
                name = it.name.orEmpty(),
                zodiac = it.zodiac.orEmpty()
            )
        } ?: CalneNor()
    }
}
