// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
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
