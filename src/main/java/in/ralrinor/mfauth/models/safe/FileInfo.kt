/*
 * Builds export file names from a base name, a timestamp and a file type.
 */
package `in`.ralrinor.mfauth.models.safe

import app.util.DateHelper

import java.util.Calendar
import java.util.Date

/**
 * The date defaults to the moment of construction, so the name is fixed then and not when it is
 * read.
 */
class FileInfo(
    private val _filename: String?,
    private val _extension: Type = Type.ENCRYPTED,
    private val date: Date = Calendar.getInstance().time
) {
    /**
     * ENCRYPTED maps to JSON and PLAIN maps to plain text, and the MIME type below follows the
     * same choice.
     */
    val fileSuffix: String
        get() = if (_extension == Type.ENCRYPTED) ".json" else ".txt"

    val fileMimeType: String
        get() = if (_extension == Type.ENCRYPTED) "application/json" else "text/plain"

    val filePrefix: String
        get() = "$_filename-${DateHelper.toString(date, "yyyyMMdd-HHmmss")}"

    override fun toString() = "$filePrefix$fileSuffix"

    enum class Type {
        ENCRYPTED,
        PLAIN
    }
}
