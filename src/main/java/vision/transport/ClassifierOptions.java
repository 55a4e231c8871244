/*
 * Final class with no declared members; ClassifierOptionsEncoder encodes its instances.
 */
package vision.transport;

public final class ClassifierOptions {
}
