/*
 * Finds the name of the Java module holding a continuation's class through reflection, so it also
 * runs on runtimes without the module API. The three needed Method handles are looked up once and
 * cached in cachedMethods. If any lookup throws, the shared fallbackMethods marker is cached
 * instead, and every later call returns null at once.
 */
package coroutines.intrinsics

import java.lang.reflect.Method

object ModuleNameResolver {
    val fallbackMethods = ModuleMethods(null, null, null)

    // Replaced by ModuleMethods on first call
    var cachedMethods: ModuleMethods? = null

    fun getModuleName(continuation: BaseContinuation): String? {
        val methods = cachedMethods ?: run {
            try {
                // Class.getModule exists only from Java 9. On older runtimes this throws
                // NoSuchMethodException, and the catch picks the fallback.
                val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
                val getDescriptorMethod = continuation.javaClass.classLoader.loadClass("java.lang.Module").getDeclaredMethod("getDescriptor")
                val moduleDescriptor = continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
                val nameMethod = moduleDescriptor.getDeclaredMethod("name")
                ModuleMethods(getModuleMethod, getDescriptorMethod, nameMethod)
            } catch (e: Exception) {
                fallbackMethods
            }.also { cachedMethods = it }
        }
        // An identity check against the shared marker.
        if (methods === fallbackMethods) return null

        val module = methods.getModuleMethod?.invoke(continuation.javaClass) ?: return null
        // An unnamed module has no descriptor, so classes in it give null here.
        val descriptor = methods.getDescriptorMethod?.invoke(module) ?: return null
        // The as? cast turns any non-String result into null.
        return methods.nameMethod?.invoke(descriptor) as? String
    }

    class ModuleMethods(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val nameMethod: Method?
    )
}
