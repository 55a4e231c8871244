/*
 * Checks which texts are decoded from generated QR code images, both through BarCodeProcessor
 * reading picked content URIs and through an ML Kit analyzer fed frames by ImageFileCamera.
 * Results show up only after the main looper is idled, so every test idles it before asserting.
 * BarCodeProcessor reports all picked images in one listener call, and an image without a code, or
 * bytes that are not an image, add nothing to that list.
 */
package barcode

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.camera.core.ImageAnalysis
import app.callbacks.QrCodeListener
import camera.standin.ImageFileCamera
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarCodeProcessorTest {
    companion object {
        const val URI_TEXT =
            "otpauth://totp/Example:alice?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=Example"
        const val HOTP_TEXT = "otpauth://hotp/Other:bob?secret=JBFHX9CSUMMI2IFV&counter=3"
    }

    @get:Rule
    val folder = TemporaryFolder()

    private class Collector : QrCodeListener {
        val calls = ArrayList<List<String>>()
        override fun qrCodeAnalyzed(codes: List<String>) {
            calls.add(codes)
        }
    }

    private fun png(text: String?): ByteArray {
        val picture = BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)
        // A new TYPE_INT_RGB image is all black, so it is painted white before the QR modules are
        // set to black (0).
        for (y in 0 until 400) for (x in 0 until 400) picture.setRGB(x, y, 0xffffff)
        if (text != null) {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
            for (y in 0 until 400) for (x in 0 until 400) {
                if (matrix.get(x, y)) picture.setRGB(x, y, 0)
            }
        }
        return ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    }

    private fun picked(name: String, bytes: ByteArray): Uri {
        val uri = Uri.parse("content://media.test/images/$name")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        // A supplier rather than one stream, so every open of the URI gets a fresh stream from the
        // start.
        shadowOf(resolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
        return uri
    }

    @Test
    fun pickedImagesAreDecodedAndReportedTogether() {
        val collector = Collector()
        val uris = listOf(picked("a.png", png(URI_TEXT)), picked("b.png", png(HOTP_TEXT)))
        BarCodeProcessor(collector).process(RuntimeEnvironment.getApplication(), uris)
        shadowOf(Looper.getMainLooper()).idle()
        // One call holding both texts, in the order the URIs were given.
        assertEquals(listOf(listOf(URI_TEXT, HOTP_TEXT)), collector.calls)
    }

    @Test
    fun imageWithoutCodeReportsAnEmptyList() {
        val collector = Collector()
        BarCodeProcessor(collector).process(
            RuntimeEnvironment.getApplication(),
            listOf(picked("blank.png", png(null)), picked("text.png", "not an image".toByteArray()))
        )
        shadowOf(Looper.getMainLooper()).idle()
        // Neither the blank image nor the non-image bytes fail the call; it still comes once,
        // empty.
        assertEquals(listOf(emptyList<String>()), collector.calls)
    }

    @Test
    fun cameraFramesFromAnImageFileAreDecoded() {
        val file = File(folder.root, "qr.png").apply { writeBytes(png(URI_TEXT)) }
        val found = ArrayList<String?>()
        val scanner = BarcodeScanning.getClient()
        val analyzer = ImageAnalysis.Analyzer { frame ->
            scanner.process(InputImage.fromMediaImage(frame.image!!, frame.imageInfo.rotationDegrees))
                .addOnSuccessListener { codes -> codes.forEach { found.add(it.rawValue) } }
                .addOnCompleteListener { frame.close() }
        }
        // Two frames of the same file, hence the text twice.
        val frames = ImageFileCamera.feed(analyzer, file, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(URI_TEXT, URI_TEXT), found)
        assertTrue(frames.all { it.isClosed })
    }
}
