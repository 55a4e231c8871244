/*
 * No fields or methods; instances differ only by identity.
 */
package platform;

public class Wrappable {
}
