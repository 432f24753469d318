package auth

import com.facebook.FacebookException
import org.json.JSONObject

/** Facebook graph-me request callback, as androidx.lifecycle.e0_2 implements it. */
interface GraphMeCallback {
    fun C(e: FacebookException?)

    fun j(mLastResult: JSONObject?)
}
