/*
 * create() returns a new instance on every call; no instance is cached.
 */
package platform;

public class DelegateSource {
    public static DelegateSource create() {
        return new DelegateSource();
    }
}
