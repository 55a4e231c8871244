// Stand-in for the device's back camera (Robolectric has none): gives the host's CameraManager one back camera
// through Robolectric's camera shadows, so that the real CameraX binds use cases to it; and hands frames made from an
// image file (ImageFileCamera.frame) to the ImageAnalysis that an activity bound, through that use case's own
// image-available listener, so that CameraX passes them to the analyzer the activity set, on its executor.
package camera.standin;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.lifecycle.LifecycleOwner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import static org.robolectric.Shadows.shadowOf;

public final class BackCamera {
    /**
     * The largest output size, also set as the sensor's active array in install.
     */
    private static final Size SIZE = new Size(640, 480);
    /**
     * A smaller size offered alongside SIZE for YUV and PRIVATE output.
     */
    private static final Size SMALL = new Size(320, 240);

    private BackCamera() {
    }

    /** Adds the back camera "0"; call before CameraX first starts in the process. */
    public static void install() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // A LIMITED, backward-compatible camera, so CameraX treats it as an ordinary colour camera
        // it can bind to.
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()));
        // YUV_420_888 sizes serve image analysis, PRIVATE sizes serve preview, and the JPEG size
        // serves still capture.
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, SIZE)
                .addOutputSize(ImageFormat.YUV_420_888, SMALL)
                .addOutputSize(ImageFormat.PRIVATE, SIZE)
                .addOutputSize(ImageFormat.PRIVATE, SMALL)
                .addOutputSize(0x21, SIZE) // JPEG, in the HAL's format number (BLOB) that the map holds
                .build());
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Registered under id 0 with the shadow camera manager, which CameraX then enumerates.
        shadowOf(manager).addCamera("0", characteristics);
    }

    /** Hands a frame of [imageFile] to the ImageAnalysis bound to [owner]; the frame is closed once analysed. */
    public static ImageFileCamera.Frame show(LifecycleOwner owner, File imageFile, long timestamp) throws Exception {
        // Read by name from ImageAnalysis's private state; its value is the use case's analyzer
        // wrapper, which also serves as its image reader's listener.
        Field field = ImageAnalysis.class.getDeclaredField("mImageAnalysisAbstractAnalyzer");
        field.setAccessible(true);
        ImageReaderProxy.OnImageAvailableListener listener =
                (ImageReaderProxy.OnImageAvailableListener) field.get(analysis(owner));
        ImageFileCamera.Frame frame = ImageFileCamera.frame(imageFile, timestamp);
        // The listener acquires the frame from OneFrame as if a reader had just received it, then
        // passes it on to the activity's analyzer.
        listener.onImageAvailable(new OneFrame(frame));
        // Returned so the caller can check afterwards that the analyzer closed it.
        return frame;
    }

    private static ImageAnalysis analysis(LifecycleOwner owner) throws Exception {
        // CameraX's registry of lifecycle-bound cameras, reached by reflection through its
        // getInstance singleton.
        Class<?> repository = Class.forName("androidx.camera.lifecycle.LifecycleCameraRepository");
        Method instance = repository.getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        Method cameras = repository.getDeclaredMethod("getLifecycleCameras");
        cameras.setAccessible(true);
        for (Object camera : (Collection<?>) cameras.invoke(instance.invoke(null))) {
            Method lifecycleOwner = camera.getClass().getMethod("getLifecycleOwner");
            lifecycleOwner.setAccessible(true);
            // Identity comparison: only a camera bound to this very owner counts.
            if (lifecycleOwner.invoke(camera) != owner) {
                continue;
            }
            Method useCases = camera.getClass().getMethod("getUseCases");
            useCases.setAccessible(true);
            // The first ImageAnalysis among the camera's use cases is used.
            for (UseCase useCase : (List<UseCase>) useCases.invoke(camera)) {
                if (useCase instanceof ImageAnalysis) {
                    return (ImageAnalysis) useCase;
                }
            }
        }
        // Reached when the owner has no bound camera with an analysis use case, such as before the
        // activity has bound its camera.
        throw new IllegalStateException("No ImageAnalysis is bound to " + owner);
    }

    /** The analysis use case's image reader, as the camera writes one frame into it. */
    private static final class OneFrame implements ImageReaderProxy {
        private final int width;
        private final int height;
        /**
         * Not final: it is handed out once and then cleared.
         */
        private ImageProxy frame;

        OneFrame(ImageProxy frame) {
            this.frame = frame;
            this.width = frame.getWidth();
            this.height = frame.getHeight();
        }

        @Override
        public ImageProxy acquireLatestImage() {
            // With a single frame, the latest image and the next image are the same.
            return acquireNextImage();
        }

        @Override
        public ImageProxy acquireNextImage() {
            ImageProxy next = frame;
            // Cleared so that a second acquire returns null, meaning no more images.
            frame = null;
            return next;
        }

        @Override
        public void close() {
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getImageFormat() {
            // YUV_420_888, the format ImageAnalysis works with by default.
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getMaxImages() {
            return 1;
        }

        @Override
        public Surface getSurface() {
            // No surface: nothing but show ever fills this reader.
            return null;
        }

        @Override
        public void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        }

        @Override
        public void clearOnImageAvailableListener() {
        }
    }
}
