/*
 * Looks up the full protobuf runtime reflectively so the lite runtime still works without it, and
 * any lookup failure leaves the class or schema null. The static block resolves GeneratedMessage
 * first, then builds the lite and full unknown-field schemas and a LiteUnknownFieldSchema.
 */
package phenotype.auth;

public final class ProtoSchemas {
    public static final UnknownFieldSchema<?, ?> liteSchema;
    public static final Class<?> generatedMessageClass;
    public static final UnknownFieldSchema<?, ?> fullSchema;
    public static final LiteUnknownFieldSchema unknownFieldsLite;
    
    static {
        Class clazz;
        try {
            clazz = Class.forName("com.google.protobuf.GeneratedMessage");
        }
        catch (Throwable t5) {
            clazz = null;
        }
        generatedMessageClass = clazz;
        liteSchema = createUnknownFieldSetSchema(false);
        fullSchema = createUnknownFieldSetSchema(true);
        unknownFieldsLite = new LiteUnknownFieldSchema();
    }
    
    /**
     * Passes the flag to UnknownFieldSetSchema's boolean constructor; false yields liteSchema and
     * true yields fullSchema, while a missing class or failed construction yields null.
     */
    public static UnknownFieldSchema<?, ?> createUnknownFieldSetSchema(final boolean b) {
        Class clazz;
        try {
            clazz = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
        }
        catch (Throwable t2) {
            clazz = null;
        }
        if (clazz == null) {
            return null;
        }
        try {
            return (UnknownFieldSchema)clazz.getConstructor(Boolean.TYPE).newInstance(b);
        }
        catch (Throwable t) {
            return null;
        }
    }
    
    /**
     * Accepts any MessageLiteBase subclass; otherwise requires GeneratedMessage when that class
     * was found, and accepts any class when it was not.
     */
    public static void checkMessageClass(final Class<?> clazz) {
        if (!MessageLiteBase.class.isAssignableFrom(clazz)) {
            final Class<?> generatedMessageClass = ProtoSchemas.generatedMessageClass;
            if (generatedMessageClass != null) {
                if (!generatedMessageClass.isAssignableFrom(clazz)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
        }
    }
    
    public static boolean equalsNullable(final Object o, final Object o2) {
        // Two nulls are equal; a null first argument with a non-null second is not.
        return o == o2 || (o != null && o.equals(o2));
    }
    
    public static UnknownFieldSchema<?, ?> getLiteSchema() {
        return ProtoSchemas.liteSchema;
    }
    
    public static UnknownFieldSchema<?, ?> getFullSchema() {
        return ProtoSchemas.fullSchema;
    }
    
    public static UnknownFieldSchema<?, ?> getUnknownFieldsLite() {
        return ProtoSchemas.unknownFieldsLite;
    }
}
