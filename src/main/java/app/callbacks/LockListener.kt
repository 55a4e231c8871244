/*
 * Single-method callback notified through onLocked.
 */
package app.callbacks

interface LockListener {
	fun onLocked()
}
