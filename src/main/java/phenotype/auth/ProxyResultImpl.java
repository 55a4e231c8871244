/*
 * Result of a proxy request: either a failure Status with no response, or a response paired with
 * Status.RESULT_SUCCESS.
 */
package phenotype.auth;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.api.Status;

public final class ProxyResultImpl implements ProxyApi.ProxyResult
{
    public ProxyResponse response;
    public final Status status;

    /**
     * The response stays null with this constructor, so getResponse returns null for failures.
     */
    public ProxyResultImpl(Status status)
    {
        this.status = status;
    }

    public ProxyResultImpl(ProxyResponse proxyResponse)
    {
        this.response = proxyResponse;
        this.status = Status.RESULT_SUCCESS;
    }

    @Override
    public final ProxyResponse getResponse()
    {
        return this.response;
    }

    @Override
    public final Status getStatus()
    {
        return this.status;
    }
}
