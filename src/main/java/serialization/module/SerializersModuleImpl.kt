/*
 * Answers lookups from four registries handed in at construction. Polymorphic writing finds a
 * serializer by base class and then the value's exact class. Reading finds one by base class and
 * then name, falling back to a provider for that base. Contextual lookup defers to a factory per
 * class.
 */
package serialization.module

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

class SerializersModuleImpl(
    class2ContextualFactory: Map<KClass<*>, ContextualFactory>,
    polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    polyBase2DefaultProvider: Map<KClass<*>, (className: String?) -> DeserializationStrategy<*>?>
) : SerializersModule() {
    internal val contextualFactories: Map<KClass<*>, ContextualFactory> = class2ContextualFactory

    internal val polyBaseSerializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> =
        polyBase2Serializers

    internal val polyBaseNamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>> =
        polyBase2NamedSerializers

    internal val polyBaseDefaultProviders: Map<KClass<*>, (className: String?) -> DeserializationStrategy<*>?> =
        polyBase2DefaultProvider

    override fun <T : Any> getPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {
        if (!baseClass.isInstance(value)) return null
        // Lookup uses the exact runtime class, so an instance of a subclass of a registered
        // subclass yields null. The guard above stops a value that is not an instance of baseClass
        // from being matched.
        return polyBaseSerializers[baseClass]?.get(value::class) as? SerializationStrategy<T>
    }

    override fun <T : Any> getPolymorphic(baseClass: KClass<in T>, serializedClassName: String?): DeserializationStrategy<out T>? {
        // A registered name wins. A null or unknown name falls through to the base class's default
        // provider, whose result is returned, including null.
        polyBaseNamedSerializers[baseClass]?.get(serializedClassName)
            ?.let { return it as DeserializationStrategy<out T> }
        polyBaseDefaultProviders[baseClass]?.let { return it(serializedClassName) as DeserializationStrategy<out T>? }
        return null
    }

    override fun <T : Any> getContextual(
        kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<T>? {
        // The class must match a key exactly. The factory may return null, and the unchecked cast
        // does not verify T.
        val serializer = contextualFactories[kClass]?.invoke(typeArgumentsSerializers) as? KSerializer<T>
        return serializer
    }
}
