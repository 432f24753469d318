/*
 * Looks up a resource string by id through DimenUtils, for callers that hold a context.
 */
package resource

import android.content.Context
import app.events.DimenUtils

fun stringOf(context: Context, id: Int): String = DimenUtils.getString(context, id)
