package app.functions

import b2.c

// Wraps a Kotlin function as the listener interface; equality follows the wrapped function
class FunctionAdapter(
    @JvmField val functionDelegate: Function0<*>
) : c.b_2, kotlin.jvm.internal.FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = functionDelegate

    /**
     * Equal only to another listener adapter wrapping an equal function, matching hashCode below.
     */
    override fun equals(other: Any?) =
        other is c.b_2 &&
                other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
