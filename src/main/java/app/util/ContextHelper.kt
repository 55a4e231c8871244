/*
 * Context utilities for toasts, the soft keyboard, network checks, temporary byte storage, the
 * export cache directory, localized resources, dark-mode detection and access to the application
 * object. Each static wrapper forwards to an extension of the same Kotlin name. Temporary storage
 * goes through WidgetFileStore, keyed by a file name. The UUID overloads convert the name to and
 * from its string form and then reuse the String versions, so both kinds of key share one store.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.storage.WidgetFileStore
import `in`.ralrinor.mfauth.activities.base.MFAuthApplication
import java.io.File
import java.util.Locale
import java.util.UUID

class ContextHelper {
    companion object {
        /**
         * Both print overloads share the JVM name printOf. They can do so because their parameter
         * types differ, so their JVM signatures stay distinct. The same holds for the
         * saveToTempStorageOf and readFromTempStorageOf pairs.
         */
        @JvmName("printOf")
        fun print(context: Context, messageId: Int, duration: Int = Toast.LENGTH_SHORT) = context.print(messageId, duration)

        @JvmName("printOf")
        fun print(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) = context.print(message, duration)

        @JvmName("hideKeyboardOf")
        fun hideKeyboard(context: Context, window: Window?) = context.hideKeyboard(window)

        @JvmName("showKeyboardOf")
        fun showKeyboard(context: Context, window: Window?, view: View) = context.showKeyboard(window, view)

        @JvmName("isNetworkAvailableOf")
        fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

        @JvmName("saveToTempStorageOf")
        fun saveToTempStorage(context: Context, byteArray: ByteArray, fileName: String): String? =
            context.saveToTempStorage(byteArray, fileName)

        @JvmName("saveToTempStorageOf")
        fun saveToTempStorage(context: Context, byteArray: ByteArray, fileName: UUID): UUID? =
            context.saveToTempStorage(byteArray, fileName)

        @JvmName("readFromTempStorageOf")
        fun readFromTempStorage(context: Context, fileName: String): ByteArray = context.readFromTempStorage(fileName)

        @JvmName("readFromTempStorageOf")
        fun readFromTempStorage(context: Context, fileName: UUID): ByteArray = context.readFromTempStorage(fileName)

        @JvmName("getExportCacheDirOf")
        fun getExportCacheDir(context: Context): Pair<Boolean, File?> = context.getExportCacheDir()

        @JvmName("localizedResourcesOf")
        fun localizedResources(context: Context, language: String): Resources = context.localizedResources(language)

        @JvmName("isDarkThemeOnOf")
        fun isDarkThemeOn(context: Context): Boolean = context.isDarkThemeOn()

        @JvmName("mfaApplicationOf")
        fun mfaApplication(context: Context): MFAuthApplication = context.mfaApplication()

        fun getApplicationContext(context: Context): Context = context.applicationContext

        /**
         * Resolves the string resource first and then delegates to the String overload, so both
         * overloads show the same kind of toast.
         */
        fun Context.print(messageId: Int, duration: Int = Toast.LENGTH_SHORT) {
            print(getString(messageId), duration)
        }

        fun Context.print(message: String, duration: Int = Toast.LENGTH_SHORT) {
            Toast.makeText(this, message, duration).show()
        }

        fun Context.hideKeyboard(window: Window?) {
            // Does nothing when the window is null or nothing in it has focus. Otherwise the
            // focused view's window token identifies which input to close.
            window?.let {
                it.currentFocus?.run {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }

        fun Context.showKeyboard(window: Window?, view: View) {
            // Sets the window's soft-input mode to always visible first, so the keyboard shows
            // when the window gains focus. It then asks the input manager to show the keyboard for
            // the view right away.
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        fun Context.isNetworkAvailable(): Boolean {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and later, the active network counts as available only if it has a
            // cellular, Wi-Fi or Ethernet transport. A null active network or capability set gives
            // false. Older versions rely on NetworkInfo.isConnected instead.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (capabilities != null) {
                    when {
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                        else -> false
                    }
                } else {
                    false
                }
            } else {
                val activeNetworkInfo = cm.activeNetworkInfo
                activeNetworkInfo?.isConnected == true
            }
        }

        // Returns the file name on success, null if writing failed
        fun Context.saveToTempStorage(byteArray: ByteArray, fileName: String): String? {
            // Any exception from the write is caught and turned into a null result, so callers
            // must check for null rather than catch.
            return try {
                WidgetFileStore(this, fileName).writeToFile(byteArray)
                fileName
            } catch (e: Exception) {
                null
            }
        }

        fun Context.readFromTempStorage(fileName: String): ByteArray {
            return WidgetFileStore(this, fileName).readFile()
        }

        fun Context.saveToTempStorage(byteArray: ByteArray, fileName: UUID): UUID? {
            // Returns null when the write failed. Otherwise the string round-trips to a UUID equal
            // to the one passed in.
            return saveToTempStorage(byteArray, fileName.toString())?.let {
                UUID.fromString(it)
            }
        }

        fun Context.readFromTempStorage(fileName: UUID): ByteArray {
            return readFromTempStorage(fileName.toString())
        }

        /**
         * The Boolean tells whether the export directory can be used. When it is true, the File is
         * the "export" folder under the cache directory.
         */
        fun Context.getExportCacheDir(): Pair<Boolean, File?> {
            val exportDir = File(cacheDir, "export")
            return if (!exportDir.exists()) {
                // mkdir creates only this last folder, not missing parents. If creation fails, the
                // result is (false, null).
                val created = exportDir.mkdir()
                if (!created) {
                    return Pair(false, null)
                } else {
                    Pair(true, exportDir)
                }
            } else {
                Pair(true, exportDir)
            }
        }

        fun Context.localizedResources(language: String): Resources {
            val locale = Locale(language)
            val configuration: Configuration = resources.configuration
            // Works on a copy, so the context's own configuration is not changed.
            // createConfigurationContext then gives a separate context whose resources use the
            // requested language, for example "de".
            val conf = Configuration(configuration)
            conf.setLocale(locale)
            val context: Context = createConfigurationContext(conf)
            return context.resources
        }

        fun Context.isDarkThemeOn(): Boolean {
            // In Kotlin the infix and binds tighter than ==, so the night-mode bits are masked out
            // first and then compared with UI_MODE_NIGHT_YES.
            return resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }

        fun Context.mfaApplication(): MFAuthApplication {
            // Throws ClassCastException if the application object is not an MFAuthApplication.
            return applicationContext as MFAuthApplication
        }
    }
}
