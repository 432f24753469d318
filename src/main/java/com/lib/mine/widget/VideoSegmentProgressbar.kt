package com.lib.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The progress of a recorded video segment. */
class VideoSegmentProgressbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
