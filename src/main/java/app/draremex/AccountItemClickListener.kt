/*
 * Each click flips the isSelected flag on the same OtpCompactDto this listener was built with,
 * then binds that object to the row again and flushes the binding at once, so the row shows the
 * new state right away.
 */
package app.draremex

import android.view.View
import `in`.ralrinor.mfauth.models.otpDto.OtpCompactDto

/**
 * A row click of the widget's account selector: selects or unselects the account and redraws the row.
 */
class AccountItemClickListener(
    private val otpItem: OtpCompactDto,
    private val viewHolder: AccountItemWidgetAdapter.AccountItemWidgetViewHolder,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        otpItem.isSelected = !otpItem.isSelected
        viewHolder.binding.otpItem = otpItem
        viewHolder.binding.executePendingBindings()
    }
}
