/*
 * Declares the empty interface DeclarationContainer, with no members for implementers to provide.
 */
package app.reflect

interface DeclarationContainer
