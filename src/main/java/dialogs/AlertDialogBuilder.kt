package dialogs

/** Enum entries of a deserialized class: entryProtos by name, memberNames computed lazily. */
class AlertDialogBuilder(@JvmField val entryProtos: Any?, @JvmField val memberNames: Any?)
