package app.share

import android.os.Bundle

/** Content to share; params holds its fields. */
abstract class ShareContent {
    val params = Bundle()
}
