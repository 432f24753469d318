package w0

import androidx.lifecycle.viewmodel.CreationExtras

/** b is the empty creation extras. */
object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
