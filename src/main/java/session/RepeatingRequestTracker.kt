package session

import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's tracker of the first repeating request.
class RepeatingRequestTracker {
    var startCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
