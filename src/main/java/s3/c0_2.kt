package s3

import com.facebook.FacebookException
import org.json.JSONObject

/** Facebook graph-me request callback, as androidx.lifecycle.e0_2 implements it. */
interface c0_2 {
    fun C(e: FacebookException?)

    fun j(mLastResult: JSONObject?)
}
