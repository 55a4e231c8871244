/*
 * One shared UTF-8 Charset constant for the proto package.
 */
package app.proto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Internal {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
