/*
 * Holds Identity objects keyed by uUID in insertion order. add throws AssertionError on a
 * duplicate id, and lookups or changes that need an existing entry throw it when the id is
 * missing.
 */
package `in`.ralrinor.mfauth.models.common

import java.util.Collections
import java.util.LinkedHashMap
import java.util.UUID
import kotlinx.serialization.Serializable
import app.serialization.UuidSerializer

@Serializable
class IdentityLinkedMap<T : Identity> : Iterable<T> {

    private val _map: LinkedHashMap<@Serializable(with = UuidSerializer::class) UUID, T> = linkedMapOf()

    fun add(value: T) {
        val uuid = value.uUID
        if (_map.containsKey(uuid))
            throw AssertionError("Existing value found with UUID: $uuid")
        _map[uuid] = value
    }

    fun getByUUID(uuid: UUID): T {
        return this._map[uuid] ?: throw AssertionError("No value found with UUID: $uuid")
    }

    /**
     * Returns the stored object, which may be a different instance with the same id.
     */
    fun remove(value: T): T {
        val input = this.getByUUID(value.uUID)
        this._map.remove(input.uUID)
        return input
    }

    fun removeById(uuid: UUID): T {
        return this.remove(this.getByUUID(uuid))
    }

    /**
     * The key is already present, so LinkedHashMap keeps the entry's position.
     */
    fun replace(newValue: T): T {
        val oldValue = this.getByUUID(newValue.uUID)
        this._map[oldValue.uUID] = newValue
        return oldValue
    }

    /**
     * The two entries trade places, so A,B,C with swap(A,C) gives C,B,A.
     */
    fun swap(value1: T, value2: T) {
        val newMapValues = mutableListOf<T>()
        var hasValue1 = false
        var hasValue2 = false
        for (item in this._map.values) {
            when (item.uUID) {
                value1.uUID -> {
                    newMapValues.add(value2)
                    hasValue1 = true
                }

                value2.uUID -> {
                    newMapValues.add(value1)
                    hasValue2 = true
                }

                else -> newMapValues.add(item)
            }
        }
        if (!hasValue1)
            throw AssertionError("No value found for value1 with UUID: ${value1.uUID}")
        if (!hasValue2)
            throw AssertionError("No value found for value2 with UUID: ${value2.uUID}")
        // The map is cleared only after both ids are found, so a failed swap leaves it unchanged.
        this._map.clear()
        newMapValues.forEach {
            this._map[it.uUID] = it
        }
    }

    fun clear() {
        this._map.clear()
    }

    fun getByUUIDOrNull(uuid: UUID): T? {
        return _map[uuid]
    }

    val values: Collection<T>
        get() = Collections.unmodifiableCollection(_map.values)

    fun has(value: T): Boolean {
        return this._map.containsKey(value.uUID)
    }

    override fun iterator(): Iterator<T> {
        return _map.values.iterator()
    }
}
