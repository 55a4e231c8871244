// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package core

import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's capture processor pipeline as far as its close future goes.
class ProcessorPipeline {
    val lock = Any()
    var closeCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
