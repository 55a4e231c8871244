/*
 * Holds a widget's display options as mutable fields with defaults, which can be encoded with
 * kotlinx.serialization and passed as a Parcelable. Only the serialization path keeps the field
 * values, because the Parcel carries a single int.
 */
package `in`.ralrinor.mfauth.models.widget

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class OtpWidgetSettings : Parcelable {
    var providerName: String = ""
    var enableTapToReveal: Boolean = true
    var enableWidgetEasyAccess: Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No fields are parceled; only a placeholder int is written
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpWidgetSettings> = object : Parcelable.Creator<OtpWidgetSettings> {
            override fun createFromParcel(parcel: Parcel): OtpWidgetSettings {
                // Consumes the one int written by writeToParcel so the parcel's read position
                // lines up; the returned object keeps its default field values.
                parcel.readInt()
                return OtpWidgetSettings()
            }
            override fun newArray(size: Int): Array<OtpWidgetSettings?> = arrayOfNulls(size)
        }
    }
}
