package app.proto;

import libcore.io.Memory;

public final class MemoryClassHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Resolves libcore.io.Memory as soon as this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }

    /**
     * The class literal does not run Memory's static initializer.
     */
    public static Class getMemoryClass() {
        return Memory.class;
    }
}
