/*
 * Orders backup methods by ascending sortOrder using compareValues, which places null values
 * first.
 */
package `in`.ralrinor.mfauth.activities.backup

import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod

class SortOrderComparator : Comparator<AccountBackupMethod> {
    override fun compare(o1: AccountBackupMethod, o2: AccountBackupMethod): Int {
        return compareValues(o1.sortOrder, o2.sortOrder)
    }
}
