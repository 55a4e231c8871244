/*
 * Final class whose only member is an empty nested interface, b_2.
 */
package b2;

public final class c {
    public interface b_2 {
    }
}
