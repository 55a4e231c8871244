/*
 * Models a named tag whose color is a hex string, identified by a UUID through Identity. The
 * companion object builds preset tags from localized string resources. getDefaults makes a fresh
 * set for each call. getUnlabeled gives a theme-colored tag.
 */
package `in`.ralrinor.mfauth.models.safe

import android.content.Context
import app.util.ColorHelper
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.common.Identity
import `in`.ralrinor.mfauth.models.common.IdentityLinkedMap
import java.util.UUID

class TagEntry(
    val name: String,
    val color: String,
    uuid: UUID = UUID.randomUUID()
) : Identity(uuid) {
    companion object {
        /**
         * Each call builds five new TagEntry objects, each with its own random UUID, so two calls
         * never share ids. The colors are fixed "#RRGGBB" literals, and the names follow the
         * current locale.
         */
        fun getDefaults(context: Context): IdentityLinkedMap<TagEntry> {
            return IdentityLinkedMap<TagEntry>().apply {
                add(TagEntry(context.getString(R.string.label_social), "#27ae60"))
                add(TagEntry(context.getString(R.string.label_tools), "#f39c12"))
                add(TagEntry(context.getString(R.string.label_security), "#2980b9"))
                add(TagEntry(context.getString(R.string.label_work), "#16a085"))
                add(TagEntry(context.getString(R.string.label_others), "#f1c40f"))
            }
        }

        /**
         * The color comes from the context theme's colorSurface, so its hex value depends on the
         * theme; every call gives the same fixed UUID.
         */
        fun getUnlabeled(context: Context): TagEntry {
            return TagEntry(
                context.getString(R.string.label_unlabelled),
                ColorHelper.toHex(ColorHelper.getColorFromAttr(context, R.attr.colorSurface)),
                UUID(0L, 0L)
            )
        }
    }
}
