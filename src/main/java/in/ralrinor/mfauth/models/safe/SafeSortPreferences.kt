/*
 * Mutable sort settings holding one of seven orders plus a grouping flag, defaulting to ascending
 * by account and grouped by label.
 */
package `in`.ralrinor.mfauth.models.safe

class SafeSortPreferences(
    sortOrder: SortOrder = SortOrder.ACCOUNT_ASC,
    isGroupedByLabel: Boolean = true
) {
    var sortOrder: SortOrder
    var isGroupedByLabel: Boolean

    init {
        this.sortOrder = sortOrder
        this.isGroupedByLabel = isGroupedByLabel
    }

    enum class SortOrder {
        ACCOUNT_ASC,
        ACCOUNT_DESC,
        ISSUER_ASC,
        ISSUER_DESC,
        LABEL_ASC,
        LABEL_DESC,
        CUSTOM
    }
}
