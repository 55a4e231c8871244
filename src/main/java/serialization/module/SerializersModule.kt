/*
 * Declares three lookups: a serializer for writing, found by base class and runtime value; a
 * deserializer for reading, found by base class and serialized name; and a contextual serializer,
 * found by class plus the serializers of its type arguments. Being sealed, its subclasses must be
 * in the same package and module.
 */
package serialization.module

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

public sealed class SerializersModule {

    public abstract fun <T: Any> getPolymorphic(baseClass: KClass<in T>     , value: T                    ): SerializationStrategy<T>?

    public abstract fun <T : Any> getPolymorphic(baseClass: KClass<in T>, serializedClassName: String?): DeserializationStrategy<out T>?

    /**
     * @param kClass serialized class.
     * @param typeArgumentsSerializers serializers of the type arguments of the serialized class.
     */
    public abstract fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>> = emptyList()
    ): KSerializer<T>?
}
