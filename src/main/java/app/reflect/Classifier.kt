/*
 * Declares the empty interface Classifier, with no members for implementers to provide.
 */
package app.reflect

interface Classifier
