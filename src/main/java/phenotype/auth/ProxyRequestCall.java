/*
 * Play services API call on Auth.PROXY_API that carries a ProxyRequest for the given client. When
 * it runs, doExecute ignores the client and the request and sets a failed result with
 * Status.RESULT_INTERNAL_ERROR at once. The base class builds that result through
 * createFailedResult, so callers get a ProxyResultImpl holding the error status.
 */
package phenotype.auth;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class ProxyRequestCall extends BaseImplementation.ApiMethodImpl<ProxyApi.ProxyResult, Api.AnyClient> {
    public final ProxyRequest request;

    public ProxyRequestCall(GoogleApiClient apiClient, ProxyRequest request) {
        super(Auth.PROXY_API, apiClient);
        this.request = request;
    }

    @Override
    protected void doExecute(Api.AnyClient client) {
        setFailedResult(Status.RESULT_INTERNAL_ERROR);
    }

    @Override
    protected ProxyApi.ProxyResult createFailedResult(Status status) {
        return new ProxyResultImpl(status);
    }
}
