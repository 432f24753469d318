/*
 * CallbackHolder keeps three untyped values, and each callback method casts them to the types it
 * needs. So what first, second and third mean depends on which callback an instance was built for,
 * and a mismatch fails with ClassCastException at the first cast. a() takes a product query
 * result, reports it, and launches a purchase flow for the first product or posts the failure
 * lambda to the UI thread. d() sends a purchase result code to the success, failure or cancel
 * lambda. perform(), execute() and attachCompleter() forward to a job, a scheduler and a GL
 * processor.
 */
package app.dispatch

import androidx.lifecycle.e0_2
import app.billing.BillingTask
import app.billing.GooglePayHelper
import app.camera.FlashModeController
import logging.AppConfig
import app.tasks.UiTask
import builder.ParamsBuilder
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.kochava.core.job.job.internal.JobState
import com.lib.base.ext.ThreadUtils
import com.lib.common.utils.DataReportUtil
import jobs.JobController
import jobs.JobData
import render.RenderConfig
import task.scheduler.TaskListener

/**
 * Holds three captured values and interprets them according to whichever
 * callback interface is invoked on it.
 */
@Suppress("UNCHECKED_CAST")
class CallbackHolder(val first: Any?, val second: Any?, val third: Any?) : androidx.concurrent.futures.k_2,
    com.android.billingclient.api.o_2, com.android.billingclient.api.p_2,
    SynchronizationGuard.CriticalSection<Any?>, TaskListener {

    /**
     * Defaults third to ShaderConfig.DEFAULT, which attachCompleter later passes on to RendererTask.
     */
    constructor(processor: GlProcessor, config: RenderConfig) : this(processor, config, ShaderConfig.DEFAULT)

    /**
     * Expects first to be a product id String, second a GooglePayHelper and third a no-argument
     * failure lambda; only the first product is used, so with two products the second is ignored.
     */
    override fun a(result: com.android.billingclient.api.h_2, list: ArrayList<com.android.billingclient.api.n_2>) {
        val productId = first as String
        val googlePayHelper = second as GooglePayHelper
        val onQueryFailed = third as Function0<*>
        AppConfig.logInfo("GPayInAppDelegate 获取可用商品 productId = $productId size = ${list.size}")
        val dataReport = DataReportUtil.instance
        dataReport.reportGpayInit(list.size, productId, "inapp")
        // For a non-empty list only this block runs, and for an empty list only the isEmpty branch
        // below runs, so each query takes exactly one of the two paths.
        list.getOrNull(0)?.let { productDetails ->
            val productParamsList = ArrayList<Any?>()
            val paramsBuilder = ParamsBuilder(1)
            paramsBuilder.setProductDetails(productDetails)
            productParamsList.add(paramsBuilder.build())
            // The builder gets a fresh copy of the one-element params list as primary and a
            // FlashModeController with enabled set to true as secondary, both before build().
            val flowBuilder = e0_2(1)
            val updateParams = FlashModeController()
            updateParams.enabled = true
            flowBuilder.secondary = updateParams
            flowBuilder.primary = ArrayList(productParamsList)
            val flowParams = flowBuilder.build()
            // A result code of zero is reported and logged as a successful launch; any other code
            // only logs code a and message b, and no lambda is invoked.
            val launchResult = googlePayHelper.getBillingClient().c(googlePayHelper.activity, flowParams)
            if (launchResult.a == 0) {
                dataReport.reportGpayLauncherSuccess("inapp")
                AppConfig.logInfo("GPayInAppDelegate 准备购买商品 准备付款... ")
            } else {
                AppConfig.logError("购买商品 失败  code =" + launchResult.a + "  && msg = " + launchResult.b)
            }
        }
        if (list.isEmpty()) {
            // onQueryFailed is wrapped in BillingTask with tag 0 and posted to the UI thread, so
            // it runs there whichever thread delivered the query result.
            ThreadUtils.runOnUiThread(BillingTask(0, onQueryFailed))
        }
    }

    /**
     * Acts only while the job is running and current.secondary holds data; otherwise both the completion
     * and the queued state update are skipped.
     */
    override fun perform() {
        val job = first as JobController
        val current = second as e0_2
        val next = third as e0_2
        if (job.isRunning()) {
            val data = current.secondary as JobData?
            if (data != null) {
                job.complete(next, data, true)
                // The queued update is read, applied and cleared inside one STATE_LOCK block, so
                // code that also locks STATE_LOCK never sees it applied but not yet cleared.
                synchronized(JobController.STATE_LOCK) {
                    val pending = job.queuedStateUpdate
                    if (pending != null) {
                        job.logger.trace("Updating state from update queued during doAction")
                        job.setState(pending.first as JobData, pending.second as JobState)
                        job.queuedStateUpdate = null
                    }
                }
            }
        }
    }

    /**
     * Expects first to be a success lambda that takes one purchase, second a failure lambda and
     * third a cancel lambda; results are reported as "subs", while a() reports "inapp".
     */
    override fun d(v: com.android.billingclient.api.h_2, list: MutableList<com.android.billingclient.api.Purchase>?) {
        val onSuccess = first as Function1<Any?, Any?>
        val onFailure = second as Function0<*>
        val onCancel = third as Function0<*>
        AppConfig.logInfo("PurchasesUpdatedListener---   onPurchasesUpdated()---  responseCode = ${v.a}")
        DataReportUtil.instance.reportGpayResult(v.a, "subs")
        val i = v.a
        // Code 1 calls only onCancel, codes 3 and 4 call onFailure and show a toast, and any other
        // non-zero code calls onFailure; for example, code 4 calls onFailure and then shows the
        // region toast.
        if (i != 0) {
            if (i == 1) {
                AppConfig.logInfo("PurchasesUpdatedListener---   onPurchasesUpdated()---   USER_CANCELED 支付取消")
                onCancel.invoke()
            } else if (i == 3 || i == 4) {
                onFailure.invoke()
                com.blankj.utilcode.util.ToastUtils.showShort("Your region isn't open yet")
            } else {
                AppConfig.logInfo("PurchasesUpdatedListener---   onPurchasesUpdated()---   支付失败")
                onFailure.invoke()
            }
        } else {
            // A zero code with a null or empty list calls none of the three lambdas, yet the
            // success message is still logged.
            if (list != null && list.isNotEmpty()) {
                AppConfig.logInfo("PurchasesUpdatedListener---   onPurchasesUpdated()---   OK purchases.size = ${list.size}")
                // Only the first purchase reaches onSuccess, and any further ones are dropped.
                onSuccess.invoke(list[0])
            }
            AppConfig.logInfo("PurchasesUpdatedListener---   onPurchasesUpdated()---  支付成功")
        }
    }

    override fun execute(): Any? {
        val transportContext = second as TransportContext
        val eventInternal = third as EventInternal
        // The trailing lambda is empty, so nothing runs after scheduling, and schedule's return
        // value becomes the critical section's result.
        return (first as DefaultScheduler).schedule(transportContext, eventInternal) { }
    }

    override fun attachCompleter(completer: androidx.concurrent.futures.j_2): Any {
        val processor = first as GlProcessor
        // The completer is not used directly here; it goes to RendererTask along with the
        // processor, config and shader config, and UiTask(21) is executeSafely's second argument.
        processor.executeSafely(
            RendererTask(processor, second as RenderConfig, third as ShaderConfig, completer, 0),
            UiTask(21)
        )
        return "Init GlRenderer"
    }
}
