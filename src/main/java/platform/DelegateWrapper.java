/*
 * Holds one DelegateSource that is fixed at construction, for example one from
 * DelegateSource.create().
 */
package platform;

public final class DelegateWrapper {
    public final DelegateSource source;

    public DelegateWrapper(DelegateSource source) {
        this.source = source;
    }
}
