/*
 * Keeps the file type chosen in an export or import sheet, starting at 0, and exposes it to the
 * sheets as read-only LiveData.
 */
package exportdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the chosen file type of the export and import sheets: 0 encrypted, 1 plain text.
 */
class ExportDataViewModel : ViewModel() {
    private val _selectedOptionId = MutableLiveData(0)

    val selectedOptionId: LiveData<Int> get() = _selectedOptionId

    fun setSelectedOptionId(optionId: Int) {
        _selectedOptionId.value = optionId
    }
}
