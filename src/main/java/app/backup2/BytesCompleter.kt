/*
 * Completes the deferred with the received bytes, null included, unless it was already cancelled.
 */
package app.backup2

import kotlinx.coroutines.CompletableDeferred

internal class BytesCompleter(private val result: CompletableDeferred<ByteArray?>) : (ByteArray?) -> Unit {
    override fun invoke(backupData: ByteArray?) {
        if (!result.isCancelled) {
            result.complete(backupData)
        }
    }
}
