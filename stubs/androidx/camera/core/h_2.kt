// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package androidx.camera.core

import com.google.common.util.concurrent.ListenableFuture

// CameraX's image capture use case (obfuscated name) as far as its request processor goes.
class h_2 {
    class g_2

    class h_3 {
        interface b_2 {
            fun b(request: g_2): ListenableFuture<*>
        }
    }
}
