/*
 * Turns an update-lamp response into a CalneNor, replacing each missing field with an empty string
 * or 0, and first stores a GetCalneNorResponseBody lamp built from the same fields.
 */
package com.privovio.godofwealth.view.lightup.edit

import com.privovio.godofwealth.model.data.BirthdayUtils
import com.privovio.godofwealth.model.data.CalneNor
import com.privovio.godofwealth.repository.god.remote.api.updatelamp.UpdateCalneNorResponseBody
import com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp.GetCalneNorResponseBody

/**
 * Besides mapping to CalneNor, this writes the lamp into the repository cache as a side effect.
 */
class UpdateResponseToCalneNorMapper(
    private val viewModel: EditLightUpViewModel,
) : (UpdateCalneNorResponseBody) -> CalneNor {
    override fun invoke(p1: UpdateCalneNorResponseBody): CalneNor {
        val lampRepository = viewModel.lampRepository
        val lamp = GetCalneNorResponseBody.Data.Me.CalneNor(
            p1.lunarYear ?: "",
            p1.lunarBirthday ?: "",
            p1.lunarHour ?: "",
            p1.birthday ?: "",
            p1.address ?: "",
            p1.city ?: "",
            p1.area ?: "",
            p1.hour ?: 0,
            p1.minute ?: 0,
            p1.name ?: "",
            p1.zodiac ?: ""
        )
        // The key is the nested class's simple name, so each call overwrites the single cached
        // lamp entry.
        lampRepository.cache.cache.put(GetCalneNorResponseBody.Data.Me.CalneNor::class.java.simpleName, lamp)
        // A missing birthday reaches parseBirthday as an empty string.
        val birthValue = BirthdayUtils.parseBirthday(p1.birthday ?: "")
        // Hour and minute are grouped into CalneNor.Time, both 0 when absent, and the argument
        // order differs from that of the cached object.
        return CalneNor(
            p1.lunarYear ?: "",
            p1.lunarBirthday ?: "",
            p1.lunarHour ?: "",
            birthValue,
            CalneNor.Time(
                p1.hour ?: 0,
                p1.minute ?: 0
            ),
            p1.address ?: "",
            p1.city ?: "",
            p1.area ?: "",
            p1.name ?: "",
            p1.zodiac ?: ""
        )
    }

}
