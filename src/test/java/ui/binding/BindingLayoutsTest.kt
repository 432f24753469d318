package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.lib.main.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Robolectric

/**
 * Each layout that a screen, dialog or widget binds inflates, and its binding's bind finds every
 * view it requires. A merged layout is inflated into its widget's place, as the widgets do; a
 * data-binding layout is bound through the app's mapper and runs its first pass.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BindingLayoutsTest(
    private val binding: String,
    private val layoutName: String,
    private val layoutId: Int,
    private val merged: Boolean
) {
    @Test
    fun layoutInflatesAndBinds() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        val root: View = if (merged) inflater.inflate(layoutId, parent, true) else inflater.inflate(layoutId, parent, false)
        val bound = Class.forName(binding).getMethod("bind", View::class.java).invoke(null, root)
        assertNotNull(bound)
        if (bound is ViewDataBinding) {
            assertSame(root, bound.root)
            bound.executePendingBindings()
        } else {
            // Every view the binding keeps is there.
            for (field in bound!!.javaClass.fields) {
                if (View::class.java.isAssignableFrom(field.type)) assertNotNull(field.name, field.get(bound))
            }
        }
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
        fun layouts(): List<Array<Any>> = listOf(
            view("ui.layout.MainBinding", "main", R.layout.main),
            merged("ui.layout.BottomNavItemBinding", "bottom_nav_item", R.layout.bottom_nav_item),
            view("app.member.sign.LottieLayoutBinding", "lottie_layout", R.layout.lottie_layout),
            view("app.member.sign.EmptyStateBinding", "empty_state", R.layout.empty_state),
            view("app.member.sign.OrderDetailBinding", "order_detail_fragment", R.layout.order_detail_fragment),
            view("app.member.sign.ListItemIconBinding", "list_item_icon", R.layout.list_item_icon),
            view("app.ui.binding.VideoInputBinding", "video_input", R.layout.video_input),
            merged("app.ui.binding.ProgressLayoutBinding", "progress_layout", R.layout.progress_layout),
            view("ui.binding.SubscriptionPanelBinding", "subscription_panel", R.layout.subscription_panel),
            view("ui.binding.TitledListBinding", "titled_list", R.layout.titled_list),
            view("app.member.sign.PurchaseDialogBinding", "purchase_dialog", R.layout.purchase_dialog),
            view("app.member.sign.SignDayOneBinding", "page_sbox", R.layout.page_sbox),
            view("app.member.sign.SignDayTwoBinding", "page_sgift", R.layout.page_sgift),
            view("app.member.sign.SignDayThreeBinding", "sign_day_three", R.layout.sign_day_three),
            view("app.member.sign.SignDaySixBinding", "sign_day_six", R.layout.sign_day_six),
            view("ui.binding.DialogButtonsBinding", "dialog_sheet", R.layout.dialog_sheet),
            view("ui.binding.DialogButtonsBinding", "dialog_dislike_two", R.layout.dialog_dislike_two),
            view("ui.binding.DialogButtonsBinding", "dialog_buttons", R.layout.dialog_buttons),
            view("app.member.sign.ColorButtonBinding", "page_iframe", R.layout.page_iframe),
            view("app.member.sign.CircleAvatarBinding", "dialog_dislike", R.layout.dialog_dislike),
            view("ui.binding.AnchorHeaderBinding", "dialog_disable", R.layout.dialog_disable),
            view("app.member.sign.CoverButtonBinding", "dialog_spvip", R.layout.dialog_spvip),
            view("app.ui.binding2.ButtonPairBinding", "button_pair", R.layout.button_pair),
            view("ui.binding.ShapeTextPairBinding", "shape_text_pair", R.layout.shape_text_pair),
            view("app.ui.binding2.PanelFrameBinding", "panel_frame", R.layout.panel_frame),
            view("app.ui.binding2.StatsBinding", "stats", R.layout.stats),
            view("app.ui.binding2.EditTextBinding", "edit_text", R.layout.edit_text),
            view("ui.binding.DatePickerDialogBinding", "date_picker_dialog", R.layout.date_picker_dialog),
            merged("ui.binding.CircleAvatarBinding", "me_info_view_layout", R.layout.me_info_view_layout),
            merged("ui.binding.DualImageTextBinding", "me_about_view_layout", R.layout.me_about_view_layout),
            view("ui.binding.ImageTextPairBinding", "image_text_pair", R.layout.image_text_pair),
            merged("ui.binding.ImageTwoTextBinding", "me_edit_info_view_layout", R.layout.me_edit_info_view_layout),
            merged("ui.binding.IconStripBinding", "pay_method_view_layout", R.layout.pay_method_view_layout),
            merged("ui.binding.RoundedCardBinding", "chose_video_view_layout", R.layout.chose_video_view_layout),
            merged("ui.binding.IconLabelBinding", "about_info_view", R.layout.about_info_view),
            merged("ui.binding.ImageTextBinding", "anchor_info_message_view", R.layout.anchor_info_message_view),
            merged("ui.binding.AnimatedCostBinding", "anchor_info_call_view", R.layout.anchor_info_call_view),
            merged("ui.binding.IndicatorListBinding", "anchor_album_view", R.layout.anchor_album_view),
            merged("ui.binding.RecyclerOnlyBinding", "anchor_gift_received_view", R.layout.anchor_gift_received_view),
            view("ui.binding.ItemRowBinding", "item_row", R.layout.item_row),
            view("ui.binding.CoinRecordBinding", "item_consume", R.layout.item_consume),
            view("app.member.sign.SignDataBinding", "sign_data", R.layout.sign_data),
            view("app.member.sign.BindableItemView", "dialog_member_sign_item", R.layout.dialog_member_sign_item),
            view("app.ui.binding2.ImageOverlayBinding", "image_overlay", R.layout.image_overlay),
            view("app.binding.ImChatBinding", "im_chat", R.layout.im_chat),
        )

        private fun view(binding: String, name: String, id: Int) = arrayOf<Any>(binding, name, id, false)

        private fun merged(binding: String, name: String, id: Int) = arrayOf<Any>(binding, name, id, true)
    }
}
