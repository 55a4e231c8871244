package app.request

import java.util.UUID

import coil.target.ViewTarget as HasView

/**
 * A disposable handle for an image request.
 */
class RequestTarget(private val requestId: UUID, private val target: HasView<*>) : Disposable
