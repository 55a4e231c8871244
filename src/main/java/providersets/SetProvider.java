/*
 * Wraps the set it is given without copying it, so later changes to that set show through
 * elements.
 */
package providersets;

import com.google.firebase.inject.Provider;

import java.util.Set;

/**
 * Holds every Element contributed to the container: each pairs a key class with the provider of its
 * value.
 */
public final class SetProvider {
    public final Set<Element> elements;

    public SetProvider(Set<Element> elements) {
        this.elements = elements;
    }

    /**
     * Element does not override equals, so two elements with the same key class can both stay in
     * one set.
     */
    public static final class Element {
        public final Class<?> key;
        public final Provider<?> provider;

        public Element(Class<?> key, Provider<?> provider) {
            this.key = key;
            this.provider = provider;
        }
    }
}
