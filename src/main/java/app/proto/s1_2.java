/*
 * Starts from a new instance made by the default instance's request 4. zzo moves g onto another
 * new instance with every instance field copied. zzj freezes g's lists the first time and returns
 * that same g on every later call.
 */
package app.proto;

/**
 * Builds a message: g is the message being built, h is set once it has been handed out, after
 * which the next change works on a copy.
 */
public class s1_2<M extends x1_2, B> implements g3_2 {
    public M g;
    public boolean h;

    public s1_2(M defaultInstance) {
        this.g = (M) defaultInstance.zzg(4, null, null);
        this.h = false;
    }

    public void zzo() {
        M copy = (M) g.zzg(4, null, null);
        x1_2.copyFields(g, copy);
        g = copy;
    }

    public final M zzj() {
        if (h) {
            return g;
        }
        x1_2.makeImmutable(g);
        h = true;
        return g;
    }
}
