/*
 * Combines several MessageFactory instances so a message class is handled by the first one, in
 * array order, that supports it.
 */
package phenotype.auth;

public final class CompositeFactory implements MessageFactory
{
    public final MessageFactory[] factories;

    public CompositeFactory(MessageFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class<?> clazz)
    {
        MessageFactory[] factoryArr = this.factories;
        int i = 0;
        // Only entries 0 and 1 are consulted, so the array must hold at least two factories or the
        // loop throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < 2; i2++)
        {
            if (factoryArr[i2].isSupported(clazz))
            {
                i = 1;
                break;
            }
        }
        return (i != 0 ? 1 : 0) == 1;
    }

    @Override
    public final MessageInfoData createMessageInfo(Class<?> clazz)
    {
        MessageFactory[] factoryArr = this.factories;
        for (int i = 0; i < 2; i++)
        {
            MessageFactory factory = factoryArr[i];
            if (factory.isSupported(clazz))
            {
                return factory.createMessageInfo(clazz);
            }
        }
        // If neither factory accepts the class, the message names it, e.g. "No factory is
        // available for message type: com.example.Foo".
        String name = clazz.getName();
        String valueOf = String.valueOf(name);
        throw new UnsupportedOperationException(valueOf.length() != 0 ? "No factory is available for message type: ".concat(valueOf) : new String("No factory is available for message type: "));
    }
}
