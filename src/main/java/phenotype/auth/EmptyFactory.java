/*
 * Factory that accepts no message class, so createMessageInfo should be unreachable and throws
 * IllegalStateException if called.
 */
package phenotype.auth;

public final class EmptyFactory implements MessageFactory
{
    @Override
    public final boolean isSupported(Class<?> clazz)
    {
        return false;
    }

    @Override
    public final MessageInfoData createMessageInfo(Class<?> clazz)
    {
        throw new IllegalStateException("This should never be called.");
    }
}
