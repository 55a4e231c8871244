/*
 * Notifies grouping and sort changes separately, each passing the full SafeSortPreferences.
 */
package app.callbacks

import `in`.ralrinor.mfauth.models.safe.SafeSortPreferences

interface SortPreferencesListener {
	fun groupByUpdate(sortPreferences: SafeSortPreferences)
	fun sortUpdate(sortPreferences: SafeSortPreferences)
}
