/*
 * Fluent builder whose setters each store one value and return this, so calls chain as
 * setName(n).setEnabled(true).setLevel(3).
 */
package vision.transport;

public final class ComponentConfigBuilder extends ConfigBuilder {
    /**
     * Public fields are also writable directly; unset ones keep Java defaults of null, false and
     * 0.
     */
    public String name;
    public boolean enabled;
    public int level;

    public final ComponentConfigBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public final ComponentConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final ComponentConfigBuilder setLevel(int level) {
        this.level = level;
        return this;
    }
}
