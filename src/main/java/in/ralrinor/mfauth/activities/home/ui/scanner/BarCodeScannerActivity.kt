/*
 * Shows a back-camera preview and runs frame analysis, then hands the first scanned text back to
 * the caller as the activity result. On each resume it inflates the view and builds the lens
 * selector. It then observes the camera provider from a ViewModel, and each emission stores the
 * provider and calls startCamera. startCamera binds the preview and then the analysis use case.
 * Frames are analysed on a single background thread that is shut down in onDestroy. qrCodeAnalyzed
 * either reports an error and keeps scanning, or sets result code 1000 and finishes.
 */
package `in`.ralrinor.mfauth.activities.home.ui.scanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory

import app.activities.BaseActivity
import app.callbacks.QrCodeListener
import app.callbacks2.CallbackDispatcher
import app.databinding.BarCodeScannerBinding
import app.util.ContextHelper

import camera.CameraProviderViewModel

import `in`.ralrinor.mfauth.R

import java.util.concurrent.Executors

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import timber.log.Timber as Logger

class BarCodeScannerActivity : BaseActivity(), QrCodeListener {
    companion object {
    }

    private lateinit var binding: BarCodeScannerBinding
    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null
    private var imageAnalysis: ImageAnalysis? = null
    private var cameraSelector: CameraSelector? = null
    /**
     * Always the back camera, since nothing in this class changes it.
     */
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    /**
     * One thread, so frames are analysed one at a time. onDestroy shuts it down.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }

    override fun onResume() {
        super.onResume()
        // The binding is created here rather than in onCreate, so every resume rebuilds the view.
        // getAspectRatio and the preview's surface provider rely on it.
        binding = BarCodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
        val cameraProviderFactory = AndroidViewModelFactory.getInstance(application)
        ViewModelProvider(this, cameraProviderFactory)[CameraProviderViewModel::class.java]
            .getProcessCameraProvider()
            .observe(
                this,
                {
                    // Runs for each value the LiveData delivers, so startCamera can run more than
                    // once. It unbinds its old use cases first.
                    cameraProvider = it
                    startCamera()
                }
            )
    }

    private fun startCamera() {
        // The || short-circuits: if the preview fails, analysis is never tried. A null provider
        // makes run return null, and null != true counts as failure too. Either use case failing
        // shows the scan error and closes the screen.
        if (cameraProvider?.run {
                // Unbinding the earlier preview keeps a repeated call from leaving two previews
                // bound.
                preview?.also { unbind(it) }
                try {
                    preview = Preview.Builder()
                        .setTargetAspectRatio(getAspectRatio())
                        .setTargetRotation(windowManager.defaultDisplay.rotation)
                        .build()

                    // The preview draws into the layout's PreviewView and needs the binding from
                    // onResume.
                    preview!!.setSurfaceProvider(binding.previewView.surfaceProvider)

                    bindToLifecycle(
                        this@BarCodeScannerActivity,
                        cameraSelector!!,
                        preview
                    )

                    true
                } catch (e: Exception) {
                    false
                }
            } != true || cameraProvider?.run {
                imageAnalysis?.also { unbind(it) }
                try {
                    imageAnalysis = ImageAnalysis.Builder()
                        .setTargetAspectRatio(getAspectRatio())
                        .setTargetRotation(windowManager.defaultDisplay.rotation)
                        .build()

                    // CallbackDispatcher gets this activity, which implements QrCodeListener, and
                    // the argument 0.
                    imageAnalysis?.setAnalyzer(
                        analysisExecutor,
                        CallbackDispatcher(this@BarCodeScannerActivity, 0)
                    )

                    bindToLifecycle(
                        this@BarCodeScannerActivity,
                        cameraSelector!!,
                        imageAnalysis
                    )

                    true
                } catch (e: Exception) {
                    false
                }
            } != true
        ) {
            ContextHelper.print(baseContext, R.string.error_qr_code_scan)
            finish()
        }
    }

    /**
     * Picks the supported ratio closest to the screen's long-to-short side ratio. For 1080x2340
     * the ratio is 2.167: 0.833 from 4:3 and 0.389 from 16:9, so 16:9. For 1200x1600 it is exactly
     * 4:3. With no display the metrics stay 0, 0/0 gives NaN, the <= test is false, and 16:9 is
     * chosen.
     */
    private fun getAspectRatio(): Int {
        val displayMetrics = DisplayMetrics()
        binding.previewView.display?.getRealMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        val ratio43Value = 4.0 / 3
        val ratio169Value = 16.0 / 9
        val currentRatio =
            max(screenWidth, screenHeight).toDouble() / min(screenWidth, screenHeight)
        val distance43 = abs(currentRatio - ratio43Value)
        val distance169 = abs(currentRatio - ratio169Value)
        // A tie favours 4:3.
        return if (distance43 <= distance169) {
            AspectRatio.RATIO_4_3
        } else {
            AspectRatio.RATIO_16_9
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray,
    ) {
        // Request code 100 is the camera request. It reads the current permission state instead of
        // grantResults, and starts the camera only if access is now granted.
        when (requestCode) {
            // camera permission request
            100 -> {
                if (ContextCompat.checkSelfPermission(
                        baseContext, Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    startCamera()
                } else {
                    Logger.e("no camera permission")
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * all() is true for an empty list, so an empty result is reported as an error and first() is
     * never reached on it. Otherwise the first entry is returned under BARCODE_SCAN_DATA with
     * result code 1000, and the caller must check that same code.
     */
    override fun qrCodeAnalyzed(data: List<String>) {
        if (data.all { it.isBlank() }) {
            ContextHelper.print(baseContext, R.string.error_qr_code_scan)
        } else {
            val dataIntent = Intent()
            dataIntent.putExtra("BARCODE_SCAN_DATA", data.first())
            setResult(1000, dataIntent)
            finish()
        }
    }
}
