package coroutines.intrinsics

/**
 * valueOf returns the shared TRUE/FALSE objects, while the int and long versions allocate a new
 * box on every call.
 */
fun boxBoolean(primitive: Boolean): java.lang.Boolean = java.lang.Boolean.valueOf(primitive) as java.lang.Boolean

fun boxInt(primitive: Int): java.lang.Integer = java.lang.Integer(primitive)

fun boxLong(primitive: Long): java.lang.Long = java.lang.Long(primitive)
