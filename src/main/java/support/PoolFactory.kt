package support

/** The factory of an image-engine pool; kind tells its owner's role. */
class PoolFactory(val owner: Any?, val kind: Int)
