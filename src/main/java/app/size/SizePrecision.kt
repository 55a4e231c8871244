package app.size

/** The precision of [Size]. */
enum class SizePrecision {
    EXACT,
    INEXACT,
    AUTOMATIC,
}
