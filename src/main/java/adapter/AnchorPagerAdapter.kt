/*
 * Supplies a fragment pager with the anchor tab's fragments and their titles, both taken by the
 * same position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page is resumed.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The anchor tab's pages, one title per page. */
class AnchorPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<String>,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    /**
     * Indexed like fragments, so titles must be at least as long as fragments.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
