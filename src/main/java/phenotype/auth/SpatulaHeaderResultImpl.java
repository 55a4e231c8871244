/*
 * Result carrying a header string and a Status, built either from a failure status or from a
 * header with Status.RESULT_SUCCESS.
 */
package phenotype.auth;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

public final class SpatulaHeaderResultImpl implements ProxyApi.SpatulaHeaderResult
{
    public final String header;
    public final Status status;

    public SpatulaHeaderResultImpl(Status status)
    {
        this.status = Preconditions.checkNotNull(status);
        // Both constructors reject null arguments, so the header is never null; a status-only
        // result gets an empty header.
        this.header = "";
    }

    public SpatulaHeaderResultImpl(String str)
    {
        this.header = Preconditions.checkNotNull(str);
        this.status = Status.RESULT_SUCCESS;
    }

    @Override
    public final Status getStatus()
    {
        return this.status;
    }

    @Override
    public final String getSpatulaHeader()
    {
        return this.header;
    }
}
