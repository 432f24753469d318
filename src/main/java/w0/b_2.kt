package w0

/** View-model creation extras under their shrunk name. */
typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
