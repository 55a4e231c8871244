/*
 * Describes a class reflectively: simple name, declarations and classifier role.
 */
package app.reflect

interface ReflectClass<T : Any> : DeclarationContainer, Classifier {
    val simpleName: String

    override fun hashCode(): Int
}
