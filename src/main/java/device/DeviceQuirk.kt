package device

/** A device quirk that FeatureRegistry can hold. */
class DeviceQuirk
