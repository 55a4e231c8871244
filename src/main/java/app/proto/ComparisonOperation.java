package app.proto;

public abstract class ComparisonOperation extends ByteSequence {

    public abstract boolean matches(ByteSequence other, int buffer0, int buffer1);

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getFlags() {
        return 0;
    }
}
