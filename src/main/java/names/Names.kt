package names

/** A simple name in class metadata (an annotation argument, an enum entry). */
data class SymbolName(val value: String) {
    companion object {
        @JvmStatic
        fun of(value: String) = SymbolName(value)
    }
}

/** A class id in class metadata. */
data class ClassRef(val fqName: String)
