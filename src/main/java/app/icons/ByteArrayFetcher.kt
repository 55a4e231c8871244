/*
 * Lets Coil load images straight from in-memory byte arrays by wrapping each array in a buffered
 * Okio source, reported with no MIME type and a memory data source.
 */
package app.icons

import coil.bitmap.BitmapPool
import coil.decode.DataSource
import coil.decode.Options
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.size.Size
import okio.buffer
import okio.source

class ByteArrayFetcher : Fetcher<ByteArray> {
    override fun key(data: ByteArray): String? = null

    override suspend fun fetch(
        pool: BitmapPool,
        data: ByteArray,
        size: Size,
        options: Options
    ): FetchResult {
        return SourceResult(
            data.inputStream().source().buffer(),
            null,
            DataSource.MEMORY
        )
    }
}
