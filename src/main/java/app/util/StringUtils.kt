package app.util

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.amulyakhare.textdrawable.TextDrawable

class StringUtils {
    companion object {

        /**
         * Calculates an ARGB colour for a string
         */
        fun String.calculateColorBase(): Int {
            // The mask limits each RGB channel to at most 0xEE and makes negative hashes
            // non-negative. Example: "a" hashes to 0x61, the mask gives 0x60, and the result is
            // #ff000060.
            val hex = hashCode() and 0xeee_eee
            val colourString = String.format("#ff%06X", hex)
            return Color.parseColor(colourString)
        }

        /**
         * Splits a camel case string.
         */
        fun splitCamelCase(text: String) = text.splitCamelCase()

        @JvmName("splitCamelCaseExt")
        fun String.splitCamelCase() = String.format(
            "%s|%s|%s",
            "(?<=[A-Z])(?=[A-Z][a-z])",
            "(?<=[^A-Z])(?=[A-Z])",
            "(?<=[A-Za-z])(?=[^A-Za-z])"
        ).toRegex().replace(this, " ")

        /**
         * Builds a [Drawable] out of a String.
         *
         * @param dimension Dimension of the image in px.
         */
        fun toDrawable(text: String, dimension: Int): Drawable = text.toDrawable(dimension)

        @JvmName("toDrawableExt")
        fun String.toDrawable(dimension: Int): Drawable {
            val provider = TextDrawable.builder()
                .beginConfig()
                .width(dimension)
                .height(dimension)
                .endConfig()

            // The colour comes from the same text, so equal strings always get the same colour.
            return provider.buildRound(this, this.calculateColorBase())
        }

        /**
         * Checks if a string contains only numbers.
         * Will not match decimal numbers without leading zero.
         * i.e. .4 would be wrong.
         */
        fun isNumeric(text: String): Boolean = text.isNumeric()

        @JvmName("isNumericExt")
        fun String.isNumeric(): Boolean {
            // The whole string must match, so an empty string, "+1", "1." and "1e5" are all
            // rejected.
            val numericRegex = "-?\\d+(\\.\\d+)?"
            return this.matches(regex = numericRegex.toRegex())
        }

        /**
         * Removes spaces.
         */
        fun removeSpaces(text: String): String = text.removeSpaces()

        @JvmName("removeSpacesExt")
        fun String.removeSpaces(): String {
            // \s covers only ASCII whitespace by default. The trim then strips leading and
            // trailing Unicode whitespace.
            return this.replace("\\s".toRegex(), "").trim()
        }
    }
}
