package app.callbacks

/**
 * Codes arrive as a list of raw values.
 */
interface QrCodeListener {
	fun qrCodeAnalyzed(codes: List<String>)
}
