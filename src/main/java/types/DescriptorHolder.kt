package types

/** A type with its constructor, whose declaration descriptor names the classifier. */
interface DescriptorHolder {
    fun typeConstructor(): Constructor

    interface Constructor {
        fun declarationDescriptor(): Any?
    }
}
