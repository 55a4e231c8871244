/*
 * Builds a Layout starting from Layout.getDefaultInstance(); setSizes, its only mutator, delegates
 * index and value to Layout.setSizes.
 */
package app.layout;

import common.BuilderMarker;
import app.proto.g3_2;
import app.proto.s1_2;

public final class LayoutBuilder extends s1_2 implements g3_2 {
    public LayoutBuilder() {
        super(Layout.getDefaultInstance());
    }

    public final LayoutBuilder setSizes(int index, Size2 value) {
        if (this.h) {
            this.zzo();
            this.h = false;
        }
        Layout.setSizes((Layout) this.g, index, value);
        return this;
    }

    /**
     * The marker is ignored; Layout's zzg passes null here.
     */
    public LayoutBuilder(BuilderMarker marker) {
        this();
    }
}
