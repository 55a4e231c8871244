/*
 * Answers every FlagsHolder query with a constant, so repeated calls always give the same results:
 * both boolean checks return false and getFlags returns the message's default instance.
 */
package phenotype.auth;

/**
 * The flags at their defaults: nothing blocked, the refactor off, no blocked packages.
 */
public final class FlagsHolderImpl implements FlagsHolder {
    @Override
    public boolean isBlocked() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public FlagsMessage getFlags() {
        return FlagsMessage.getDefaultInstance();
    }
}
