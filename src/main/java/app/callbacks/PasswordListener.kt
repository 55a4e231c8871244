/*
 * Reports a password check as correct or wrong, passing the entered password, or reports that it
 * was skipped.
 */
package app.callbacks

interface PasswordListener {
	fun passwordCorrect(password: String)
	fun passwordSkip()
	fun passwordWrong(password: String)
}
