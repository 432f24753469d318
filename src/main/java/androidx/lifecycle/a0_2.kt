package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** Creation-extras keys: b carries the key a view model is created for. */
object a0_2 {
    @JvmField
    val b: CreationExtras.Key<String> = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
}
