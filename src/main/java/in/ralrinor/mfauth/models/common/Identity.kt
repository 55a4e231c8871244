/*
 * Base class that gives each model a random UUID. uuid and UUID both read the single serialized
 * uUID field, and hashCode comes from it.
 */
package `in`.ralrinor.mfauth.models.common

import java.util.UUID
import kotlinx.serialization.Serializable
import app.serialization.UuidSerializer

abstract class Identity(
    @Serializable(with = UuidSerializer::class)
    var uUID: UUID = UUID.randomUUID()
) {
    var uuid: UUID
        get() = uUID
        set(value) {
            uUID = value
        }

    /**
     * Without the rename, this getter would clash on the JVM with getUUID from uUID.
     */
    @get:JvmName("getUUIDValue")
    val UUID: UUID
        get() = uUID

    override fun equals(other: Any?): Boolean {
        return this.hashCode() == (other?.hashCode() ?: 0)
    }

    override fun hashCode(): Int {
        return uUID.hashCode()
    }

    /**
     * Any IdentityLinkedMap that holds this object stays keyed by the old id.
     */
    fun resetUUID() {
        uUID = java.util.UUID.randomUUID()
    }
}
