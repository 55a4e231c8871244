// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package androidx.camera.core

import androidx.concurrent.futures.CallbackToFutureAdapter

// CameraX's processing image reader (obfuscated name) as far as its close future and error callback go.
class n_2 {
    @JvmField
    val a = Any()

    @JvmField
    var k: CallbackToFutureAdapter.Completer<Any?>? = null

    interface e_2 {
        fun e(message: String?, error: Throwable?)
    }
}
