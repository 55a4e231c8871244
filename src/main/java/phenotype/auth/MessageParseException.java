/*
 * An IOException subtype, so callers of parseFrom handle it alongside other I/O failures.
 */
package phenotype.auth;

import java.io.IOException;

public class MessageParseException extends IOException {
    public MessageParseException(String message) {
        super(message);
    }
}
