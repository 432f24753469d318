/*
 * Looks up the match card's views once, when built from the inflated root, so callers read these
 * fields instead of searching the view tree again.
 */
package com.lib.connect.fragment

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lib.common.widget.BottomLoadingView
import com.lib.connect.R

/** The views of the match card (layout match_success). */
class MatchSuccessBinding(val root: View) {
    /**
     * Every lookup runs in the constructor, and a missing id fails the non-null field's null
     * check, so the root must be the inflated card layout.
     */
    val viewOtherVideo: FrameLayout = root.findViewById(R.id.match_other_video)
    val avatarImage: ImageView = root.findViewById(R.id.match_avatar)
    val nameText: TextView = root.findViewById(R.id.match_name)
    val reportText: TextView = root.findViewById(R.id.match_report)
    val blockText: TextView = root.findViewById(R.id.match_block)
    val loadingView: BottomLoadingView = root.findViewById(R.id.match_loading)
}
