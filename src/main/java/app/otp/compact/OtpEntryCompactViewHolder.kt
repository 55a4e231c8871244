/*
 * Fills one compact OTP row from an OtpEntryFullDto. bind stores the entry and the sort flag in
 * fields of the base holder. It then wires the click and swipe handlers, sets which views show,
 * loads the image, draws the current code, and last pushes the entry into the data binding. The
 * base holder methods it calls receive only views. The action id getters and refreshCodes let that
 * shared logic work on this layout's own views and menu items.
 */
package app.otp.compact

import android.content.Context
import app.accounts.list.OtpEntryBaseItemViewHolder
import app.callbacks.DragStartListener
import app.callbacks.OtpEntryActionListener
import app.databinding.AccountCompactItemBinding
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.otpDto.OtpEntryFullDto
import `in`.ralrinor.mfauth.models.settings.PersonalizationSettings

/**
 * Compact row for a single OTP entry; passes the compact item layout's views and menu ids to the
 * shared base holder.
 */
class OtpEntryCompactViewHolder(
    val binding: AccountCompactItemBinding,
    context: Context,
    personalizationSettings: PersonalizationSettings,
    accountRecyclerInterface: OtpEntryActionListener,
    recyclerDragInterface: DragStartListener,
) : OtpEntryBaseItemViewHolder(
    binding.root,
    context,
    personalizationSettings,
    accountRecyclerInterface,
    recyclerDragInterface
) {

    override fun bind(dto: OtpEntryFullDto?, customSortEnabled: Boolean) {
        // A null item returns early, leaving the holder showing what it had before.
        if (dto == null) return

        // These fields are set before the base holder calls below. Those calls receive only views,
        // so any use they make of the entry or the sort flag goes through these fields.
        this.otpEntryFull = dto
        this.customSortEnabled = customSortEnabled

        setDragHandleClickListener(binding.raciDragHandle)
        setCopyClickListener(binding.root)
        setIncrementClickListener(binding.raciAccountIncrementCounter)
        setContextMenuClickListener(binding.raciItemContextMenuAction)
        setAssignLabelClickListener(binding.raciLeftOptionAssignLabel)
        setCodeClickListener(binding.raciCodeTextView)
        addSwipe(binding.raciSwipeLayout, binding.raciSwipeLayoutLeftOptions)

        manageProgressBarVisibility(binding.raciProgress)
        manageAccountNameVisibility(binding.raciAccountTextView)
        manageDragHandleVisibility(binding.raciDragHandle)
        manageIncrementCounterVisibility(binding.raciAccountIncrementCounter)
        manageContextMenuVisibility(binding.raciItemContextMenuAction)

        showImage(binding.raciAccountImageView)

        // Draws the code for the entry just stored. This is the same override that refreshCodes
        // exposes.
        refreshCodes()
        executeBindings()
    }

    /**
     * Hands this layout's progress bar and code text view to the base holder's TOTP refresh.
     * Because it overrides a base member, code in the base holder can also call it without a full
     * bind.
     */
    override fun refreshCodes() = refreshTotpCode(binding.raciProgress, binding.raciCodeTextView)

    override fun executeBindings() {
        binding.otpItem = otpEntryFull
        // Runs the binding now rather than on the next frame, so the row updates within this bind.
        binding.executePendingBindings()
    }

    /**
     * Menu ids from this layout's resources, used by the base holder's actions.
     */
    override val copyActionId: Int get() = R.id.rioeba_copy_action

    override val deleteActionId: Int get() = R.id.rioeba_delete_action

    override val editActionId: Int get() = R.id.rioeba_edit_action

    override val assignLabelActionId: Int get() = R.id.rioeba_assign_label_action

    override val removeLabelActionId: Int get() = R.id.rioeba_remove_label_action

}
