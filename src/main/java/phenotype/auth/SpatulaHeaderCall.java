/*
 * Play services API call on Auth.PROXY_API that yields a SpatulaHeaderResult. doExecute sets a
 * failed result with Status.RESULT_INTERNAL_ERROR without using the client, and createFailedResult
 * wraps that status in a SpatulaHeaderResultImpl, which is what callers receive.
 */
package phenotype.auth;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class SpatulaHeaderCall extends BaseImplementation.ApiMethodImpl<ProxyApi.SpatulaHeaderResult, Api.AnyClient> {
    public SpatulaHeaderCall(GoogleApiClient apiClient) {
        super(Auth.PROXY_API, apiClient);
    }

    @Override
    protected void doExecute(Api.AnyClient client) {
        setFailedResult(Status.RESULT_INTERNAL_ERROR);
    }

    @Override
    protected ProxyApi.SpatulaHeaderResult createFailedResult(Status status) {
        return new SpatulaHeaderResultImpl(status);
    }
}
