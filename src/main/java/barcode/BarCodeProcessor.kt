/*
 * Starts one ML Kit scan per image, limited to QR codes, and then joins all the tasks. The raw
 * values are collected in the order of the uris, and the scanner is closed before the listener is
 * called.
 */
package barcode

import android.content.Context
import android.net.Uri
import app.callbacks.QrCodeListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.IOException

/**
 * Reads the QR codes in picked images. All raw values found in [uris] reach [qrCodeListener] in one
 * call once every image is done; an image that can't be read, or holds no code, adds nothing.
 */
class BarCodeProcessor(private val qrCodeListener: QrCodeListener) {

    fun process(context: Context, uris: List<Uri>) {
        val scanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
        )
        val tasks = ArrayList<Task<List<Barcode>>>()
        for (uri in uris) {
            try {
                // fromFilePath throws IOException for an image it cannot open, and that uri gets
                // no task.
                tasks.add(scanner.process(InputImage.fromFilePath(context, uri)))
            } catch (e: IOException) {
                // Unreadable image
            }
        }
        // whenAllComplete also waits for failed tasks, so the isSuccessful check below skips them;
        // with no tasks it completes at once and the listener gets an empty list.
        Tasks.whenAllComplete(tasks).addOnCompleteListener {
            val codes = ArrayList<String>()
            for (task in tasks) {
                if (task.isSuccessful) {
                    // Barcodes without a raw value are dropped.
                    task.result.mapNotNullTo(codes) { it.rawValue }
                }
            }
            // Closed only after every task has finished, since the tasks still use it.
            scanner.close()
            qrCodeListener.qrCodeAnalyzed(codes)
        }
    }
}
