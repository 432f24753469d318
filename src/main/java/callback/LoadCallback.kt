package callback

/**
 * Run when an image load succeeds; kind 18, the me screen's avatar, has nothing to do once the
 * image shows.
 */
class LoadCallback(private val kind: Int) : Callback {
    override fun invoke(): Any = Unit
}
