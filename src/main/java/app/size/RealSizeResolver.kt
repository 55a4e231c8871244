/*
 * Fixed-size resolver returned by SizeResolver.create; size() returns the stored size without
 * suspending.
 */
package app.size

import coil.size.Size

internal data class RealSizeResolver(
    val size: Size
) : SizeResolver {

    override suspend fun size() = size
}
