/*
 * Holds one Wrappable, set by the constructor and never reassigned.
 */
package wrappers;

import platform.Wrappable;

public final class WrapperImpl {
    public final Wrappable wrapped;

    public WrapperImpl(Wrappable wrapped) {
        this.wrapped = wrapped;
    }
}
