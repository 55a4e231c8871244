/*
 * Abstract options value with a static factory that returns its builder with defaults already set.
 */
package vision.barcode;

public abstract class DetectorOptions {
    public static DetectorOptionsBuilder builder(String str) {
        // Defaults are enabled and format 1, and a caller may change either before build.
        DefaultDetectorOptionsBuilder builder = new DefaultDetectorOptionsBuilder();
        builder.setName(str);
        builder.setEnabled(true);
        builder.setFormat(1);
        return builder;
    }

    public abstract int getFormat();

    public abstract String getName();

    public abstract boolean isEnabled();
}
