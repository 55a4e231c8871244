// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package app.callbacks2

import androidx.camera.core.impl.SessionProcessorSurface

// CameraX's request processor over a capture session's processor surfaces.
class SessionRequestProcessor(val captureSession: Any?, val surfaces: List<SessionProcessorSurface>)
