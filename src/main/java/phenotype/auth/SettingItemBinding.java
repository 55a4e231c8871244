/*
 * Base for named setting values: subclasses turn a stored form into a value through parseValue,
 * and getName joins the shared factory's prefix to the name.
 */
package phenotype.auth;

/**
 * A Phenotype flag: a named value with a default, parsed from its stored form.
 */
public abstract class SettingItemBinding {
    private final SectionHeadingBinding factory;
    private final String name;
    private final Object defaultValue;

    public SettingItemBinding(SectionHeadingBinding factory, String name, Object defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public abstract Object parseValue(Object stored);

    public String getName() {
        // A null prefix leaves the name bare. Otherwise, for example, prefix "auth:" and name
        // "timeout" give "auth:timeout".
        return factory.prefix == null ? name : factory.prefix + name;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
