/*
 * Builds a sheet bound to this fragment and to an ExportDataViewModel. Picking a file type stores
 * the choice and at once asks a new FileTransferHandler to request a read. readFile builds the
 * handler again from the stored choice, the context, and the SafeManager and SafeFileListener
 * given to newInstance.
 */
package exportdata

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.callbacks.SafeFileListener
import app.databinding.ImportDataDialogBinding
import app.safe.SafeManager
import app.safe.fileio.FileTransferHandler
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Import sheet of the settings screen: picking encrypted or plain text opens the file picker for
 * that type; the picked file comes back to the fragment, which hands it to readFile.
 */
class ImportDataBottomSheet : BottomSheetDialogFragment(), ExportOptionsListener {
    /**
     * These are set only through newInstance and are not stored in the arguments, so a sheet made
     * any other way passes null for both.
     */
    private var safeManager: SafeManager? = null
    private var listener: SafeFileListener? = null
    private var binding: ImportDataDialogBinding? = null
    lateinit var viewModel: ExportDataViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ExportDataViewModel::class.java]
        val binding = ImportDataDialogBinding.inflate(inflater)
        binding.setExportDataViewModel(viewModel)
        binding.setExportDataBottomSheet(this)
        binding.lifecycleOwner = this
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding together with the view.
        binding = null
    }

    private fun handler(): FileTransferHandler {
        return FileTransferHandler.instance(
            viewModel.selectedOptionId.value ?: 0,
            requireContext(),
            safeManager,
            listener
        )
    }

    override fun itemSelected(position: Int) {
        // This must come before handler(), which reads the choice back; setValue updates it at
        // once, so the read request uses the type just picked.
        viewModel.setSelectedOptionId(position)
        handler().requestRead()
    }

    fun readFile(uri: Uri) {
        handler().readFile(uri)
    }

    companion object {
        fun newInstance(safeManager: SafeManager, listener: SafeFileListener): ImportDataBottomSheet {
            val sheet = ImportDataBottomSheet()
            sheet.safeManager = safeManager
            sheet.listener = listener
            return sheet
        }
    }
}
