package animation

/** Window transition animations of the picture picker: a enter, b exit, c pop enter, d pop exit. */
class WindowAnimationStyle {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
}
