/*
 * Internal enum with two constants, FILL and FIT.
 */
package app.size

internal enum class ScaleMode {
    FILL, FIT
}
