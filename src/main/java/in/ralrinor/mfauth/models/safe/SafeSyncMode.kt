/*
 * Two sync modes: a forced sync, or a sync without deletions.
 */
package `in`.ralrinor.mfauth.models.safe

enum class SafeSyncMode {
    FORCE_SYNC,
    NO_DELETE
}
