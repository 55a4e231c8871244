/*
 * Describes a type: its classifier, nullability marker and arguments.
 */
package app.reflect

interface TypeInfo {
    val classifier: Classifier?

    val isMarkedNullable: Boolean

    val arguments: List<TypeProjection>
}
