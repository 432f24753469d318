package device

/** ROM info: b the ROM name, c its version. */
class RomInfo(@JvmField val kind: Int) {
    @JvmField
    var b: String? = null

    @JvmField
    var c: String? = null

    override fun toString(): String = "RomInfo{name=$b, version=$c}"
}
