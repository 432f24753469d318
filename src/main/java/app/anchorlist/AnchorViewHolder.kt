/*
 * Fills one anchor card from an AnchorBean with its flag, age, gender, weekly level badge, live
 * state, call state, portrait and nickname, loading images through the kotlin_ext helpers or Glide
 * into the inflated AnchorItemBinding. When a tracking set is passed, bind also reports a card
 * view the first time each uid is bound against that set, and the adapter keeps one such set for
 * its whole lifetime.
 */
package app.anchorlist

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.anchorlist.databinding.AnchorItemBinding
import app.events.DimenUtils
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.http.api.live.AnchorCallState
import com.lib.common.http.api.live.AnchorState
import com.lib.common.kotlin_ext.layoutInflater
import com.lib.common.kotlin_ext.loadImageRes
import com.lib.common.kotlin_ext.loadImageUrl
import com.lib.common.kotlin_ext.setGenderBackground
import com.lib.common.utils.DataReportUtil
import com.lib.common.widget.countryFlagIcon
import com.lib.common.widget.weeklyLevelIcons

class AnchorViewHolder private constructor(
    private val showNickname: Boolean,
    private val context: Context,
    val binding: AnchorItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates the item layout against parent without attaching it, as RecyclerView requires, and
     * takes the context from parent.
     */
    constructor(parent: ViewGroup, showNickname: Boolean) : this(showNickname, parent.context,
        AnchorItemBinding.inflate(parent.context.layoutInflater(), parent, false))

    fun bind(bean: AnchorBean, needTracking: HashSet<Int>?) {
        // A missing country gives an empty iso; countryFlagIcon returning -1 means no icon, and
        // then imageCountry keeps the image from any earlier bind.
        val iso = bean.userCountry?.iso ?: ""
        val icon = iso.countryFlagIcon()
        if (icon != -1)
            binding.imageCountry.loadImageRes(icon)
        binding.textAge.text = bean.age.toString()
        // Sex 1 picks the man icon; 2 and every other value, such as 0, pick the women icon.
        when(bean.sex){
            1 -> binding.imageGender.setImageResource(R.drawable.ic_man)
            2 -> binding.imageGender.setImageResource(R.drawable.ic_women)
            else ->binding.imageGender.setImageResource(R.drawable.ic_women)
        }
        setGenderBackground(bean.sex, binding.viewGender)
        //周榜
        val weeklyLv = bean.weeklyLv
        val imageLev = binding.imageLeve
        // weeklyLv is 1-based: level 1 uses icon index 0, the top level the last icon, and level 0
        // (or a level without an icon) hides the badge.
        if(weeklyLv > 0 && weeklyLv <= weeklyLevelIcons.size){
            imageLev.isVisible = true
            imageLev.setImageResource(weeklyLevelIcons[weeklyLv-1])
        } else imageLev.isVisible = false
        val state = bean.anchorState
        // States other than LIVE, RELAY and MATCH leave viewState and textState as an earlier bind
        // set them.
        when(state) {
            AnchorState.LIVE -> {
                binding.viewState.setBackgroundResource(R.drawable.online_bg)
                binding.textState.text = DimenUtils.getString(context, R.string.state_live)
            }
            AnchorState.RELAY -> {
                binding.viewState.setBackgroundResource(R.drawable.listener_bg)
                binding.textState.text = DimenUtils.getString(context, R.string.state_listener)
            }
            AnchorState.MATCH-> {
                binding.viewState.setBackgroundResource(R.drawable.match_bg)
                binding.textState.text = DimenUtils.getString(context, R.string.state_match)
            }
            else -> {}
        }
        val callState = bean.anchorCallState
        // Any call state other than VIDEO or VOICE loads ic_no_call, so the icon is replaced on
        // every bind.
        when(callState) {
            AnchorCallState.VIDEO -> Glide.with(context).load(R.drawable.video).into(binding.imageCallState)
            AnchorCallState.VOICE -> Glide.with(context).load(R.drawable.voice).into(binding.imageCallState)
            else -> Glide.with(context).load(R.drawable.ic_no_call).into(binding.imageCallState)
        }
        binding.imageAnchorHeaderPortrait.loadImageUrl(bean.headImage,
            R.drawable.anchor_icon)
        val nickName = bean.nickName
        binding.textNickName.text = nickName
        // The text is set even when hidden, so showNickname only toggles visibility.
        binding.textNickName.isVisible = showNickname
        needTracking?.let {
            // HashSet.add returns false for a uid already in the set, so binding uid 42 again
            // after scrolling back sends no second report.
            if(needTracking.add(bean.uid)) {
                DataReportUtil.instance.report(mapOf(*arrayOf(
                    "action" to "achorlist_card_view",
                    "anchor_id" to bean.uid,
                    "anchor_type" to if (bean.isRobot) "bot" else "anchor"
                )))
            }
        }
    }
}
