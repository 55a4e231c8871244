/*
 * Copies a TagEntry's name and color into editable fields, keeps its UUID, and adds list state for
 * the UI.
 */
package `in`.ralrinor.mfauth.models.safe

import `in`.ralrinor.mfauth.models.common.Identity

class TagEntryDto(
    val id: Long,
    tagEntry: TagEntry,
    var editMode: Boolean = false,
    val countOfOtpEntries: Int = 0,
) : Identity(tagEntry.uUID) {
    var name: String = tagEntry.name

    var color: String = tagEntry.color

    var isExpanded: Boolean = true

    var isSelected: Boolean = false

    /**
     * A tag whose name is empty or only spaces counts as editing even when editMode is false.
     */
    val isEditing: Boolean
        get() = editMode || name.isBlank()
}
