/*
 * Two Context extensions, each fetching a string resource through DimenUtils.
 */
package extensions

import android.content.Context
import app.events.DimenUtils

fun Context.getResString(id: Int): String = DimenUtils.getString(this, id)

fun Context.resString(id: Int): String = DimenUtils.getString(this, id)
