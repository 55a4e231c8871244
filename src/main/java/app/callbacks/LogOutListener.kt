/*
 * Single-method callback notified through onLogOut.
 */
package app.callbacks

interface LogOutListener {
	fun onLogOut()
}
