/*
 * Implements ProxyApi by wrapping each request in a call object and handing it to the client's
 * execute, which returns the PendingResult to the caller.
 */
package phenotype.auth;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ProxyApiImpl implements ProxyApi
{
    @Override
    public final PendingResult<ProxyResult> performProxyRequest(GoogleApiClient apiClient, ProxyRequest request) 
    {
        // Null arguments are rejected here, before any call is created or queued.
        Preconditions.checkNotNull(apiClient);
        Preconditions.checkNotNull(request);
        return apiClient.execute(new ProxyRequestCall(apiClient, request));
    }

    @Override
    public final PendingResult<SpatulaHeaderResult> getSpatulaHeader(GoogleApiClient apiClient) 
    {
        Preconditions.checkNotNull(apiClient);
        return apiClient.execute(new SpatulaHeaderCall(apiClient));
    }
}
