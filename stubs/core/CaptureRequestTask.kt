// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package core

import androidx.camera.core.h_2
import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's image-capture request task; the app takes no pictures, so it leaves the future open.
class CaptureRequestTask(val imageCapture: h_2, val request: h_2.g_2, val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any = "takePictureInternal"
}
