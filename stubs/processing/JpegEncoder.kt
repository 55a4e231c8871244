// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package processing

import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's YUV-to-JPEG processor as far as its close future goes.
class JpegEncoder {
    val lock = Any()
    var closeCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
