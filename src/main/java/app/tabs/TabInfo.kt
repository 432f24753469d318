/*
 * A tab's tag paired with its possibly-null fragment; equality and hashing use both, so it can
 * serve as a map value or set member.
 */
package app.tabs

import androidx.fragment.app.Fragment

class TabInfo(val fragment: Fragment?, val tag: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabInfo) return false
        if (tag != other.tag) return false
        if (fragment != other.fragment) return false
        return true
    }

    /**
     * Combines the tag hash with the fragment hash times-31 style, with 0 standing in for a null
     * fragment, consistent with `equals`.
     */
    override fun hashCode(): Int = tag.hashCode() * 31 + (fragment?.hashCode() ?: 0)

    override fun toString(): String = "TabInfo(tag=$tag, fragment=$fragment)"
}
