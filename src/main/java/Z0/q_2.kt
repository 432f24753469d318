package Z0

/** Extractor output: hands out one track output per track id. */
interface q_2 {
    fun track(id: Int, type: Int): H_2

    fun endTracks()

    fun g(seekMap: B_2?)
}
