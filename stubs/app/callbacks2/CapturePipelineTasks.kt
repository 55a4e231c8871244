// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package app.callbacks2

import androidx.camera.core.impl.CaptureConfig
import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's capture pipeline tasks as far as their completers go.
class CapturePipelineTasks {
    class CameraControl {
        val focusMeteringControl = FocusMeteringControl(this)
        val torchControl = TorchControl()

        fun submitCaptureRequests(captureConfigs: List<CaptureConfig>) {}
    }

    class FocusMeteringControl(val cameraControl: CameraControl) {
        var isActive: Boolean = false
        var templateType: Int = 1
    }

    class TorchControl {
        fun enableTorch(completer: CallbackToFutureAdapter.Completer<Any?>?, torch: Boolean) {}
    }

    fun interface PrecaptureListener {
        fun onAePrecaptureStarted()
    }

    class AePrecaptureTask(val cameraControl: CameraControl, val precaptureListener: PrecaptureListener)

    class ResultWaiter {
        var completer: CallbackToFutureAdapter.Completer<Any?>? = null
    }

    class TorchTask(val cameraControl: CameraControl)
}
