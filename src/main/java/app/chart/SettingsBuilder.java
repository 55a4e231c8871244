/*
 * Fills a Settings by building each nested part from its builder with zzj and handing the result
 * to the Settings static setters. Each method first runs zzo and clears h when h is set, then
 * returns this for chaining.
 */
package app.chart;

import app.proto.g3_2;
import app.proto.s1_2;

public final class SettingsBuilder extends s1_2<Settings, SettingsBuilder> implements g3_2 {
    public SettingsBuilder() {
        super(Settings.getDefaultInstance());
    }

    public final SettingsBuilder setOptions(OptionsBuilder optionsBuilder) {
        if (this.h) {
            zzo();
            this.h = false;
        }
        // The cast to Options applies to the value zzj returns; a null optionsBuilder throws
        // NullPointerException at the zzj call.
        Settings.setOptions((Settings) this.g, (Options) optionsBuilder.zzj());
        return this;
    }

    public final SettingsBuilder setStyle(StyleBuilder styleBuilder) {
        if (this.h) {
            zzo();
            this.h = false;
        }
        Settings.setStyle((Settings) this.g, (Style) styleBuilder.zzj());
        return this;
    }
}
