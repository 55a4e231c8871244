/*
 * Declares a four-parameter function type that extends Function, with no invoke.
 */
package app.functions2

interface Function4<in P1, in P2, in P3, in P4, out R> : Function<R>
