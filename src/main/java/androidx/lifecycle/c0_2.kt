package androidx.lifecycle

/** The view-model factory under its shrunk name. */
typealias c0_2 = ViewModelProvider.Factory
