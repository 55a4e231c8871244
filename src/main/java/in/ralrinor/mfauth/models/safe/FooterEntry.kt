/*
 * Holds links between OTP entries and icon data keyed by UUID, serialized as JSON with Gson.
 */
package `in`.ralrinor.mfauth.models.safe

import java.util.UUID

import com.google.gson.Gson

class FooterEntry {
    var otpEntryMapping: LinkedHashMap<UUID, UUID?> = LinkedHashMap()
    val iconData: LinkedHashMap<UUID, ByteArray> = LinkedHashMap()

    companion object {
        fun FooterEntry.toJsonString(): String = Gson().toJson(this)
    }
}
