/*
 * Holds one prefix that every SettingItemBinding built with this factory puts before its name; the
 * prefix may be null.
 */
package phenotype.auth;

/**
 * Factory of Phenotype flags: the prefix put before each flag name.
 */
public final class SectionHeadingBinding {
    public final String prefix;

    public SectionHeadingBinding(String prefix) {
        this.prefix = prefix;
    }
}
