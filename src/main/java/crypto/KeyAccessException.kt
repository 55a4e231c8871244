/*
 * KeyStoreHelper throws this exception when a key cannot be generated or read.
 */
package crypto

class KeyAccessException(message: String) : Exception(message)
