/*
 * Abstract builder whose build returns a DetectorOptions value.
 */
package vision.barcode;

public abstract class DetectorOptionsBuilder {
    public abstract DetectorOptions build();
}
