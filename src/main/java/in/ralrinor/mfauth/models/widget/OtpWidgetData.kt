/*
 * Keeps each app widget's state, a list of entries plus settings, as UTF-8 Gson JSON in temp
 * storage, in one file per widget id. Reading never returns null: a missing, empty or unparsable
 * file yields a fresh empty OtpWidgetData. Saving serializes the whole object at once. Deletion
 * goes through WidgetFileStore and turns any exception into false. The JvmName-tagged functions
 * are plain forms of the extension functions and just forward to them.
 */
package `in`.ralrinor.mfauth.models.widget

import android.content.Context
import app.util.ContextHelper
import app.storage.WidgetFileStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.nio.charset.StandardCharsets
import java.util.LinkedList

class OtpWidgetData {
    var otpWidgetList: LinkedList<OtpWidgetEntry> = LinkedList()
    var otpWidgetSettings: OtpWidgetSettings = OtpWidgetSettings()

    companion object {
        private const val DEFAULT_FILE_SUFFIX = ".mf-auth.widget"
        const val SYSTEM_ENCRYPTED_FILE_NAME = "mf-auth-widget.json"

        // The JSON overload maps parse errors to null, so this throws on both bad and null input.
        @Throws(Exception::class)
        private fun toOtpWidgetData(bytes: ByteArray): OtpWidgetData {
            val json = String(bytes, StandardCharsets.UTF_8)
            return toOtpWidgetData(json) ?: throw Exception("Widget data could not be loaded from the provided bytes")
        }

        private fun getWidgetDataFileNameById(appWidgetId: Int): String {
            // For example, widget id 7 gives "7.mf-auth.widget".
            return "$appWidgetId$DEFAULT_FILE_SUFFIX"
        }

        private fun toJsonString(data: OtpWidgetData): String {
            return Gson().toJson(data)
        }

        private fun toByteArray(data: OtpWidgetData): ByteArray {
            return toJsonString(data).toByteArray(StandardCharsets.UTF_8)
        }

        private fun toOtpWidgetData(json: String): OtpWidgetData? {

            return try {
                // Gson returns null for empty JSON, and any exception is also turned into null.
                Gson().fromJson(json, object : TypeToken<OtpWidgetData>() {}.type)
            } catch (ex: Exception) {
                null
            }
        }

        // The JvmName is needed because this function and the Context extension of the same name
        // would otherwise compile to the same JVM signature.
        @JvmName("isWidgetEasyAccessFileExistsOf")
        fun isWidgetEasyAccessFileExists(context: Context): Boolean = context.isWidgetEasyAccessFileExists()

        @JvmName("getAppWidgetDataOf")
        fun getAppWidgetData(context: Context, appWidgetId: Int): OtpWidgetData = context.getAppWidgetData(appWidgetId)

        @JvmName("saveAppWidgetDataOf")
        fun saveAppWidgetData(data: OtpWidgetData, context: Context, appWidgetId: Int) = data.saveAppWidgetData(context, appWidgetId)

        @JvmName("removeAppWidgetDataOf")
        fun removeAppWidgetData(context: Context, appWidgetId: Int): Boolean = context.removeAppWidgetData(appWidgetId)

        fun Context.isWidgetEasyAccessFileExists(): Boolean {
            val store = WidgetFileStore(this, SYSTEM_ENCRYPTED_FILE_NAME)
            return store.fileExists()
        }

        fun Context.getAppWidgetData(appWidgetId: Int): OtpWidgetData {
            val fileName = getWidgetDataFileNameById(appWidgetId)
            // Content is nullable, and null is handled below by falling back to an empty instance.
            val content = ContextHelper.readFromTempStorage(this, fileName)

            return try {
                val widgetData = content?.let { bytes ->
                    toOtpWidgetData(bytes)
                }
                widgetData ?: OtpWidgetData()
            } catch (_: Exception) {
                OtpWidgetData()
            }
        }

        fun OtpWidgetData.saveAppWidgetData(
            context: Context,
            appWidgetId: Int
        ) {
            val content = toByteArray(this)
            val fileName = getWidgetDataFileNameById(appWidgetId)
            ContextHelper.saveToTempStorage(context, content, fileName)
        }

        fun Context.removeAppWidgetData(appWidgetId: Int): Boolean {
            try {
                val fileName = getWidgetDataFileNameById(appWidgetId)
                val store = WidgetFileStore(this, fileName)
                // Any exception here, including one from the store's constructor, makes the method
                // return false.
                store.deleteFile()
                return true
            } catch (_: Exception) {
                return false
            }
        }
    }
}
