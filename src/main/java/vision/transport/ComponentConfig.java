/*
 * An abstract holder for a component's enabled flag, name and level. create returns a builder
 * preset to the name vision-common, enabled, and level 1.
 */
package vision.transport;

public abstract class ComponentConfig {
    public static ConfigBuilder create(String packageName) {
        ComponentConfigBuilder builder = new ComponentConfigBuilder();
        builder.setName("vision-common");
        builder.setEnabled(true);
        builder.setLevel(1);
        return builder;
    }

    public abstract boolean isEnabled();

    public abstract String getName();

    public abstract int getLevel();
}
