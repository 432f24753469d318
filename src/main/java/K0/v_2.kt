package K0

/** ROM info: b the ROM name, c its version. */
class v_2(@JvmField val kind: Int) {
    @JvmField
    var b: String? = null

    @JvmField
    var c: String? = null

    override fun toString(): String = "RomInfo{name=$b, version=$c}"
}
