/*
 * Holds the list of launch records, each an epoch-second value paired with a flag, and converts it
 * to and from JSON with Gson. Parsing returns null instead of throwing when the text cannot be
 * read.
 */
package `in`.ralrinor.mfauth.models.reminder

import java.time.ZonedDateTime
import java.util.LinkedList

import com.google.gson.reflect.TypeToken

import kotlin.Pair

import com.google.gson.Gson

class ReminderDto(var launchTimestamps: LinkedList<Pair<Long, Boolean>>?) {
    companion object {
        /**
         * A getter, so each read builds a new instance with one record stamped at the current
         * second and flagged false.
         */
        val DEFAULT: ReminderDto
            get() = ReminderDto(
                LinkedList(listOf(Pair(ZonedDateTime.now().toEpochSecond(), false)))
            )

        /**
         * The JVM name keeps this from clashing with the extension below, which compiles to the
         * same signature.
         */
        @JvmName("toJsonStringOf")
        fun toJsonString(dto: ReminderDto): String = dto.toJsonString()

        @JvmName("toReminderDtoOf")
        fun toReminderDto(json: String): ReminderDto? = json.toReminderDto()

        fun ReminderDto.toJsonString(): String = Gson().toJson(this)

        fun String.toReminderDto(): ReminderDto? = try {
            Gson().fromJson(this, object : TypeToken<ReminderDto>() {}.type)
        } catch (ex: Exception) {
            null
        }
    }
}
