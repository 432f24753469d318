package router

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's route helpers and provider lookup. open and openMembershipOffer are the default-argument forms of
 * navigate, whose mask bits 2 and 4 (context, request code) are always set, bit 8 drops the
 * source and bit 16 the filler.
 */
object Routes {

    /** The membership offer that openMembershipOffer opens. */
    private const val MEMBERSHIP_PATH = "/match/members/ship/dialog_a"

    /**
     * Opens an ARouter route: the page reads the from-source as "data_from_source", the filler adds
     * the rest of the extras, and with an activity and a request code of 0 or more the page is
     * started for a result.
     */
    @JvmStatic
    fun navigate(path: String, context: Context?, requestCode: Int, source: String?, filler: ((Postcard) -> Any?)?) {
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

    @JvmStatic
    fun open(path: String, source: String?, filler: ((Postcard) -> Any?)?) = navigate(path, null, -1, source, filler)

    @JvmStatic
    fun open(path: String, source: String?, filler: ((Postcard) -> Any?)?, mask: Int) =
        open(path, if (mask and 8 != 0) null else source, if (mask and 16 != 0) null else filler)

    /** Opens the membership offer, for users whose coins or recharges fall short. */
    @JvmStatic
    fun openMembershipOffer(mask: Int, filler: ((Postcard) -> Any?)?, source: String?) =
        open(MEMBERSHIP_PATH, source, filler, mask)

    /** Looks the provider up through ARouter; message names the call when none is registered. */
    @JvmStatic
    fun provider(cls: Class<*>, message: String): Any = checkNotNull(ARouter.getInstance().navigation(cls)) { message }
}
