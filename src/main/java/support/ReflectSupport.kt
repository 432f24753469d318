package support

import binary.KotlinBinaryClass
import descriptors.ListItem

/** Reflection support: record(first, second) keeps a pair of descriptors; create gives the binary class of a compiled Kotlin class. */
class ReflectSupport {
    @JvmField
    val records = ArrayList<Pair<ListItem, ListItem>>()

    fun record(first: ListItem, second: ListItem) {
        records.add(first to second)
    }

    companion object {
        /** The binary class of klass when it carries Kotlin metadata, else null. */
        @JvmStatic
        fun create(klass: Class<*>): KotlinBinaryClass? =
            if (klass.isAnnotationPresent(Metadata::class.java)) KotlinBinaryClass(klass) else null
    }
}
