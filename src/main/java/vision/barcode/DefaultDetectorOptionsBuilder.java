/*
 * Fluent builder for DetectorOptions: each setter stores one value on the builder and returns the
 * builder for chaining, and build snapshots the current name, enabled flag and format into a new
 * anonymous DetectorOptions. Fields never set keep Java defaults, so a fresh builder builds
 * options with a null name, enabled false and format 0. The builder is not synchronized and can be
 * reused after build.
 */
package vision.barcode;

public final class DefaultDetectorOptionsBuilder extends DetectorOptionsBuilder {
    public String name;
    public boolean enabled;
    public int format;

    public final DefaultDetectorOptionsBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final DefaultDetectorOptionsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final DefaultDetectorOptionsBuilder setFormat(int format) {
        this.format = format;
        return this;
    }

    @Override
    public final DetectorOptions build() {
        // Copying to locals freezes the values for this result; e.g. build with format 2, then
        // setFormat(5), and the first result still reports format 2 while a second build reports
        // 5.
        String name = this.name;
        boolean enabled = this.enabled;
        int format = this.format;
        // Each call returns a new object whose getters only return the captured values, so built
        // options never change.
        return new DetectorOptions() {
            @Override
            public int getFormat() {
                return format;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public boolean isEnabled() {
                return enabled;
            }
        };
    }
}
