package core

import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's capture processor pipeline as far as its close future goes.
class ProcessorPipeline {
    val lock = Any()
    var closeCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
