package suppliers

/** Marker: Supplies an instance. */
interface InstanceSupplier
