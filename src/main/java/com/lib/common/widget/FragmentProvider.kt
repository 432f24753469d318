package com.lib.common.widget

import androidx.fragment.app.Fragment
import com.lib.connect.fragment.MatchErrorFragment
import com.lib.connect.fragment.MatchSearchFragment
import com.lib.connect.fragment.MatchSuccessFragment

/** Creates the match page's child pages on first use: 5 searching, 6 no matches left, 7 matched. */
class FragmentProvider(private val kind: Int) : () -> Fragment {
    override fun invoke(): Fragment = when (kind) {
        5 -> MatchSearchFragment()
        6 -> MatchErrorFragment()
        else -> MatchSuccessFragment()
    }
}
