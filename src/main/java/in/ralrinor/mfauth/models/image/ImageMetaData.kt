/*
 * Pairs an image name with a size that is kept as text.
 */
package `in`.ralrinor.mfauth.models.image

class ImageMetaData(val name: String, private val sizeString: String) {
    /**
     * Parses the text on each call, so text that is not a whole number throws
     * NumberFormatException.
     */
    fun getSize() : Long{
        return sizeString.toLong()
    }
}
