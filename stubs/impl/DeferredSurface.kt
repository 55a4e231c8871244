// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package impl

import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's deferrable surface as far as its termination future goes.
open class DeferredSurface {
    val lock = Any()
    var terminationCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
