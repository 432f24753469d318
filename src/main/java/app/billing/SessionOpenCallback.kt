/*
 * Serves two unrelated flows through four untyped fields whose meaning depends on who built the
 * instance. As a ProductDetailsResponseListener, built by BillingClientListener with the PayOrder,
 * activity, success callback and wrapped failure callback, it turns the first returned product
 * into billing flow params, launches the purchase flow and reports the product. As an
 * AsyncFunction built with a CaptureSessionBase, CameraDevice, output config and surface list,
 * apply starts opening a capture session. It creates another instance as the
 * CallbackToFutureAdapter resolver, whose attachCompleter takes the surfaces and stores the
 * completer on the opener under the opener's lock.
 */
package app.billing

import android.hardware.camera2.CameraDevice
import android.text.TextUtils
import androidx.camera.camera2.internal.compat.r_2
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.J_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.camera.FlashModeController
import checks.StateChecks
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.google.common.util.concurrent.ListenableFuture
import com.lib.common.utils.DataReportUtil
import com.lib.pay.GooglePayActivity
import device.CameraDeviceWrapper
import executors.CameraExecutors
import futures.AsyncFunction
import futures.CallbackRunnable
import futures.FutureChains
import futures.ImmediateFuture
import impl.CaptureSessionBase
import logging.AppConfig
import params.ProductParamsBuilder
import support.SessionOutputConfig
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

class SessionOpenCallback(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : ProductDetailsResponseListener, CallbackToFutureAdapter.Resolver<Any>, AsyncFunction<Any?, Any?> {

    /**
     * The branch depends only on whether the list is empty, not on responseCode, and only list[0]
     * is ever used.
     */
    override fun onProductDetailsResponse(result: BillingResult, list: List<ProductDetails>) {
        val owner = first as PayOrder
        val queryProductSuccess = third as (Any?, Any?) -> Unit
        val queryProductFail = fourth as () -> Unit
        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        val productId = owner.productId
        AppConfig.info(" 获取可用商品 code=$responseCode msg=$debugMessage productId = $productId  productDetailsList.size = ${list.size}")
        DataReportUtil.reportGpayInit(list.size, productId, "subs")
        if (list.isNotEmpty()) {
            val productDetails = list[0]
            AppConfig.info("payIt50 购买商品 $productDetails")
            val productDetailsParamsList: ArrayList<Any?> = ArrayList()

            //判断是不是 订阅
            val offerDetails = productDetails.subscriptionOfferDetails
            //目前只适配了 订阅
            if (BillingClient.ProductType.SUBS == productDetails.productType && offerDetails != null) {
                val productDetailsParamsBuilder = ProductParamsBuilder(1)
                productDetailsParamsBuilder.setProductDetails(productDetails)

                // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                val foramtResult: ProductDetails.SubscriptionOfferDetails? = offerDetails[0]

                // for a list of offers that are available to the user

                var offerToken: String? = foramtResult?.offerToken
                // A missing offer or token becomes an empty string, so the check below throws
                // IllegalArgumentException, which leaves this listener without calling either
                // callback.
                if (foramtResult == null || foramtResult.offerToken == null) {
                    offerToken = ""
                }
                if (TextUtils.isEmpty(offerToken) || foramtResult == null) {
                    throw IllegalArgumentException("offerToken can not be empty")
                }
                productDetailsParamsBuilder.offerToken = offerToken as String

                productDetailsParamsList.add(
                    productDetailsParamsBuilder.build()
                )

            } else {
                // Non-subscription products, and subscriptions without offer details, go in
                // without an offer token.
                val productDetailsParamsBuilder = ProductParamsBuilder(1)
                productDetailsParamsBuilder.setProductDetails(productDetails)
                productDetailsParamsList.add(
                    productDetailsParamsBuilder.build()
                )
            }
            val billingFlowParams = androidx.lifecycle.e0_2(1).also {
                it.secondary = FlashModeController().also { value ->
                    value.enabled = true
                }
                it.primary = ArrayList<Any?>(productDetailsParamsList)
                it.tertiary = owner.orderNo
            }.build()
            //启动计费流程
            val activity = second as GooglePayActivity?
            if (activity != null) {
                val billingResult = owner.billingClient?.launchBillingFlow(activity, billingFlowParams)
                //向用户显示适当的购买界面
                if (billingResult?.responseCode == 0) {
                    DataReportUtil.reportGpayLauncherSuccess("subs")
                    AppConfig.info("payIt50 准备购买商品 准备付款... ")
                } else {
                    AppConfig.info("payIt50 购买商品 失败  code =${billingResult?.responseCode}  && msg = ${billingResult?.debugMessage}")
                }
            }
            // Reached whether or not the launch succeeded; the callback gets null and the first
            // product.
            queryProductSuccess.invoke(null, list[0])
            AppConfig.info("ProductDetailsResponseListener---  onProductDetailsResponse()---   onQueryProductSuccess ")
        } else {
            queryProductFail.invoke()
        }
    }

    /**
     * When settings.enabled is set, closeSession runs on each session in the registry's list
     * before opening. Under opener.lock, a disabled opener yields an ImmediateFuture built from a
     * CancellationException; otherwise the opener joins the registry's set and a new open future
     * is created.
     */
    override fun apply(captureSession: Any?): ListenableFuture<Any?> {
        val opener = first as CaptureSessionBase
        val cameraDevice = second as CameraDevice
        val sessionConfig = third as SessionOutputConfig
        val deferrableSurfaces = fourth as List<*>
        if (opener.settings.enabled) {
            for (value in opener.sessionRegistry.a() as ArrayList<CaptureSessionBase>) {
                value.closeSession()
            }
        }
        opener.debugLog("start openCaptureSession")
        val future: ListenableFuture<Any?>
        synchronized(opener.lock) {
            if (opener.openerDisabled) {
                future = ImmediateFuture(CancellationException("Opener is disabled"), 1)
            } else {
                val cameraOpener = opener.sessionRegistry
                // The set keeps insertion order and ignores a repeated add of the same opener.
                synchronized(cameraOpener.b) { (cameraOpener.e as LinkedHashSet<Any?>).add(opener) }
                val binder = CameraDeviceWrapper(cameraDevice, opener.handler)
                // The resolver instance holds the opener, surfaces, wrapped device and config, the
                // order in which attachCompleter casts them. getFuture calls attachCompleter at
                // once, and an exception thrown there fails the future.
                val listenableFuture = CallbackToFutureAdapter.getFuture(
                    SessionOpenCallback(
                        opener,
                        deferrableSurfaces,
                        binder,
                        sessionConfig
                    )
                )
                // Kept on the opener so the completion listener, run on
                // CameraExecutors.executor(), and the returned chain follow the same future.
                opener.openFuture = listenableFuture
                val completionListener = androidx.lifecycle.M_2(opener, 28)
                val executor = CameraExecutors.executor()
                listenableFuture.addListener(
                    CallbackRunnable(0, listenableFuture, completionListener), executor
                )
                future = FutureChains.wrap(opener.openFuture)
            }
        }
        return future
    }

    /**
     * Runs inside getFuture in apply, whose thread already holds opener.lock, so the three nested
     * synchronized blocks on that lock just re-enter it.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val opener = first as CaptureSessionBase
        val surfaces: List<J_2> = second as List<J_2>
        val binder = third as CameraDeviceWrapper
        val sessionConfig = fourth as SessionOutputConfig
        synchronized(opener.lock) {
            synchronized(opener.lock) {
                synchronized(opener.lock) {
                    // Surfaces held from an earlier open each get b() and are dropped before the
                    // new ones are taken.
                    val outputConfigs: List<*>? = opener.heldSurfaces
                    if (outputConfigs != null) {
                        val it: Iterator<*> = outputConfigs.iterator()
                        while (it.hasNext()) {
                            (it.next() as J_2).b()
                        }
                        opener.heldSurfaces = null
                    }
                }
                var acquiredCount = 0
                // d() runs on each surface from index 0 upward; if one throws
                // SurfaceClosedException, b() runs on the earlier ones in reverse order and the
                // exception propagates, leaving heldSurfaces null. With 3 surfaces failing at
                // index 2, acquiredCount is 2, so b() runs on index 1, then on index 0.
                if (!surfaces.isEmpty()) {
                    try {
                        while (true) {
                            surfaces[acquiredCount].d()
                            acquiredCount++
                            if (acquiredCount >= surfaces.size) {
                                break
                            }
                        }
                    } catch (e: DeferrableSurface.SurfaceClosedException) {
                        // release the surfaces acquired before the failing one
                        var sdd = acquiredCount - 1
                        while (sdd >= 0) {
                            surfaces[sdd].b()
                            sdd--
                        }
                        throw e
                    }
                }
                opener.heldSurfaces = surfaces
            }
            // A completer can be stored once per opener; a later open on the same opener fails
            // this check while openCompleter is still set.
            StateChecks.checkState(opener.openCompleter == null, "The openCaptureSessionCompleter can only set once!")
            opener.openCompleter = completer
            (binder.impl as r_2).s(sessionConfig)
        }
        // This string becomes the tag that CallbackToFutureAdapter shows for the future.
        return "openCaptureSession[session=$opener]"
    }
}
