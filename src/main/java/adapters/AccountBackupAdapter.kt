/*
 * RecyclerView adapter over a list it never changes: the row count is the list size, each bind
 * hands the row's binding the method at that position and flushes it, and the click handler is
 * replaced on every bind.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BackupOptionListener
import app.databinding.AccountBackupItemBinding
import `in`.ralrinor.mfauth.models.backup.AccountBackupMethod

/**
 * Rows of the backup screen, one per backup method; tapping a row hands its method to the
 * listener.
 */
class AccountBackupAdapter(
    private val context: Context,
    private val listener: BackupOptionListener,
    private val list: List<AccountBackupMethod>
) : RecyclerView.Adapter<AccountBackupAdapter.ViewHolder>() {

    class ViewHolder(val binding: AccountBackupItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
         * layout parameters.
         */
        val binding = AccountBackupItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val method = list[position]
        holder.binding.setAccountBackupMethod(method)
        // Applies the new method at once, so a recycled row does not show the previous method's
        // values for a frame.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { listener.backupOptionSelected(method) }
    }

    override fun getItemCount(): Int = list.size
}
