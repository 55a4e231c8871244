package app.proto;

/**
 * A repeated field's list of primitive values.
 */
public interface d2_2 extends f2_2 {
}
