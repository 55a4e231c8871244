/*
 * Holds one Wrappable in a public final field, fixed at construction.
 */
package adapters;

import platform.Wrappable;

public final class ComponentWrapper {
    public final Wrappable wrapped;

    public ComponentWrapper(Wrappable wrapped) {
        this.wrapped = wrapped;
    }
}
