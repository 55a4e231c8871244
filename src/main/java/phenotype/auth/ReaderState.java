package phenotype.auth;

public final class ReaderState extends ZigZag
{
    public int overflow;
    public int tag = Integer.MAX_VALUE;
    public int pending = 0;

    // Returns the previous value of tag and moves any positive pending count into overflow.
    public final int readTag(int limit) throws MessageParseException
    {
        int tag = this.tag;
        this.tag = 0;
        int pending2 = pending + overflow;
        pending = pending2;
        if (pending2 > 0)
        {
            overflow = pending2;
            pending = 0;
        }
        else
        {
            overflow = 0;
        }
        return tag;
    }
}
