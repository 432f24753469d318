package deserialization

/** The services of descriptor deserialization: storageManager makes its lazy values. */
class DeserializedComponents(@JvmField val storageManager: Any?)
