/*
 * Converts the lamp part of a GetCalneNor response into the CalneNor model. getOrThrow rethrows a
 * failed Result, so callers see the original failure, while a successful null lamp becomes an
 * empty CalneNor.
 */
package com.privovio.godofwealth.view.lightup

import com.privovio.godofwealth.model.data.BirthdayUtils
import com.privovio.godofwealth.model.data.CalneNor
import com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp.GetCalneNorResponseBody

/**
 * 點燈
 */
object LampToModelMapper : (Result<GetCalneNorResponseBody.Data.Me.CalneNor?>) -> CalneNor {
    override fun invoke(source: Result<GetCalneNorResponseBody.Data.Me.CalneNor?>): CalneNor {
        val lamp = source.getOrThrow()
        // A successful response with no lamp maps to an empty CalneNor.
        return if (lamp == null) {
            CalneNor()
        } else {
            // Missing strings default to empty, and a missing hour or minute defaults to 0, so a
            // lamp with only name set maps to time 0:00 with blank fields.
            val lunarYear = lamp.lunarYear.orEmpty()
            val lunarBirthday = lamp.lunarBirthday.orEmpty()
            val lunarHour = lamp.lunarHour.orEmpty()
            val birthday = BirthdayUtils.parseBirthday(lamp.birthday.orEmpty())
            val address = lamp.address.orEmpty()
            val city = lamp.city.orEmpty()
            val area = lamp.area.orEmpty()
            val time = CalneNor.Time(lamp.hour ?: 0, lamp.minute ?: 0)
            val name = lamp.name.orEmpty()
            val zodiac = lamp.zodiac.orEmpty()
            // Arguments are positional, and time comes before address here, unlike the read order
            // above.
            CalneNor(lunarYear, lunarBirthday, lunarHour, birthday, time, address, city, area, name, zodiac)
        }
    }
}
