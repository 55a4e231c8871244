/*
 * Abstract accessor with two operations taking a target object and a field offset, plus one shared
 * ObjectFieldAccessor and one LongFieldAccessor created when the class initializes.
 */
package phenotype.auth;

public abstract class FieldAccessor {
    public static final ObjectFieldAccessor objectAccessor;
    public static final LongFieldAccessor longAccessor;
    
    public abstract void putLong(final Object target, final long offset);
    
    public abstract <L> void copyObject(final Object target, final Object object, final long offset);
    
    static {
        objectAccessor = new ObjectFieldAccessor();
        longAccessor = new LongFieldAccessor();
    }
}
