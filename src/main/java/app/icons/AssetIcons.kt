/*
 * Supplies icon image bytes, either read from the bundled "icons" asset folder by name match or
 * drawn as a PNG of initials when a generated icon is wanted.
 */
package app.icons

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import app.util.InitialsHelper
import app.util.StringUtils
import `in`.ralrinor.mfauth.R
import java.io.ByteArrayOutputStream
import java.io.IOException

class AssetIcons(val context: Context) {
    /**
     * Listed once at construction; an IOException leaves the list empty, so getIcon then returns
     * null for every name.
     */
    var iconList: ArrayList<String> = try {
        ArrayList(context.assets.list("icons")?.toList() ?: listOf())
    } catch (e: IOException) {
        arrayListOf()
    }
        private set

    fun generateIcon(accountName: String, issuer: String): ByteArray {
        val drawable = StringUtils.toDrawable(
            with(InitialsHelper) { arrayListOf(accountName, issuer).generateInitials() },
            context.resources.getDimension(R.dimen.standard_80).toInt()
        )
        val bitmap = drawable.toBitmap()
        val stream = ByteArrayOutputStream()

        // Initials come from both account name and issuer; the quality value of 90 has no effect
        // on lossless PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)

        return stream.toByteArray()
    }

    fun getIcon(name: String): ByteArray? {
        val iconFile =
            if (name.isBlank())
                null
            else
                iconList.firstOrNull { it.startsWith(StringUtils.removeSpaces(name), true) }
        if (iconFile.isNullOrBlank()) {
            return null
        }

        val inputStream = context.assets.open("icons/$iconFile")
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)

        // The buffer is sized by available(), so an empty asset yields null rather than an empty
        // array.
        return if (size == 0) null else buffer
    }
}
