package androidx.camera.view

// CameraX's preview stream state observer (obfuscated name).
class a_2 {
    var streamState: PreviewView.StreamState? = null

    fun a(state: PreviewView.StreamState) {
        streamState = state
    }
}
