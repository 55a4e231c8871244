/*
 * Implements twelve callback and listener interfaces in one class, so a single type can be
 * registered with CameraX, ML Kit tasks, navigation, activity results, popup menus, OTP entry and
 * OkHttp. Each instance pairs a target with an integer kind. Every callback casts target to the
 * type that its branch expects and forwards the call, so a mismatched target throws
 * ClassCastException only when the callback fires. Some methods branch on kind, while others
 * ignore it and assume one target type.
 */
package app.callbacks2

import app.accounts.list.OtpEntryBaseItemViewHolder as AccountEntryView
import androidx.concurrent.futures.CallbackToFutureAdapter as FutureAdapter
import analyzer.BarcodeAnalyzer
import android.app.Activity
import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.camera.view.PreviewView
import app.storage.AppDataStore as AuthSessionData
import com.google.mlkit.vision.barcode.common.Barcode as ScannedCode
import androidx.core.util.Preconditions as Requirements
import com.google.android.material.navigation.NavigationBarView
import androidx.camera.core.Logger as CameraLog
import androidx.camera.core.CameraControl.OperationCanceledException as CameraOperationException
import androidx.camera.core.CameraX as CameraRuntime
import core.CaptureRequestTask
import core.ProcessorPipeline
import app.util.AlertDialogs as InformationDialog
import androidx.camera.core.impl.utils.executor.CameraXExecutors as CameraExecutors
import setup.ui.SetupAuthFragment as MfaServerSettingsFragment
import androidx.arch.core.util.Function as Mapper
import futures.FutureChains
import okhttp3.EventListener as CallEvents
import okhttp3.Call as HttpCall
import androidx.camera.core.impl.CaptureConfig as CaptureRequestConfig
import impl.DeferredSurface
import androidx.camera.core.impl.SessionProcessorSurface as ProcessorSurface
import androidx.camera.camera2.impl.Camera2ImplConfig as CaptureOptions
import `in`.ralrinor.mfauth.R
import `in`.ralrinor.mfauth.activities.home.ui.scanner.BarCodeScannerActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaAuthCloudActivity
import `in`.ralrinor.mfauth.activities.mfaCloud.MfaCloudAccountActivity
import `in`.ralrinor.mfauth.activities.setup.otp.OtpVerifyActivity
import com.google.common.util.concurrent.ListenableFuture as ObservableFuture
import androidx.navigation.NavController as NavigationController
import androidx.navigation.ui.NavigationUI as NavigationHelper
import com.mukesh.OnOtpCompletionListener as OtpEntryListener
import processing.JpegEncoder
import session.RepeatingRequestTracker
import com.google.android.gms.tasks.OnCompleteListener as CompletionCallback
import com.google.android.gms.tasks.OnSuccessListener as SuccessCallback
import com.google.android.gms.tasks.Task as TaskResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.PopupMenu
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.util.ContextHelper
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects

// One shared callback object; [kind] selects which behaviour a call performs on [target].
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    FutureAdapter.Resolver<Any?>,
    ImageAnalysis.Analyzer,
    androidx.camera.core.h_2.h_3.b_2,
    androidx.camera.core.n_2.e_2,
    NavigationBarView.OnItemSelectedListener,
    ActivityResultCallback<Any?>,
    OtpEntryListener,
    SuccessCallback<Any?>,
    CompletionCallback<Any?>,
    PopupMenu.OnMenuItemClickListener,
    CallEvents.Factory,
    Mapper<Any?, Any?> {

    override fun analyze(imageProxy: ImageProxy) {
        when (kind) {
            // Kind 6 passes the frame to another dispatcher held as target, so that dispatcher's
            // own kind decides the work.
            6 -> {
                val analyzer = target as CallbackDispatcher
                analyzer.analyze(imageProxy)
            }
            else -> {
                // Every other kind builds a fresh BarcodeAnalyzer for the scanner activity on each
                // frame.
                val activity = target as BarCodeScannerActivity
                BarcodeAnalyzer(activity).process(imageProxy)
            }
        }
    }

    /**
     * CallbackToFutureAdapter calls this once, passing the completer that settles its future. The
     * returned string is only a debug tag. Each branch hands the completer to whatever completes
     * it later, so the future stays pending until that owner acts.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): Any? = when (kind) {
        9 -> {
            val reader = target as androidx.camera.core.n_2
            // The completer is written while holding reader.a, so it is visible to any thread that
            // reads k under that same lock.
            synchronized(reader.a) {
                reader.k = completer
                "ProcessingImageReader-close"
            }
        }

        12 -> {
            val encoder = target as JpegEncoder
            synchronized(encoder.lock) {
                encoder.closeCompleter = completer
                "YuvToJpegProcessor-close"
            }
        }

        0 -> {
            val camera = target as CameraSessionHost
            // CameraTask receives the completer and runs later on the camera's executor, so this
            // returns the tag without waiting.
            camera.executor.execute(CameraTask(camera, completer, 1))
            "updateSessionConfigAsync"
        }

        1 -> {
            val task = target as CapturePipelineTasks.AePrecaptureTask
            val meteringControl = task.cameraControl.focusMeteringControl
            // If metering is inactive, the future fails at once with OperationCanceledException
            // and no request is sent.
            if (!meteringControl.isActive) {
                if (completer != null)
                    completer.setException(CameraOperationException("Camera is not active."))
            } else {
                // Builds one request on the repeating surface with the metering template and the
                // AE precapture START trigger. PrecaptureCaptureCallback holds the completer, so
                // the capture outcome settles the future.
                val builder = CaptureRequestConfig.Builder()
                builder.setTemplateType(meteringControl.templateType)
                builder.setUseRepeatingSurface(true)
                val aeOptionsBuilder = CaptureOptions.Builder()
                aeOptionsBuilder.setCaptureRequestOption(
                    CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                    CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START
                )
                builder.addImplementationOptions(aeOptionsBuilder.build())
                builder.addCameraCaptureCallback(PrecaptureCaptureCallback(completer))
                meteringControl.cameraControl.submitCaptureRequests(Collections.singletonList(builder.build()))
            }
            // The listener fires on both paths, including when the future has already failed
            // because the camera was inactive.
            task.precaptureListener.onAePrecaptureStarted()
            "AePreCapture"
        }

        2 -> {
            val waiter = target as CapturePipelineTasks.ResultWaiter
            // The waiter keeps the completer, and nothing in this branch completes it.
            waiter.completer = completer
            "waitFor3AResult"
        }

        3 -> {
            val task = target as CapturePipelineTasks.TorchTask
            // The torch control receives the completer, so enabling the torch decides when this
            // future finishes.
            task.cameraControl.torchControl.enableTorch(completer, true)
            "TorchOn"
        }

        4 -> {
            val tracker = target as RepeatingRequestTracker
            // Putting the tracker's toString in the tag lets futures from different trackers be
            // told apart.
            tracker.startCompleter = completer
            "WaitForRepeatingRequestStart[$tracker]"
        }

        5 -> {
            val pipeline = target as ProcessorPipeline
            synchronized(pipeline.lock) {
                pipeline.closeCompleter = completer
                "CaptureProcessorPipeline-close"
            }
        }

        11 -> {
            val future = target as ObservableFuture<*>
            // Links the given future to this completer with the identity transform on the direct
            // executor. The value is copied on whichever thread finishes the source future.
            FutureChains.propagate(false, future, FutureChains.identityTransform, completer, CameraExecutors.directExecutor())
            "nonCancellationPropagating[$future]"
        }

        10 -> {
            val surface = target as DeferredSurface
            synchronized(surface.lock) {
                // Only the field write needs the lock; the tag is built after the lock is
                // released.
                surface.terminationCompleter = completer
            }
            "DeferrableSurface-termination($surface)"
        }

        else -> {
            val textureView = target as androidx.camera.view.e_2
            // Stores the completer through k.set; this branch never completes it.
            textureView.k.set(completer)
            "textureViewImpl_waitForNextFrame"
        }
    }

    override fun apply(input: Any?): Any? = when (kind) {
        1 -> {
            val context = target as Context
            val runtime = input as CameraRuntime
            // Writes the runtime and the application context, not the passed context itself, into
            // the object read from c.g, and returns that same object.
            val provider = androidx.camera.lifecycle.c.g
            provider.e = runtime
            provider.f = ContextHelper.getApplicationContext(context)
            provider
        }

        0 -> {
            val session = target as ProcessorCaptureSession
            val captureSession = session.captureSession
            // The session must be in state 2. Otherwise checkArgument throws
            // IllegalArgumentException naming the state; a call in state 3, for example, fails
            // before any surface is read.
            Requirements.checkArgument(
                session.state == 2,
                "Invalid state state:" + SessionStates.toName(session.state))
            // Collect the surfaces provided through the session processor.
            val surfaces = session.processorSessionConfig.surfaces
            val processorList = ArrayList<ProcessorSurface>()
            for (surface in surfaces) {
                // Every surface must be a SessionProcessorSurface or the call throws. An empty
                // list passes and yields an empty processor list.
                Requirements.checkArgument(
                    surface is ProcessorSurface,
                    "Surface must be SessionProcessorSurface"
                )
                processorList.add(surface as ProcessorSurface)
            }
            // Order matters here. The processor is stored and given to onCaptureSessionStart
            // before state becomes 3, and only then are the saved session config and any pending
            // request replayed.
            val requestProcessor = SessionRequestProcessor(captureSession, processorList)
            session.requestProcessor = requestProcessor
            session.sessionProcessor.onCaptureSessionStart(requestProcessor)
            session.state = 3
            val sessionConfig = session.sessionConfig
            if (sessionConfig != null) {
                session.setSessionConfig(sessionConfig)
            }
            val pendingConfig = session.pendingCaptureConfig
            if (pendingConfig != null) {
                val captureConfig: List<CaptureRequestConfig> =
                    Arrays.asList(pendingConfig)
                // The pending request is cleared before it is issued, so it goes out once as a
                // one-element list.
                session.pendingCaptureConfig = null
                session.issueCaptureRequests(captureConfig)
            }
            null
        }

        else -> {
            // Any other kind reports the STREAMING state to the target and returns null.
            val observer = target as androidx.camera.view.a_2
            observer.a(PreviewView.StreamState.STREAMING)
            null
        }
    }

    override fun onActivityResult(p1: Any?) {
        when (kind) {
            // RESULT_OK reads the stored auth response, and !! throws if it is null. Any other
            // result code, including cancel, shows the generic error dialog.
            16 -> {
                val activity = target as MfaAuthCloudActivity
                val result = p1 as ActivityResult
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val authResponseData = AuthSessionData.auth!!
                        activity.completeAuth(authResponseData)
                    }
                    else -> {
                        InformationDialog.showInformationDialog(
                            activity.context,
                            activity.getString(R.string.title_error),
                            activity.getString(R.string.error_general)
                        )
                    }
                }
            }
            17 -> {
                val activity = target as MfaCloudAccountActivity
                // Kind 17 ignores the result and only pushes the current subscription settings
                // into the view model.
                activity.mfaCloudAccountViewModel.updateSubscriptionSettings(activity.appSettings().subscriptionSettings)
            }
            else -> {
                // Follows the same flow as kind 16, but the dialog uses requireContext, which
                // throws if the fragment is not attached.
                val fragment = target as MfaServerSettingsFragment
                val result = p1 as ActivityResult
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val authResponseData = AuthSessionData.auth!!
                        fragment.handleAuthSuccess(authResponseData)
                    }
                    else -> {
                        InformationDialog.showInformationDialog(
                            fragment.requireContext(),
                            fragment.getString(R.string.title_error),
                            fragment.getString(R.string.error_general)
                        )
                    }
                }
            }
        }
    }

    override fun onSuccess(p1: Any?) {
        val analyzer = target as BarcodeAnalyzer
        // Each barcode is reported in its own one-element list, in task order. A null rawValue
        // becomes an empty string, and an empty result reports nothing.
        for (barCode in p1 as List<ScannedCode>) {
            analyzer.qrCodeListener.qrCodeAnalyzed(arrayListOf(barCode.rawValue ?: ""))
        }
    }

    override fun onComplete(task: TaskResult<Any?>) {
        // Closes the frame whether the scan succeeded or failed, because CameraX analysis needs
        // the proxy closed before it supplies further frames.
        val imageProxy = target as ImageProxy
        imageProxy.close()
    }

    // Logs the failure, then always throws.
    override fun e(message: String?, error: Throwable?) {
        val request = target as androidx.camera.core.h_2.g_2
        CameraLog.e("ImageCapture", "Processing image failed! $message")
        Objects.requireNonNull(request)
        throw NullPointerException()
    }

    override fun b(request: androidx.camera.core.h_2.g_2): ObservableFuture<*> {
        val imageCapture = target as androidx.camera.core.h_2
        Objects.requireNonNull(imageCapture)
        // getFuture passes the completer to CaptureRequestTask, which decides when the returned
        // future settles.
        return FutureAdapter.getFuture(CaptureRequestTask(imageCapture, request, 1))
    }

    /**
     * NavigationUI navigates to the destination matching the item's id and returns whether that
     * worked.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        NavigationHelper.onNavDestinationSelected(item, target as NavigationController)

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val view = target as AccountEntryView
        val modeId = item.itemId
        // Ids are checked in order and the first match wins. An id matching none of the five does
        // nothing.
        when {
            modeId == view.copyActionId ->
                view.copyCode()
            modeId == view.editActionId ->
                view.accountRecyclerInterface.editAccount(view.otpEntryFull.entry)
            modeId == view.deleteActionId ->
                view.accountRecyclerInterface.deleteAccount(view.otpEntryFull.entry)
            modeId == view.assignLabelActionId ->
                view.accountRecyclerInterface.assignLabelToAccount(view.otpEntryFull.entry)
            modeId == view.removeLabelActionId ->
                view.accountRecyclerInterface.removeLabelFromAccount(view.otpEntryFull.entry)
        }
        // Returns true for every item, so the click counts as handled even when no action ran.
        return true
    }

    override fun create(call: HttpCall): CallEvents {
        // The call argument is ignored, and the same listener instance is returned for every call,
        // so all such calls share one EventListener.
        val events = target as CallEvents
        return events
    }

    override fun onOtpCompleted(otp: String?) {
        val activity = target as OtpVerifyActivity
        // The entered otp string is not passed on; submitOtp takes no arguments.
        activity.submitOtp()
    }
}
