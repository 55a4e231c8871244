/*
 * A callable that is also a Kotlin Function returning R.
 */
package app.reflect

import kotlin.Function as TypedFunction

interface ReflectType<R> : ReflectCallable<R>, TypedFunction<R>
