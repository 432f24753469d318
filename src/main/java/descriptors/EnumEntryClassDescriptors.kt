package descriptors

/** Enum entries of a deserialized class: entryProtos by name, memberNames computed lazily. */
class EnumEntryClassDescriptors(@JvmField val entryProtos: Any?, @JvmField val memberNames: Any?)
