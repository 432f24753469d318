package device

/** Quirk of devices whose flash must be turned off for still captures. */
class FlashFeature
