/*
 * Each tap reads the holder's current otpEntryFull at click time, so a recycled holder acts on the
 * entry it shows now.
 */
package app.accounts.list

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Row taps: 0 assigns a label, 1 copies the code, 2 steps an HOTP counter, 3 reveals a hidden
 * code for the tap-to-reveal time.
 */
class ItemClickListener(
    private val holder: OtpEntryBaseItemViewHolder,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val item = holder.otpEntryFull
        when (kind) {
            0 -> holder.accountRecyclerInterface.assignLabelToAccount(item.entry)
            1 -> if (item.copyAllowed) holder.copyCode()
            // Saved and rebound only when incrementCounter reports a change.
            2 -> if (item.incrementCounter()) {
                holder.accountRecyclerInterface.updateAccount(item.entry)
                holder.executeBindings()
            }
            // A tap while the code is revealed is ignored, so reveal timers do not stack.
            3 -> if (!item.isRevealed) {
                item.isRevealed = true
                holder.executeBindings()
                Handler(Looper.getMainLooper()).postDelayed({
                    item.isRevealed = false
                    // By now the holder may show another entry: the flag is cleared on the
                    // original item anyway, but only a holder still showing it rebinds; a setting
                    // of 5 waits 5000 ms.
                    if (holder.otpEntryFull === item) holder.executeBindings()
                }, holder.personalizationSettings.tapToRevealTimeInSeconds * 1000L)
            }
        }
    }
}
