package camerafeatures

/** Camera quirk looked up for SDK 12. */
class Api12Feature
