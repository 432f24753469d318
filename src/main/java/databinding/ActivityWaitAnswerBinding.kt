/*
 * View binding for the incoming-call screen: inflate builds activity_wait_answer with no parent
 * and casts its root to ConstraintLayout. The constructor then finds each child view by id once,
 * so callers read the typed properties instead of calling findViewById. WaitAnswerBinding names
 * the same class.
 */
package databinding

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.lib.common.net.img.SImgView
import com.lib.common.widget.CostTextView
import com.lib.common.widget.LeftIconRightTextView
import com.lib.live.R

/** The incoming-call screen (layout activity_wait_answer). */
class ActivityWaitAnswerBinding private constructor(private val rootView: ConstraintLayout) : ViewBinding {
    /**
     * These lookups run in the constructor. findViewById returns null for an id the layout lacks,
     * and Kotlin checks values bound to these non-null types, so a missing view fails here with
     * NullPointerException.
     */
    val viewVideoContainer: PlayerView = rootView.findViewById(R.id.view_video_container)
    val imageHeadPortrait: ImageView = rootView.findViewById(R.id.image_head_portrait)
    val avatar: SImgView = rootView.findViewById(R.id.avatar)
    val nameText: TextView = rootView.findViewById(R.id.name_text)
    val countryView: LeftIconRightTextView = rootView.findViewById(R.id.country_view)
    val textExp: CostTextView = rootView.findViewById(R.id.text_exp)
    val imageFreeLottie: LottieAnimationView = rootView.findViewById(R.id.image_free_lottie)
    val imageHangUp: ImageView = rootView.findViewById(R.id.image_hang_up)
    val imageLiveAnswer: ImageView = rootView.findViewById(R.id.image_live_answer)

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityWaitAnswerBinding(inflater.inflate(R.layout.activity_wait_answer, null, false) as ConstraintLayout)
    }
}

/** WaitAnswerAction's name for the same binding. */
typealias WaitAnswerBinding = ActivityWaitAnswerBinding
