/*
 * Reads and writes an enum as a string, and decodes unmatched strings to the given fallback
 * instead of throwing.
 */
package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A enum serializer that fallbacks to specific value when
 * a invalid input is being deserialized instead of failing.
 */
open class FallbackEnumSerializer<E : Enum<E>>(
    private val kClass: KClass<E>,
    private val fallback: E
) : KSerializer<E> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        kClass.simpleName.toString()
    )

    override fun deserialize(decoder: Decoder): E {
        val string = decoder.decodeString()
        val values = kClass.java.enumConstants
        // Matching is by exact, case-sensitive constant name. For example, "ABC" decodes to the
        // fallback when the enum has no constant with that name.
        return values.firstOrNull {
            it.name == string
        } ?: fallback
    }

    override fun serialize(encoder: Encoder, value: E) {
        // The written name comes from the constant's SerialName annotation when there is one,
        // otherwise from its declared name.
        val name = value.javaClass.getField(value.name)
            .getAnnotation(SerialName::class.java)?.value
            ?: value.name
        encoder.encodeString(name)
    }
}
