/*
 * Records the header parameters, the channel list and two creation times, and serializes them as
 * JSON.
 */
package `in`.ralrinor.mfauth.models.safe

import `in`.ralrinor.mfauth.models.safe.channels.Channel

import java.time.ZonedDateTime

import com.instacart.library.truetime.TrueTime as Clock

import com.google.gson.Gson

class HeaderEntry(val headerParameters: HeaderParameters, val channelList: ArrayList<Channel>) {

    var timestamp: Long? = null
    private var createdOn: String = ""

    init {
        // This value is in epoch seconds from the device clock.
        createdOn = ZonedDateTime.now().toEpochSecond().toString()
        // This value is in milliseconds and comes from TrueTime once it is initialized, otherwise
        // from the device clock.
        timestamp = if (Clock.isInitialized()) Clock.now().time else System.currentTimeMillis()
    }

    companion object {
        fun HeaderEntry.toJsonString(): String = Gson().toJson(this)
    }
}
