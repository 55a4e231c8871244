/*
 * Builds a Size2 from Size2.getDefaultInstance(); each setter delegates to Size2's static setter
 * and returns this for chaining.
 */
package app.layout;

import common.BuilderMarker;
import app.proto.g3_2;
import app.proto.s1_2;

public final class SizeBuilder extends s1_2 implements g3_2 {
    public SizeBuilder() {
        super(Size2.getDefaultInstance());
    }

    public final SizeBuilder setWidth(int value) {
        // If h is true, zzo runs and h is cleared first, so later setters skip this step until h
        // is set again.
        if (this.h) {
            this.zzo();
            this.h = false;
        }
        Size2.setWidth((Size2) this.g, value);
        return this;
    }

    public final SizeBuilder setHeight(int value) {
        if (this.h) {
            this.zzo();
            this.h = false;
        }
        Size2.setHeight((Size2) this.g, value);
        return this;
    }

    public SizeBuilder(BuilderMarker marker) {
        this();
    }
}
