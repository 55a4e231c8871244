/*
 * Reports account-sync stages and consent requests, and each callback also receives whether the
 * sync was cancelled.
 */
package app.callbacks

import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod

interface AccountSyncListener {
	fun consentRequired(isCancelled: Boolean, method: AccountBackupMethod)
	fun syncAccountsComplete(isCancelled: Boolean)
	fun syncAccountsError(isCancelled: Boolean, message: String?)
	fun syncAccountsStarted(isCancelled: Boolean)
}
