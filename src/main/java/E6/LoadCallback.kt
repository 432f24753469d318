package E6

import callback.Callback

/**
 * Run when an image load succeeds. The shrunk build merged such callbacks under one class; kind
 * 18, the me screen's avatar, has nothing to do once the image shows.
 */
class LoadCallback(private val kind: Int) : Callback {
    override fun invoke(): Any = Unit
}
