package androidx.activity

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens an ARouter route: the page reads the from-source as "data_from_source", the filler adds
 * the rest of the extras, and with an activity and a request code of 0 or more the page is
 * started for a result.
 */
fun q(path: String, context: Context?, requestCode: Int, source: String?, filler: ((Postcard) -> Any?)?) {
    val postcard = ARouter.getInstance().build(path)
    if (source != null) {
        postcard.withString("data_from_source", source)
    }
    filler?.invoke(postcard)
    if (context is Activity && requestCode >= 0) {
        postcard.navigation(context, requestCode)
    } else {
        postcard.navigation(context)
    }
}

/**
 * The app's route helpers in the form the shrunk build calls them: r and p are the
 * default-argument forms of q, whose mask bits 2 and 4 (context, request code) are always set,
 * bit 8 drops the source and bit 16 the filler.
 */
object r_2 {

    /** The clip cache of the incoming-call screen, made once and kept for the next calls. */
    @JvmField
    var a: videocache.VideoProxyServer? = null

    /** The membership offer that p opens. */
    private const val MEMBERSHIP_PATH = "/match/members/ship/dialog_a"

    @JvmStatic
    fun r(path: String, source: String?, filler: ((Postcard) -> Any?)?) = q(path, null, -1, source, filler)

    @JvmStatic
    fun r(path: String, source: String?, filler: ((Postcard) -> Any?)?, mask: Int) =
        r(path, if (mask and 8 != 0) null else source, if (mask and 16 != 0) null else filler)

    /** Opens the membership offer, for users whose coins or recharges fall short. */
    @JvmStatic
    fun p(mask: Int, filler: ((Postcard) -> Any?)?, source: String?) =
        r(MEMBERSHIP_PATH, source, filler, mask)
}
