package app.callbacks2

import androidx.camera.core.impl.SessionProcessorSurface

// CameraX's request processor over a capture session's processor surfaces.
class SessionRequestProcessor(val captureSession: Any?, val surfaces: List<SessionProcessorSurface>)
