package androidx.camera.view

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicReference

// CameraX's TextureView implementation (obfuscated name) as far as its next-frame future goes.
class e_2 {
    @JvmField
    val k = AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>()
}
