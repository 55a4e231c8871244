/*
 * Lazily obtains the CameraX ProcessCameraProvider and exposes it as LiveData tied to the
 * application.
 */
package camera

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CameraProviderViewModel(application: Application) : AndroidViewModel(application) {

	companion object {

	}

	@JvmField
	var processCameraProvider: MutableLiveData<ProcessCameraProvider>? = null

	fun getProcessCameraProvider(): LiveData<ProcessCameraProvider> {
		// Only the first call creates the LiveData and registers a listener, and later calls reuse
		// it.
		if (processCameraProvider == null) {
			processCameraProvider = MutableLiveData()

			val cameraProviderFuture = ProcessCameraProvider.getInstance(getApplication())
			// Publish the provider once the future resolves on the main thread
			cameraProviderFuture.addListener(
				{ processCameraProvider?.value = cameraProviderFuture.get() },
				ContextCompat.getMainExecutor(getApplication())
			)
		}

		// Non-null because the branch above assigns it, and observers see no value until the
		// future completes.
		return processCameraProvider!!
	}
}
