/*
 * Shows a tip with a title, a subtitle and button text. show stores the strings, displays the
 * component and then writes them into the bound views. onBindView writes whatever strings are
 * stored at bind time and attaches three TipClickListener instances with kinds 0, 1 and 2. Because
 * both paths write the same fields, text set before the view is bound still appears.
 */
package app.permission.dialog

import android.content.Context
import android.view.View
import callback.Callback
import androidx.core.view.isVisible
import com.lib.common.component.ViewComponent
import app.ui.binding.StatsBinding

class PermissionTipView(context: Context) : ViewComponent(context) {

    var callback: Callback? = null
    var title: String = ""
    var subTitle: String = ""
    var buttonText: String = ""
    var enabled: Boolean = true

    lateinit var binding: StatsBinding

    fun show(
        title: String,
        subTitle: String = "",
        buttonText: String = "",
        gravity: Int = 1
    ) {
        this.title = title
        this.subTitle = subTitle
        this.buttonText = buttonText
        this.enabled = true

        this.show()

        // binding is lateinit, so this read throws if show() has not led to onBindView running.
        val binding = this.binding
        binding.noteText.setText(title)
        binding.footerText.setText(subTitle)
        binding.valueText.setText(buttonText)
        binding.footerText.isVisible = subTitle.length > 0
        binding.noteText.isVisible = title.length > 0
        binding.footerText.setGravity(gravity)
    }

    override val layoutId: Int
        get() = R.layout.stats

    override fun onBindView(root: View) {
        this.binding = StatsBinding.bind(root)
        binding.noteText.setText(title)
        binding.footerText.setText(subTitle)
        binding.valueText.setText(buttonText)
        binding.valueText.setOnClickListener(TipClickListener(binding.valueText, this, 0))
        binding.subtitleText.setOnClickListener(TipClickListener(binding.subtitleText, this, 1))
        binding.titleText.setOnClickListener(TipClickListener(binding.titleText, this, 2))
    }
}
