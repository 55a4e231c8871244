package app.callbacks

/**
 * Delivers the selected colour as a hex code.
 */
interface ColorPickerListener {
	fun colorSelected(hexColorCode: String)
}
