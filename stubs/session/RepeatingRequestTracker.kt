// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package session

import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's tracker of the first repeating request.
class RepeatingRequestTracker {
    var startCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
