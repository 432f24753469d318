/*
 * One class with three constructors fills the same seven untyped fields with different objects.
 * Each method casts the fields back to what its role stores, so a method only works on an instance
 * built by that role's constructor. In the billing role, as built by PayOrder.startConnection, it
 * queries the order's product once the billing client connects and hands the answer to
 * SessionOpenCallback; on disconnect it asks the PayOrder to connect again with the same
 * callbacks. In the annotation role the visit methods gather argument values into a map, and
 * visitEnd turns that map into an AnnotationDescriptorImpl appended to a caller's list.
 */
package app.billing

import annotations.AnnotationDescriptorImpl
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lib.pay.GooglePayActivity
import constants.ClassLiteral
import constants.EnumConstant
import constants.KClassConstant
import constants.NormalClassValue
import descriptors.ClassDescriptor
import descriptors.SourceElement
import engine.JobListener
import engine.ResourceListener
import impl.NestedAnnotationVisitor
import jvm.JvmAnnotationIds
import logging.AppConfig
import metadata.AnnotationArgumentVisitor
import metadata.AnnotationLoader
import metadata.ArrayArgumentVisitor
import names.ClassRef
import names.SymbolName
import pools.Pools
import query.ProductQueryBuilder
import support.PoolFactory
import visitors.ArrayValueVisitor
import workers.WorkerExecutor
import java.util.ArrayList
import java.util.HashMap

class BillingClientListener : BillingClientStateListener, AnnotationArgumentVisitor {

    /**
     * What each field holds depends on the constructor: second, for example, is the activity in
     * the billing role, the argument map in the annotation role and an executor in the worker
     * role.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val seventh: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        billingClientConnect: PayOrder,
        activity: GooglePayActivity?,
        onQueryProductSuccess: (Any?, Any?) -> Unit,
        onQueryProductFail: () -> Unit,
        valueCallback: (Purchase) -> Unit,
        firstAction: () -> Unit,
        secondAction: () -> Unit
    ) {
        // The Purchase callback lands in seventh and the two actions in fifth and sixth, so field
        // order differs from parameter order; onBillingServiceDisconnected undoes this mapping.
        first = billingClientConnect
        second = activity
        third = onQueryProductSuccess
        fourth = onQueryProductFail
        seventh = valueCallback
        fifth = firstAction
        sixth = secondAction
    }

    override fun visit(name: SymbolName?, value: Any?) {
        val constant = AnnotationLoader.createConstant(first as AnnotationLoader, name, value)
        (second as HashMap<Any?, Any?>).put(name, constant)
    }

    /**
     * Arguments without a name are dropped here, while the visit methods store them under a null
     * key.
     */
    fun putArgument(name: SymbolName?, value: Any?) {
        if (name != null) {
            (second as HashMap<Any?, Any?>).put(name, value)
        }
    }

    /**
     * Reads the finished argument map, so it must come after every visit call. The annotation is
     * dropped when the loader's d returns true for its class. For the repeatable annotation it is
     * also dropped when d returns true for the class literal in its value argument: a repeatable
     * annotation whose value is class C is dropped when d(C) is true, even if d is false for
     * repeatable itself.
     */
    override fun visitEnd() {
        val redefined = second as HashMap<Any?, Any?>
        val concreteMg = third as AnnotationLoader
        val fullCondition = fifth as ClassRef

        if (fullCondition == JvmAnnotationIds.repeatable) {
            val deferred = redefined[SymbolName.of("value")]
            // A missing value, or any value that is not a KClassConstant, leaves temp1 null and
            // falls through to the general check.
            val temp1 = when {
                deferred is KClassConstant -> deferred
                else -> {
                    null
                }
            }
            if (temp1 != null) {
                val classValue = temp1.value
                val temp2 = when {
                    classValue is NormalClassValue -> classValue
                    else -> {
                        null
                    }
                }
                if (temp2 != null && concreteMg.d(temp2.literal.classId)) {
                    return
                }
            }
        }

        if (concreteMg.d(fullCondition)) return
        val errorRethrown = AnnotationDescriptorImpl(
            (fourth as ClassDescriptor).getDefaultType(),
            redefined,
            seventh as SourceElement
        )

        (sixth as MutableList<Any?>).add(errorRethrown)
    }

    /**
     * Nested annotations are loaded into a fresh argument list with no source element, then
     * wrapped together with this visitor and the argument name.
     */
    override fun visitAnnotation(classId: ClassRef, name: SymbolName?): AnnotationArgumentVisitor {
        val arguments = ArrayList<Any?>()
        val source = SourceElement.NO_SOURCE
        val visitor = (first as AnnotationLoader).loadAnnotation(classId, source, arguments)
        return NestedAnnotationVisitor(visitor, this, name, arguments)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        AppConfig.info("BillingClientStateListener---   onBillingSetupFinished()---  responseCode = ${billingResult.responseCode}")
        val responseCode = billingResult.responseCode
        val queryProductFail = fourth as () -> Unit
        // 0 is BillingResponseCode.OK; any other code calls onQueryProductFail and shows a toast,
        // with no retry from here.
        if (responseCode == 0) {
            //代表连接成功
            AppConfig.info("BillingClientStateListener---   onBillingSetupFinished()---  连接成功")
            val failureCallback = CallbackInvoker(1, queryProductFail)
            val payOrder = first as PayOrder
            val productList = ArrayList<Any?>()
            val product = ProductQueryBuilder(1)
            val productId = payOrder.productId
            product.productId = productId
            product.productType = "subs"
            productList.add(product.build())
            AppConfig.debug(" 购买的商品 id  =  $productId")
            val paramsHolder = androidx.lifecycle.M_2(9, false)
            paramsHolder.setProducts(productList)
            val queryParams = androidx.media3.exoplayer.hls.PlayerHelper(paramsHolder)
            // With billingClient null nothing is queried and neither callback runs.
            payOrder.billingClient?.queryProductDetailsAsync(
                queryParams,
                SessionOpenCallback(
                    payOrder,
                    second as GooglePayActivity?,
                    third as (Any?, Any?) -> Unit,
                    failureCallback
                )
            )
        } else {
            queryProductFail.invoke()
            com.blankj.utilcode.util.ToastUtils.showShort("Google Pay Error")
        }
    }

    override fun visitEnum(name: SymbolName?, enumClassId: ClassRef, entryName: SymbolName) {
        val constant = EnumConstant(enumClassId, entryName)
        (second as HashMap<Any?, Any?>).put(name, constant)
    }

    override fun visitArray(name: SymbolName?): ArrayArgumentVisitor {
        return ArrayValueVisitor(first as AnnotationLoader, name, this)
    }

    /**
     * Passes the fields back in startConnection's parameter order, and that method builds a new
     * listener; within 1500 ms of the previous attempt it skips the reconnect.
     */
    override fun onBillingServiceDisconnected() {
        AppConfig.warn("BillingClientStateListener---   onBillingServiceDisconnected()--- ")
        (first as PayOrder).startConnection(
            second as GooglePayActivity?,
            seventh as (Purchase) -> Unit,
            fifth as () -> Unit,
            fourth as () -> Unit,
            third as (Any?, Any?) -> Unit,
            sixth as () -> Unit
        )
    }

    /**
     * This KClassConstant wrapping a NormalClassValue is the shape visitEnd checks for under the
     * value name of a repeatable annotation.
     */
    override fun visitClassLiteral(name: SymbolName?, literal: ClassLiteral) {
        val constant = KClassConstant(NormalClassValue(literal))
        (second as HashMap<Any?, Any?>).put(name, constant)
    }

    constructor(
        loader: AnnotationLoader,
        descriptor: ClassDescriptor,
        annotationClassId: ClassRef,
        result: MutableList<Any?>,
        source: SourceElement
    ) {
        // The loader fills both first and third; second starts as the empty map that the visit
        // methods fill.
        third = loader
        fourth = descriptor
        fifth = annotationClassId
        sixth = result
        seventh = source
        first = loader
        second = HashMap<Any?, Any?>()
    }

    constructor(
        firstExecutor: WorkerExecutor,
        secondExecutor: WorkerExecutor,
        thirdExecutor: WorkerExecutor,
        fourthExecutor: WorkerExecutor,
        jobListener: JobListener,
        resourceListener: ResourceListener
    ) {
        // Worker role: seventh holds a thread-safe pool whose factory is given this instance.
        seventh = Pools.threadSafe(150, PoolFactory(this, 14))
        first = firstExecutor
        second = secondExecutor
        third = thirdExecutor
        fourth = fourthExecutor
        fifth = jobListener
        sixth = resourceListener
    }
}
