// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package app.callbacks2

import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's session-config update run on the camera executor; the app opens no camera session.
class CameraTask(
    val camera: CameraSessionHost,
    val completer: CallbackToFutureAdapter.Completer<Any?>?,
    val kind: Int
) : Runnable {
    override fun run() {}
}
