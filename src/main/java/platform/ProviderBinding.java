/*
 * Keeps a Firebase Provider from which DefaultInstance values are obtained on request.
 */
package platform;

import com.google.firebase.inject.Provider;

public final class ProviderBinding {
    public final Provider<DefaultInstance> provider;

    public ProviderBinding(Provider<DefaultInstance> provider) {
        this.provider = provider;
    }
}
