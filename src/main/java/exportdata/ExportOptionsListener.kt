/*
 * Both the export and import sheets implement these actions, and DialogFragment supplies dismiss.
 */
package exportdata

interface ExportOptionsListener {
    fun dismiss()

    fun itemSelected(position: Int)
}
