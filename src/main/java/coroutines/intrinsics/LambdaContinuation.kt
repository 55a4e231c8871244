/*
 * A ContextContinuation for suspending lambdas that also reports its arity through FunctionBase.
 */
package coroutines.intrinsics

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class LambdaContinuation(arity: Int, completion: Continuation<Any?>?) :
    ContextContinuation(completion), FunctionBase<Any?> {
    public constructor(arity: Int) : this(arity, null)

    public override val arity: Int = arity

    /**
     * While no completion is bound, the lambda prints through Reflection as a lambda. Once it is
     * bound, it uses the inherited text.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
