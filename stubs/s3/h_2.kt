// Stand-in for Facebook login's callback manager, under the name that the app calls it by: no login
// callback is registered here.
package s3

import android.content.Intent

/** Login callback manager: a(requestCode, resultCode, data) hands a result on; none is registered here. */
class h_2 : auth.LoginCallbackManager {
    fun a(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
