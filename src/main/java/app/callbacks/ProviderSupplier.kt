/*
 * Acts as a supplier whose `selector` picks what `invoke` builds or fetches: a default head view,
 * date and time values, fresh collections or coroutine scopes, Android system services, request
 * parameters, client objects, configuration, a class name, or a user-agent string. Nothing is
 * cached here, so the branches that construct objects return a new instance on every call. Most
 * system services come from `AppContext.context`, and the vibrator comes from `ContextProvider`.
 */
package app.callbacks

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.hardware.display.DisplayManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.PowerManager
import android.os.Vibrator
import android.view.WindowManager
import app.core.AppContext
import helper.SpHelper
import app.oss.OssConfig
import app.util.ContextProvider
import androidx.media3.common.util.Util
import com.lib.anchor.ext.loading
import com.lib.common.http.QueryParameterInterceptor
import com.lib.common.rong.RongYunUtils
import com.lib.common.utils.player.PlayerUtils
import com.lib.ne.widget.NearbyHeadView
import java.text.SimpleDateFormat
import java.util.HashSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ProviderSupplier(val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when(selector){
        0->NearbyHeadView.createDefault()
        // Lenient parsing accepts "1970-1-1" and reads it as local midnight in the default time
        // zone. The result is therefore minus the zone's UTC offset; in UTC+8 it is -28800000.
        1->SimpleDateFormat("yyyy-MM-dd").parse("1970-1-1").time
        // Adds one day, 86,400,000 ms, to the stored time; with nothing stored the result is
        // 86,400,000. The constant fits in an `Int` and widens to `Long` when added.
        2->SpHelper.getLong("key_coin_recharge_first_dismiss_time", 0L) + 60 * 60 * 24 * 1000
        3->HashSet<Any?>()
        4->{
            // Reads `loading` only for the side effect of evaluating it, and returns `Unit`.
            loading
            Unit
        }
        5->{
            // With a `SupervisorJob`, a failing child coroutine does not cancel its siblings. Each
            // call gets its own job, so cancelling one returned scope leaves the others untouched.
            val job = SupervisorJob()
            Dispatchers
            CoroutineScope(Dispatchers.Main + job)
        }
        6->{
            val job = SupervisorJob()
            CoroutineScope(Dispatchers.IO + job)
        }
        7->AppContext.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        8->AppContext.context.getSystemService(Context.POWER_SERVICE) as PowerManager
        9->AppContext.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        10->AppContext.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        11-> AppContext.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        12-> AppContext.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        13-> AppContext.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        14-> AppContext.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        15-> AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        16->QueryParameterInterceptor.createParams()
        17->QueryParameterInterceptor.createBaseParams()
        18->Unit
        // Unlike the other service branches, this one takes its context from `ContextProvider`.
        19->ContextProvider.getContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        20->RongYunUtils.obtainClient()
        21->RongYunUtils.obtainHandler()
        22->RongYunUtils.obtainConfig()
        23-> RongYunUtils.obtainListener()
        24-> RongYunUtils.obtainCallback()
        25-> RongYunUtils.obtainObserver()
        26->com.lib.common.utils.CommonHelper()
        27->OssConfig.oss
        // Returns the class's canonical name as a string, not an instance.
        28->PlayerUtils::class.java.canonicalName
        else->{
            val context = AppContext.context
            // Default branch: the media3 user-agent string, using the app's package name as the
            // application name.
            Util.getUserAgent(context, context.packageName)
        }
    }
}
