/*
 * Declares one callback that receives each LogRecord to be handled.
 */
package vision.barcode;

public interface LogHandler {
    void handle(LogRecord record);
}
