/*
 * Bounded by COUNT of 3, so 2 gives 3 and 3 gives 0.
 */
package app.layout;

/**
 * Enum numbers 0 to 2 map to the values 1 to 3; 0 marks an unrecognized number.
 */
public final class ModeCode {
    public static final int COUNT = 3;

    public static int forNumber(int number) {
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
