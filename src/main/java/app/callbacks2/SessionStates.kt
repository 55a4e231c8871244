package app.callbacks2

// Names of CameraX's processing capture session states.
object SessionStates {
    @JvmStatic
    fun toName(state: Int): String = when (state) {
        0 -> "UNINITIALIZED"
        1 -> "SESSION_INITIALIZED"
        2 -> "ON_CAPTURE_SESSION_STARTED"
        3 -> "ON_CAPTURE_SESSION_ENDED"
        4 -> "CLOSED"
        else -> "UNKNOWN"
    }
}
