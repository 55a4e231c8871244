/*
 * forNumber checks the number against COUNT, so 3 gives 4 while 4 or -1 give 0.
 */
package app.layout;

/**
 * Enum numbers 0 to 3 map to the values 1 to 4; 0 marks an unrecognized number.
 */
public final class AlignmentCode {
    public static final int COUNT = 4;

    public static int forNumber(int number) {
        return number >= 0 && number < COUNT ? number + 1 : 0;
    }
}
