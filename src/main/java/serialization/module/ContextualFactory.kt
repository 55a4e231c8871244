/*
 * Abstract factory that builds a serializer from type argument serializers, or returns null.
 */
package serialization.module

import kotlinx.serialization.KSerializer

public abstract class ContextualFactory {
    public abstract fun invoke(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>?
}
