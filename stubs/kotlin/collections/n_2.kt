// Stand-in for the Facebook SDK's instrumentation report store, under the name that the crash-report
// code calls it by; its reports reach no server here.
package kotlin.collections

import app.core.AppContext
import org.json.JSONArray
import upload.UploadCallback
import java.io.File

/** The store of the instrumentation's crash reports. */
object n_2 {
    /** The folder that holds the reports, made when missing; null when it can't be made. */
    @JvmStatic
    fun K(): File? {
        val dir = File(AppContext.context.cacheDir, "instrument")
        return if (dir.isDirectory || dir.mkdirs()) dir else null
    }

    /** Uploads reports under a key; there is no reports endpoint here, so they stay on disk. */
    @JvmStatic
    fun c0(key: String, reports: JSONArray, callback: UploadCallback) {
    }
}
