/*
 * Requests icon choosing and receives the chosen icon as nullable bytes.
 */
package app.callbacks

interface IconPickerListener {
    fun chooseIcon()
    fun iconSelected(icon: ByteArray?)
}
