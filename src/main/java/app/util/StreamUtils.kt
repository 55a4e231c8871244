/*
 * Turns an OkHttp response body into a byte array, through a plain function that forwards to a
 * JvmName-renamed extension.
 */
package app.util

import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream

class StreamUtils {
    companion object {
        fun toByteArray(body: ResponseBody): ByteArray? = body.toByteArray()

        @JvmName("toByteArrayExt")
        fun ResponseBody.toByteArray(): ByteArray? {
            return try {
                val inputStream = this.byteStream()
                val byteBuffer = ByteArrayOutputStream()
                val bufferSize = 16384
                val buffer = ByteArray(bufferSize)
                var len: Int
                // Reads 16 KB chunks until read returns -1; a zero-length read writes nothing. Any
                // exception discards the bytes read so far and yields null.
                do {
                    len = inputStream.read(buffer, 0, bufferSize)
                    if (len > 0) {
                        byteBuffer.write(buffer, 0, len)
                    }
                } while (len != -1)
                byteBuffer.toByteArray()
            } catch (ignored: Exception) {
                null
            }
        }
    }
}
