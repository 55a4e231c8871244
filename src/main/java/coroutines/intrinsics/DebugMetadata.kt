package coroutines.intrinsics

/**
 * Debug data of a suspend function's continuation class: lineNumbers is indexed by label.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugMetadata(
    val version: Int = 1,
    val fileName: String = "",
    val lineNumbers: IntArray = [],
    val methodName: String = "",
    val className: String = ""
)
