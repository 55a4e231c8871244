/*
 * Encodes UUID values as their string form and parses them back from that form.
 */
package app.serialization

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer that encodes the UUID as string.
 */
object UuidSerializer : KSerializer<UUID> {
    /**
     * The primitive string kind lets formats treat the UUID as a plain string value.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "UUID",
        PrimitiveKind.STRING
    )

    /**
     * UUID.fromString throws IllegalArgumentException on malformed text, so invalid input fails
     * instead of falling back.
     */
    override fun deserialize(decoder: Decoder): UUID = UUID.fromString(decoder.decodeString())
    override fun serialize(encoder: Encoder, value: UUID) = encoder.encodeString(value.toString())
}
