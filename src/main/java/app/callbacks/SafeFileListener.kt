/*
 * Callbacks for reading, writing and sharing a safe file. Request callbacks carry an Intent, read
 * success delivers a Safe, and errors carry nullable messages.
 */
package app.callbacks

import android.content.Intent
import `in`.ralrinor.mfauth.models.safe.Safe

interface SafeFileListener {
	fun onReadCompleted()
	fun onReadError(message: String?)
	fun onReadRequested(intent: Intent)
	fun onReadSuccess(safe: Safe)
	fun onShareRequested(intent: Intent)
	fun onWriteCompleted()
	fun onWriteError(message: String?)
	fun onWriteRequested(intent: Intent)
}
