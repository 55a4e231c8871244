package app.request

/**
 * A handle for the work of an image request.
 */
interface Disposable
