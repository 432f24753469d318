package androidx.lifecycle

/** The shared factory that creates view models by their no-argument constructor; a is made on first use. */
class d0_2 : ViewModelProvider.NewInstanceFactory() {
    companion object {
        @JvmField
        var a: d0_2? = null
    }
}
