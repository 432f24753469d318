package androidx.fragment.app

import android.view.View
import androidx.collection.ArrayMap

/** A shared-element transition effect: o is whether it runs for a pop, p its shared elements by name. */
class l_2(@JvmField val o: Boolean, @JvmField val p: ArrayMap<String, View> = ArrayMap())
