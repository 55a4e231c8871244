/*
 * Two merge modes: keep every entry, or drop duplicates.
 */
package `in`.ralrinor.mfauth.models.safe

enum class SafeMergeMode {
    KEEP_ALL,
    NO_DUPLICATES
}
