/*
 * Attaches protobuf tags to Firebase encoder field descriptors; calls can be chained, each one
 * tagging the current builder and opening a builder for the next named field.
 */
package android.support.v4.media;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

/**
 * Builds the numbered field descriptors of the telemetry encoders, one protobuf tag per field.
 */
public final class FieldSpecHelper {
    /**
     * Static helpers only; no instances.
     */
    private FieldSpecHelper() {
    }

    /** Gives the builder its tag and starts the next field's builder. */
    public static FieldDescriptor.Builder describeThen(int tag, FieldDescriptor.Builder builder, String nextName) {
        describeLast(tag, builder);
        return FieldDescriptor.builder(nextName);
    }

    /** Gives the last builder its tag. */
    public static FieldDescriptor describeLast(int tag, FieldDescriptor.Builder builder) {
        return builder.withProperty(new AtProtobuf().tag(tag).build()).build();
    }
}
