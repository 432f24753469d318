package stages

/** Makes the next item a pool hands out. */
interface Stage {
    fun a(): Any
}
