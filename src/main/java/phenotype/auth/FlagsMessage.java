/*
 * Lite protobuf message holding a list of strings; the base class drives parsing and building
 * through dispatch, using the single default instance registered at class load as the prototype.
 */
package phenotype.auth;

import java.util.List;

public final class FlagsMessage extends MessageLiteBase<FlagsMessage, FlagsMessageBuilder> implements MessageType
{
    private FieldList<String> strings;
    private static final FlagsMessage DEFAULT_INSTANCE;

    public final List<String> getStringsList()
    {
        return this.strings;
    }

    public FlagsMessage()
    {
        this.strings = MessageLiteBase.emptyList();
    }

    public static FlagsMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static FlagsMessage parseFrom(byte[] bytes) throws MessageParseException
    {
        return MessageLiteBase.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    // Answers the base class's numbered requests: initialization state, message info, new instances and the default instance.
    @Override
    public final Object dispatch(int methodToInvoke, Object arg0, Object arg1)
    {
        // Requests are numbered from 1, so 1 maps to case 0 and yields byte 1, 4 maps to case 3
        // and yields a fresh FlagsMessage, and numbers outside 1 to 6 return null.
        switch(methodToInvoke - 1)
        {
            case 0 :
                return Byte.valueOf((byte) 1);
            case 1 :
                return null;
            case 2 :
                Object[] objects = { "" };
                return MessageLiteBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3 :
                return new FlagsMessage();
            case 4 :
                return new FlagsMessageBuilder();
            case 5 :
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    static
    {
        // DEFAULT_INSTANCE must be set here before parseFrom or dispatch can use it as the
        // prototype.
        FlagsMessage o = new FlagsMessage();
        DEFAULT_INSTANCE = o;
        MessageLiteBase.registerDefaultInstance(FlagsMessage.class, o);
    }
}
