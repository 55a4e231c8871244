/*
 * Each showDialog call inflates a new dialog and a new TagListAdapter loaded with the safe's
 * labels. The add, close and done buttons drive the adapter. Only data that passes validation is
 * saved, and the listener is called after the save.
 */
package labels

import android.app.Activity
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.LabelsUpdatedListener
import app.databinding.ManageLabelsDialogBinding
import app.safe.SafeManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.models.safe.OtpEntry
import ui.tags.TagListAdapter
import java.util.UUID

/**
 * The manage-labels dialog: add, rename, recolour and delete labels and pick one. Done saves the
 * labels to the safe and hands the entry and the picked label to [listener].
 */
class LabelDialogHelper(
    private val activity: Activity,
    private val safeManager: SafeManager,
    private val fragmentManager: FragmentManager,
    private val listener: LabelsUpdatedListener
) {
    /**
     * otpEntry is null when labels are managed without an entry; it is passed back to the listener
     * unchanged.
     */
    fun showDialog(otpEntry: OtpEntry? = null, identityUUID: UUID? = null) {
        val binding = ManageLabelsDialogBinding.inflate(activity.layoutInflater)
        val dialog = MaterialAlertDialogBuilder(activity, R.style.Theme_MFAuth_Default_AlertDialogTheme)
            .setView(binding.root)
            .create()
        // create() has already made the dialog window, so the adapter receives it before show().
        val adapter = TagListAdapter(activity, fragmentManager, dialog.window)
        binding.dmlRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.dmlRecyclerView.adapter = adapter
        adapter.setTagData(safeManager.tagEntries, identityUUID)

        binding.dmlAddLabel.setOnClickListener {
            adapter.addNewLabel()
            binding.dmlRecyclerView.scrollToPosition(0)
        }
        binding.dmlClose.setOnClickListener { dialog.dismiss() }
        binding.dmlDone.setOnClickListener {
            // Invalid data keeps the dialog open so the user can correct it.
            if (!adapter.validateData()) return@setOnClickListener
            val (tags, selected) = adapter.getTagData()
            // The labels are stored before the listener is called and the dialog is closed.
            safeManager.saveTagEntries(tags)
            listener.labelsUpdated(otpEntry, selected)
            dialog.dismiss()
        }
        dialog.show()
        // An AlertDialog holds the keyboard back from its views unless these flags are cleared.
        dialog.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
    }
}
