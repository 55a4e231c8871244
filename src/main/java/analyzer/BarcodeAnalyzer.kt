/*
 * Runs ML Kit barcode detection on CameraX frames: each frame is wrapped as an InputImage with its
 * rotation and scanned asynchronously, and the ImageProxy stays open until the task completes,
 * because the scan reads the frame's media image.
 */
package analyzer

import android.annotation.SuppressLint
import androidx.camera.core.ImageProxy
import app.callbacks.QrCodeListener
import app.callbacks2.CallbackDispatcher
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Looks for QR codes in one camera frame. Every code found goes to [qrCodeListener]; the frame is
 * closed once the scan is over, whether it succeeded or not.
 */
class BarcodeAnalyzer(@JvmField val qrCodeListener: QrCodeListener) {

    /**
     * One scanner serves every frame; limiting it to QR keeps other barcode formats out of the
     * results.
     */
    private val scanner = BarcodeScanning.getClient(
        BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
    )

    @SuppressLint("UnsafeOptInUsageError")
    fun process(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage == null) {
            // Closed at once, since the camera pipeline holds back later analysis frames while
            // this one is held.
            imageProxy.close()
            return
        }
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        @Suppress("UNCHECKED_CAST")
        (scanner.process(image) as Task<Any?>)
            .addOnSuccessListener(CallbackDispatcher(this, 0))
            .addOnCompleteListener(CallbackDispatcher(imageProxy, 0))
    }
}
