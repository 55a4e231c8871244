// Stand-in for a CameraX internal (no public class in CameraX 1.5.3) that app/callbacks2/CallbackDispatcher names: only the members it uses.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraX

// CameraX's process camera provider (obfuscated name) as far as its shared instance goes.
class c {
    @JvmField
    var e: CameraX? = null

    @JvmField
    var f: Context? = null

    companion object {
        @JvmField
        val g = c()
    }
}
