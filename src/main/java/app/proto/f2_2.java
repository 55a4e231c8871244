/*
 * Extends List with zzc, which n0_2 answers from its modifiable flag.
 */
package app.proto;

import java.util.List;

/**
 * A repeated field's list; zzc tells whether it may still be changed.
 */
public interface f2_2 extends List {
    boolean zzc();
}
