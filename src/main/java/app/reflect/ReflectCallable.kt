/*
 * Declares the empty interface ReflectCallable, covariant in R, with no members to implement.
 */
package app.reflect

interface ReflectCallable<out R>
