package processing

import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's YUV-to-JPEG processor as far as its close future goes.
class JpegEncoder {
    val lock = Any()
    var closeCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
