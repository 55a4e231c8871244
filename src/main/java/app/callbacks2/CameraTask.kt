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
