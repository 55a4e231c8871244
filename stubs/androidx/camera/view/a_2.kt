// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package androidx.camera.view

// CameraX's preview stream state observer (obfuscated name).
class a_2 {
    var streamState: PreviewView.StreamState? = null

    fun a(state: PreviewView.StreamState) {
        streamState = state
    }
}
