package `in`.ralrinor.mfauth.models.reminder

import java.time.ZonedDateTime
import java.util.LinkedList

import f8.TypeToken

import jb.Pair

import z7.Gson

class ReminderDto(var launchTimestamps: LinkedList<Pair<Long, Boolean>>?) {
    companion object {
        /**
         * A new instance on every read, stamped with the current epoch second and flag false.
         */
        val DEFAULT: ReminderDto
            get() = ReminderDto(
                LinkedList(listOf(Pair(ZonedDateTime.now().toEpochSecond(), false)))
            )

        fun ReminderDto.toJsonString(): String = Gson().toJson(this)

        /**
         * Any parse failure yields null instead of throwing.
         */
        fun String.toReminderDto(): ReminderDto? = try {
            Gson().fromJson(this, object : TypeToken<ReminderDto>() {}.type)
        } catch (ex: Exception) {
            null
        }
    }
}
