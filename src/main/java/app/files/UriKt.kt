/*
 * Converts a file-scheme Uri to a File, rejecting other schemes and null paths with
 * IllegalArgumentException.
 */
package app.files

import android.net.Uri
import java.io.File

fun Uri.toFile(): File {
    if (scheme != "file") throw IllegalArgumentException("Uri lacks 'file' scheme: $this")
    val path = path ?: throw IllegalArgumentException("Uri path is null: $this")
    return File(path)
}
