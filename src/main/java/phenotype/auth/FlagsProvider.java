/*
 * Process-wide singleton that supplies one FlagsHolderImpl through a memoized supplier; the static
 * helpers read flag state from it via INSTANCE.get().
 */
package phenotype.auth;

public final class FlagsProvider implements ValueSupplier<FlagsHolder> {
    public static final FlagsProvider INSTANCE;
    public final ValueSupplier<FlagsHolder> provider;
    
    static {
        INSTANCE = new FlagsProvider();
    }
    
    public FlagsProvider() {
        // The holder is created once per FlagsProvider, and INSTANCE is the only provider built
        // here.
        this.provider = SupplierUtils.memoize(SupplierUtils.ofInstance(new FlagsHolderImpl()));
    }
    
    public static FlagsMessage getFlags() {
        return FlagsProvider.INSTANCE.get().getFlags();
    }
    
    public static boolean isBlocked() {
        return FlagsProvider.INSTANCE.get().isEnabled();
    }
    
    public static boolean isAllowed() {
        // isAllowed is the negation of the holder's isBlocked value.
        return !FlagsProvider.INSTANCE.get().isBlocked();
    }
    
    @Override
    public final FlagsHolder get() {
        return this.provider.get();
    }
}
