/*
 * Pairs one Options and one Style in a type that, unlike the other chart types, passes itself and
 * SettingsBuilder as type arguments to x1_2. SettingsBuilder fills it through the static setters,
 * which throw NullPointerException on null and mark options with bit 1 and style with bit 2. The
 * static block creates the shared default, and zzg answers codes as in Options.
 */
package app.chart;

import app.proto.g3_2;
import app.proto.x1_2;

public final class Settings extends x1_2<Settings, SettingsBuilder> implements g3_2 {
    private static final Settings DEFAULT_INSTANCE;
    /**
     * Starts at 0. After both setOptions and setStyle it is 3 (1 | 2), in either order.
     */
    private int bitField0;
    private Options options;
    private Style style;

    // Answers the message runtime's requests: initialized flag, message info, new instance, builder, default instance.
    @Override
    public final Object zzg(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        if (i2 == 3) {
            return new Settings();
        }
        if (i2 == 4) {
            return new SettingsBuilder();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static Settings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.zzF();
    }

    static {
        Settings settings = new Settings();
        DEFAULT_INSTANCE = settings;
        x1_2.zzS(Settings.class, settings);
    }

    public static void setOptions(Settings settings, Options options2) {
        // A rejected null changes neither the field nor the bit.
        if (options2 != null) {
            settings.options = options2;
            settings.bitField0 |= 1;
            return;
        }
        throw new NullPointerException();
    }

    public static void setStyle(Settings settings, Style style2) {
        if (style2 != null) {
            settings.style = style2;
            settings.bitField0 |= 2;
            return;
        }
        throw new NullPointerException();
    }
}
