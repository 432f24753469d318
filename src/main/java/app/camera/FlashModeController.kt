/*
 * Holds one enabled flag that changes how several separate helpers behave: listing child items,
 * checking capture requests for exposure and flash modes, and splitting grid divider thickness. A
 * constructor or activate sets the flag, and deactivate or disable clears it. activate also wakes
 * threads waiting on the object's monitor. withFlashOff in the companion never reads the flag: it
 * copies a capture configuration and adds a flash mode of 0.
 */
package app.camera

import device.FeatureRegistry
import device.FlashFeature
import divider.ItemInfo
import divider.ParentInfo
import request.RequestBuilder
import util.MathUtils
import tree.ListItem
import androidx.camera.core.impl.G_2
import androidx.camera.core.impl.Y_2
import androidx.camera.core.impl.b0
import android.hardware.camera2.CaptureRequest
import com.fondesa.recyclerviewdivider.Side
import java.util.Collections
import options.CaptureOptions
import provider.ItemsProvider
import camerafeatures.Api11Feature
import camerafeatures.Api12Feature
import camerafeatures.FeatureLocator

class FlashModeController : ItemsProvider {

    @JvmField
    var enabled: Boolean = false

    constructor() {
        this.enabled = false
    }

    constructor(enabled: Boolean, ignored: Boolean) {
        this.enabled = enabled
    }

    /**
     * Values 11 and 12 ask FeatureLocator for their own feature type, and every other value asks
     * FeatureRegistry for FlashFeature. The controller starts enabled only when that lookup
     * returns non-null.
     */
    constructor(sdkInt: Int) {
        enabled = when (sdkInt) {
            11 -> FeatureLocator.instance.get(Api11Feature::class.java) != null
            12 -> FeatureLocator.instance.get(Api12Feature::class.java) != null
            else -> FeatureRegistry.instance.get(FlashFeature::class.java) != null
        }
    }

    /**
     * Returns true only for the change from false to true, so a second call returns false and does
     * not notify. notifyAll needs the monitor held, which is why it sits inside
     * synchronized(this).
     */
    fun activate(): Boolean {
        synchronized(this) {
            if (enabled) {
                return false
            }
            enabled = true
            (this as java.lang.Object).notifyAll()
            return true
        }
    }

    /**
     * Takes the same lock as activate, so it cannot interleave with activate's check-then-set.
     */
    @Synchronized
    fun deactivate() {
        enabled = false
    }

    fun disable() {
        enabled = false
    }

    /**
     * When enabled, returns the children of the item's parent, which are the item and its
     * siblings, and otherwise returns the item's own children. A null item or a null parent gives
     * an empty list. An argument that is not a ListItem fails the cast.
     */
    override fun itemsOf(item: Any?): Iterable<*> {
        val listItem = item as ListItem?
        val sublist = if (enabled) listItem?.parent() else listItem
        return sublist?.children() ?: emptyList<Any>()
    }

    /**
     * True only when enabled, required and some request has CONTROL_AE_MODE 2 or 3. A request
     * without that key throws at the !! rather than being skipped.
     */
    fun hasAutoExposure(requests: ArrayList<CaptureRequest>, required: Boolean): Boolean {
        if (!enabled || !required) {
            return false
        }
        for (request in requests) {
            val mode = request[CaptureRequest.CONTROL_AE_MODE]!!
            if (mode == 2 || mode == 3) {
                return true
            }
        }
        return false
    }

    /**
     * Unlike hasAutoExposure, a missing or non-Int FLASH_MODE value counts as no match here,
     * because as? yields null.
     */
    fun hasFlashTorch(requests: ArrayList<CaptureRequest>, required: Boolean): Boolean {
        if (!enabled || !required) {
            return false
        }
        for (request in requests) {
            val mode = request[CaptureRequest.FLASH_MODE] as? Int
            if (mode == 2) { // FLASH_MODE_TORCH
                return true
            }
        }
        return false
    }

    fun getDividerOffset(
        orientation: ParentInfo,
        item: ItemInfo,
        side: Side,
        front: Int
    ): Int {
        val groupOrientation = orientation.orientation
        // An item on any outer edge gets the full thickness on every side and never reaches the
        // span split below.
        if (item.isTopEdge() || item.isBottomEdge() || item.isStartEdge() || item.isEndEdge()) {
            return front
        }
        // In the layout direction, the leading side gets 0 and the trailing side gets the full
        // thickness, so only the cross-axis sides reach the span math.
        if (groupOrientation.isVertical && side == Side.TOP || groupOrientation.isHorizontal && side == Side.START) {
            return 0
        }
        if (groupOrientation.isVertical && side == Side.BOTTOM || groupOrientation.isHorizontal && side == Side.END) {
            return front
        }
        // Both sides use the item's own span, so the trailing side of one cell and the leading side
        // of the next add up to one thickness.
        val index = item.spanIndex()
        // Example without enabled: spanCount 3 and front 9 give span 3 and a total of 6. Index 0
        // then gets END 6 and index 1 gets START 3, which add up to 9. With enabled, the total is
        // 12: index 0 gets START 9 and END 3, and index 1 gets START 6, so the shared gap is again
        // 9.
        val span = front.toFloat() / orientation.spanCount.toFloat()
        val entering = enabled
        return (if (entering) {
            val totalThickness = (orientation.spanCount + 1.0f) * span
            when (side) {
                Side.START, Side.TOP -> (orientation.spanCount - index) * span
                Side.END, Side.BOTTOM -> totalThickness - (orientation.spanCount - index) * span
            }
        } else {
            val totalThickness = (orientation.spanCount - 1.0f) * span
            when (side) {
                Side.START, Side.TOP -> index * span
                Side.END, Side.BOTTOM -> totalThickness - index * span
            }
        }).let { value ->
            // Exact halves round down on the leading sides and up on the trailing sides.
            val roundedHalf = (2.0f * value.toInt() + 1.0f) / 2.0f
            when {
                value == roundedHalf -> if (side == Side.TOP || side == Side.START) {
                    value.toInt()
                } else {
                    value.toInt() + 1
                }
                else -> MathUtils.round(value)
            }
        }
    }

    companion object {
        /**
         * Builds a controller that starts enabled.
         */
        @JvmStatic
        fun create(): FlashModeController = FlashModeController(true, false)

        @JvmStatic
        fun withFlashOff(source: G_2): G_2 {
            val builder = RequestBuilder()
            builder.template = source.c
            for (capture in Collections.unmodifiableList(source.a)) {
                (builder.captureTargets as HashSet<Any?>).add(capture)
            }
            builder.addOptions(source.b)
            Y_2.s().apply {
                v(
                    CaptureOptions.keyFor(CaptureRequest.FLASH_MODE),
                    0 /* FLASH_MODE_OFF */
                )
                builder.addOptions(CaptureOptions(b0.r(this)))
            }
            return builder.build()
        }
    }
}
