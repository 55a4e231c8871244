/*
 * Plain class with no members; ProviderBinding supplies it through a Provider.
 */
package platform;

public class DefaultInstance {
}
