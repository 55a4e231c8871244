// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package androidx.camera.view

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.atomic.AtomicReference

// CameraX's TextureView implementation (obfuscated name) as far as its next-frame future goes.
class e_2 {
    @JvmField
    val k = AtomicReference<CallbackToFutureAdapter.Completer<Any?>?>()
}
