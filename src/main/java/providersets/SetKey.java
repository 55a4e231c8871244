/*
 * No fields or methods; instances differ only by identity.
 */
package providersets;

public class SetKey {
}
