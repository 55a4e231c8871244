package app.request

import java.util.UUID

import ui.views.HasView

/**
 * A disposable handle for an image request.
 */
class RequestTarget(private val requestId: UUID, private val target: HasView<*>) : Disposable
