/*
 * Sets the name bytes and font name bytes on the Style held in g. Each call runs zzo and clears h
 * first when h is set, then returns this for chaining.
 */
package app.chart;

import app.proto.g3_2;
import app.proto.s1_2;
import app.proto.z0_2;

public final class StyleBuilder extends s1_2 implements g3_2 {
    public StyleBuilder() {
        super(Style.getDefaultInstance());
    }

    public final StyleBuilder setFontNameBytes(z0_2 bytes) {
        if (this.h) {
            zzo();
            this.h = false;
        }
        // A null bytes argument passes the h step and then throws NullPointerException in Style,
        // leaving both the field and the bit unchanged.
        Style.setFontNameBytes((Style) this.g, bytes);
        return this;
    }

    public final StyleBuilder setNameBytes(z0_2 bytes) {
        if (this.h) {
            zzo();
            this.h = false;
        }
        Style.setNameBytes((Style) this.g, bytes);
        return this;
    }
}
