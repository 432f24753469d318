/*
 * View binding for the call-record screen: inflate builds activity_recode, casts its root to
 * LinearLayout, and the constructor finds the back image, name text and two buttons by id once.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.lib.live.R

/** The call-record screen (layout activity_recode). */
class RecodeBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val imageBack: ImageView = rootView.findViewById(R.id.image_back)
    val nameText: TextView = rootView.findViewById(R.id.name_text)
    val buttonCallBack: Button = rootView.findViewById(R.id.button_call_back)
    val buttonProfile: Button = rootView.findViewById(R.id.button_profile)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * The root is inflated without a parent or attachment, so the caller must attach it
         * itself, for example as the activity's content view.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            RecodeBinding(inflater.inflate(R.layout.activity_recode, null, false) as LinearLayout)
    }
}
