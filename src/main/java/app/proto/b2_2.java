/*
 * A single-method interface, so a lambda can implement it.
 */
package app.proto;

/**
 * Tells whether an int is a known number of an enum field.
 */
public interface b2_2 {
    boolean zza(int number);
}
