package app.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Wraps values as {"type": class name, "data": value}, so deserializing restores the concrete
 * subclass rather than the declared type.
 */
class TypedJsonAdapter<T : Any> : JsonSerializer<T>, JsonDeserializer<T> {
    fun JsonObject.requireMember(name: String): JsonElement =
        get(name) ?: throw JsonParseException("no '$name' member found in json file.")

    override fun deserialize(
        elem: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): T {
        // Input that is not a JSON object fails here with a cast exception.
        val obj = elem as JsonObject // cast to object
        val ktype = obj.requireMember("type")  // store the type name
        val data = obj.requireMember("data")  // store the data as json element

        // Without a declared target type, there is nothing to check the named class against, so
        // parsing stops.
        val baseType = type?.let { TypeToken.get(it).rawType }
            ?: throw JsonParseException("no target type given for '${ktype.asString}'.")

        val kclass = try {
            // look up the class without running its static initializers
            Class.forName(ktype.asString, false, javaClass.classLoader)
        } catch (e: ClassNotFoundException) {
            throw JsonParseException(e) // simply wrap it
        }
        // only subtypes of the expected type may be built
        if (!baseType.isAssignableFrom(kclass)) {
            throw JsonParseException("type '${ktype.asString}' is not a ${baseType.name}.")
        }
        // deserialize the Json into object and return
        return context.deserialize(data, kclass)
    }

    override fun serialize(
        value: T?,
        type: Type?,
        context: JsonSerializationContext
    ): JsonElement = JsonObject().also {
        // Values must be non-null, and the runtime class name is stored, not the declared type.
        it.addProperty("type", value!!.javaClass.name) // store type name
        it.add("data", context.serialize(value)) // serialize as T, data : T

        // {type: ..., data: ...}
    }
}
