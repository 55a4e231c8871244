/*
 * Colour helpers: format an int colour as a six-digit hex string, and resolve a theme attribute to
 * its colour value. The static wrappers forward to the extensions.
 */
package app.util

import android.content.Context
import android.util.TypedValue

class ColorHelper {
    companion object {
        @JvmName("toHexOf")
        fun toHex(color: Int): String = color.toHex()

        @JvmName("getColorFromAttrOf")
        fun getColorFromAttr(context: Context, attrColor: Int): Int = context.getColorFromAttr(attrColor)

        fun Int.toHex(): String {
            // The mask drops the alpha byte, so 0xFF336699 formats as "#336699" and fully
            // transparent colours lose their alpha.
            return String.format("#%06X", (0xFFFFFF and this));
        }

        fun Context.getColorFromAttr(
            attrColor: Int,
            typedValue: TypedValue = TypedValue(),
            resolveRefs: Boolean = true
        ): Int {
            // With resolveRefs true, a reference to another resource is followed to its final
            // value. data holds the packed colour only when the attribute resolves to a colour.
            theme.resolveAttribute(attrColor, typedValue, resolveRefs)
            return typedValue.data
        }
    }
}
