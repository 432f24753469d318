package bindingactions

import app.member.sign.OrderDetailBinding
import androidx.core.view.isVisible

/**
 * Start actions of the match page's animations. Kind 25: the line under the count is put back in
 * the layout as it starts to fade in (the idle view takes it out).
 */
class BindingAction(val binding: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            25 -> (binding as OrderDetailBinding).addressText.isVisible = true
        }
    }
}
