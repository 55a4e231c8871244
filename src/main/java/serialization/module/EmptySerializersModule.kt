/*
 * Shares one SerializersModuleImpl with no registrations, returned on every call.
 */
package serialization.module

private val emptyModule =
    SerializersModuleImpl(emptyMap(), emptyMap(), emptyMap(), emptyMap())

fun getEmptySerializersModule(): SerializersModule =
    emptyModule
