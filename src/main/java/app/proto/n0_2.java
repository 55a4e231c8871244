/*
 * Freezing is one-way: zzb clears modifiable, and no method here sets it back. Subclasses call
 * ensureModifiable before every change, and zzc reports the current state.
 */
package app.proto;

import java.util.AbstractList;

/**
 * Base of the repeated-field lists: modifiable until zzb is called.
 */
public abstract class n0_2 extends AbstractList implements f2_2 {
    public boolean modifiable = true;

    @Override
    public final boolean zzc() {
        return modifiable;
    }

    public final void zzb() {
        modifiable = false;
    }

    public final void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
