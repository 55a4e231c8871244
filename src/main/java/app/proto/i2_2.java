/*
 * A checked IOException subtype with only a message; x1_2.zzJ throws it.
 */
package app.proto;

import java.io.IOException;

/**
 * Thrown when bytes cannot be parsed into a message.
 */
public class i2_2 extends IOException {
    public i2_2(String message) {
        super(message);
    }
}
