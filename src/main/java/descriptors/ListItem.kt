package descriptors

/** A descriptor that the reflection support records in pairs. */
interface ListItem
