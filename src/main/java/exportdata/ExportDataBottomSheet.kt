/*
 * Builds a sheet whose layout binds to this fragment and to an ExportDataViewModel that holds the
 * chosen file type. Each download, share or write call makes a new FileTransferHandler from the
 * current choice, the context, and the SafeManager and SafeFileListener given to newInstance. A
 * changed choice therefore applies from the next call on.
 */
package exportdata

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SafeFileListener
import app.databinding.ExportDataDialogBinding
import app.safe.SafeManager
import app.safe.fileio.FileTransferHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Export sheet of the settings screen: pick encrypted or plain text, then download to a chosen
 * file or share. The picked file comes back to the fragment, which hands it to writeFile.
 */
class ExportDataBottomSheet : BottomSheetDialogFragment(), ExportOptionsListener {
    /**
     * These are set only through newInstance and are not kept in the fragment's arguments, so a
     * sheet made any other way passes null for both to FileTransferHandler.instance.
     */
    private var safeManager: SafeManager? = null
    private var listener: SafeFileListener? = null
    private var binding: ExportDataDialogBinding? = null
    lateinit var viewModel: ExportDataViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this sheet; NewInstanceFactory calls its no-argument
        // constructor.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ExportDataViewModel::class.java]
        val binding = ExportDataDialogBinding.inflate(inflater)
        binding.setExportDataViewModel(viewModel)
        binding.setExportDataBottomSheet(this)
        // Lets the LiveData used in the layout update the views while the sheet is alive.
        binding.lifecycleOwner = this
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view.
        binding = null
    }

    override fun itemSelected(position: Int) {
        viewModel.setSelectedOptionId(position)
    }

    private fun handler(): FileTransferHandler {
        return FileTransferHandler.instance(
            viewModel.selectedOptionId.value ?: 0,
            requireContext(),
            safeManager,
            listener
        )
    }

    fun downloadFile() {
        handler().requestWrite()
    }

    fun shareFile() {
        handler().requestShare()
    }

    fun writeFile(uri: Uri) {
        handler().writeFile(uri)
    }

    companion object {
        fun newInstance(safeManager: SafeManager, listener: SafeFileListener): ExportDataBottomSheet {
            val sheet = ExportDataBottomSheet()
            sheet.safeManager = safeManager
            sheet.listener = listener
            return sheet
        }
    }
}
