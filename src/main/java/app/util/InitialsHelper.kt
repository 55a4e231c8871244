/*
 * Builds up to two uppercase initials from the first non-blank string in a list.
 */
package app.util

import java.util.Locale

class InitialsHelper {
    companion object {
        fun ArrayList<String>.generateInitials(): String {
            // Example: for ["", "ab.cd@ef"] the first non-blank entry splits into ab, cd and ef,
            // giving "ACE" trimmed to "AC". An all-blank or empty list falls back to "M F", which
            // gives "MF".
            return filter { it.isNotBlank() }
                .ifEmpty { listOf("M F") }
                .get(0)
                .split('@', '.', ' ')
                .mapNotNull { it.firstOrNull()?.toString() }
                .take(2)
                .reduce { str, it -> str + it }
                .uppercase(Locale.getDefault())
        }
    }
}
