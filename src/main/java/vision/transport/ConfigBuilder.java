/*
 * Abstract base with no members; ComponentConfigBuilder extends it.
 */
package vision.transport;

public abstract class ConfigBuilder {
}
