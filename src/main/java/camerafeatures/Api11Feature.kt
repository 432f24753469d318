package camerafeatures

/** Camera quirk looked up for SDK 11. */
class Api11Feature
