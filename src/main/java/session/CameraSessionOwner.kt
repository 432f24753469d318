package session

/** Camera session owner: c holds its camera executors. */
class CameraSessionOwner {
    @JvmField
    var c: Any? = null
}
