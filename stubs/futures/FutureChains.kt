// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package futures

import androidx.arch.core.util.Function
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

// CameraX's future helpers: completes a completer from a source future through a transform.
object FutureChains {
    @JvmField
    val identityTransform = Function<Any?, Any?> { it }

    @JvmStatic
    fun propagate(
        propagateCancellation: Boolean,
        future: ListenableFuture<*>,
        transform: Function<Any?, Any?>,
        completer: CallbackToFutureAdapter.Completer<Any?>?,
        executor: Executor
    ) {
        if (completer == null) return
        if (propagateCancellation) {
            completer.addCancellationListener({ future.cancel(true) }, CameraXExecutors.directExecutor())
        }
        future.addListener({
            try {
                completer.set(transform.apply(future.get()))
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            } catch (e: Throwable) {
                completer.setException(e)
            }
        }, executor)
    }
}
