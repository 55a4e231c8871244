/*
 * Flag binding named getTokenRefactor__blocked_packages whose Base64 string value is parsed into a
 * FlagsMessage.
 */
package phenotype.auth;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

/**
 * Flag whose value is a Base64-encoded {@link FlagsMessage}.
 */
public final class BytesFlagParser extends SettingItemBinding {
    @Override
    public final Object parseValue(Object obj) {
        try {
            return FlagsMessage.parseFrom(Base64.decode((String) obj, 3));
        } catch (IOException | IllegalArgumentException e) {
            String valueOf = super.getName();
            String valueOf2 = (String) obj;
            // 27 covers the fixed text "Invalid byte[] value for " plus ": ", so a name "abc" and
            // value "xyz" size the builder at 3 + 27 + 3 = 33.
            int length = String.valueOf(valueOf).length() + 27 + valueOf2.length();
            Log.e("PhenotypeFlag", new StringBuilder(length).append("Invalid byte[] value for ").append(valueOf)
                    .append(": ").append(valueOf2).toString());
            return null;
        }
    }

    public BytesFlagParser(SectionHeadingBinding section, Object defaultValue) {
        super(section, "getTokenRefactor__blocked_packages", defaultValue);
    }
}
