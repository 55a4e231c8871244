package app.callbacks

/**
 * Codes arrive as a list whose entries may be null.
 */
interface QrCodeListener {
	fun qrCodeAnalyzed(codes: List<String?>)
}
