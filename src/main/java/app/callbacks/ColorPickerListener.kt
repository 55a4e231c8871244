package app.callbacks

/**
 * The hex colour code is nullable, so a selection may carry none.
 */
interface ColorPickerListener {
	fun colorSelected(hexColorCode: String?)
}
