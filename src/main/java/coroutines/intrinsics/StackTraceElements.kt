/*
 * Builds a StackTraceElement for a continuation frame from its DebugMetadata annotation, the
 * current value of its label field and its module name.
 */
package coroutines.intrinsics

fun BaseContinuation.getStackTraceElement(): StackTraceElement? {
    val stackTraceAnnotation =
        javaClass.getAnnotation(DebugMetadata::class.java) ?: return null
    // Metadata newer than version 1 makes check throw IllegalStateException.
    check(stackTraceAnnotation.version <= 1) {
        "Debug metadata version mismatch. Expected: 1, got ${stackTraceAnnotation.version}. Please update the Kotlin standard library."
    }

    // The stored label is one ahead of its index in the line number table
    val label = try {
        // For example, a stored label of 3 reads lineNumbers[2]. A non-Int label is taken as 0 and
        // becomes -1, as does any reflection failure, and both give line number -1.
        javaClass.getDeclaredField("label").apply { isAccessible = true }.get(this)
            .let { it as? Int ?: 0 }
            .let { it - 1 }
    } catch (e: Exception) {
        -1
    }

    val lineNumber = if (label < 0) -1 else stackTraceAnnotation.lineNumbers[label]

    val moduleName = ModuleNameResolver.getModuleName(this)

    val baseName = stackTraceAnnotation.className
    // When a module name is found, it prefixes the class name as module/class.
    val className = if (moduleName == null) baseName else "$moduleName/$baseName"

    return StackTraceElement(
        className,
        stackTraceAnnotation.methodName,
        stackTraceAnnotation.fileName,
        lineNumber
    )
}
