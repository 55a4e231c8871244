package factory;

import android.content.Context;

import java.util.Set;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

/**
 * Single shared instance. A CameraUnavailableException thrown while building the manager is rethrown wrapped in
 * InitializationException, the only
 * exception newInstance declares.
 */
public final class SessionFactory implements CameraDeviceSurfaceManager.Provider {
    public static final SessionFactory INSTANCE = new SessionFactory();

    @Override
    public CameraDeviceSurfaceManager newInstance(Context context, Object obj, Set set) throws InitializationException {
        try {
            return new Camera2DeviceSurfaceManager(context, obj, set);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
