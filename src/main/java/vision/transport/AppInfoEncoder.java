/*
 * Shared, stateless ObjectEncoder for AppInfo reached through INSTANCE; encode adds no fields to
 * the given context.
 */
package vision.transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AppInfoEncoder implements ObjectEncoder<AppInfo> {
    public static final AppInfoEncoder INSTANCE = new AppInfoEncoder();

    @Override
    public void encode(AppInfo value, ObjectEncoderContext context) {
    }
}
