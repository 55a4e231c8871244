/*
 * Dispatches per-entry actions on an OtpEntry, such as editing, deleting, updating, and assigning
 * or removing labels.
 */
package app.callbacks

import `in`.ralrinor.mfauth.models.safe.OtpEntry

interface OtpEntryActionListener {
    fun assignLabelToAccount(otpEntry: OtpEntry)
    fun deleteAccount(otpEntry: OtpEntry)
    fun editAccount(otpEntry: OtpEntry)
    fun removeLabelFromAccount(otpEntry: OtpEntry)
    fun updateAccount(otpEntry: OtpEntry)
}
