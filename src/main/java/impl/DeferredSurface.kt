package impl

import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's deferrable surface as far as its termination future goes.
open class DeferredSurface {
    val lock = Any()
    var terminationCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
