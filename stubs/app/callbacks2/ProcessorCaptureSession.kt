// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package app.callbacks2

import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.SessionConfig

// CameraX's processing capture session as far as its start goes; the app opens no camera session.
class ProcessorCaptureSession(val captureSession: Any?, val processorSessionConfig: SessionConfig) {
    fun interface SessionProcessor {
        fun onCaptureSessionStart(requestProcessor: SessionRequestProcessor)
    }

    var state: Int = 0
    var requestProcessor: SessionRequestProcessor? = null
    var sessionProcessor: SessionProcessor = SessionProcessor {}
    private var storedSessionConfig: SessionConfig? = null
    val sessionConfig: SessionConfig?
        get() = storedSessionConfig
    var pendingCaptureConfig: CaptureConfig? = null

    fun setSessionConfig(sessionConfig: SessionConfig) {
        storedSessionConfig = sessionConfig
    }

    fun issueCaptureRequests(captureConfigs: List<CaptureConfig>) {}
}
