package app.reflect

/**
 * A type argument: its variance and type, both null for a star projection.
 */
data class TypeProjection(val variance: Variance?, val type: TypeInfo?)
