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
