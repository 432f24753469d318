/*
 * Checks that the purchase-flow builder carries one product, the order number and the update
 * params into the built params. It also checks that build() throws IllegalArgumentException with a
 * fixed message for an empty product list, for products of two types and for products of two
 * packages. Each product comes from a real details query, not from a hand-built object.
 */
package androidx.lifecycle

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import app.camera.FlashModeController
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.d_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.q_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The purchase-flow params builder (e0_2 kind 1) as the Google Pay screens fill it. */
@RunWith(RobolectricTestRunner::class)
class PurchaseFlowBuilderTest {

    /** One product as the Play client answers a details query, sold by the app of packageName. */
    private fun product(productId: String, type: String, packageName: String): f_2 {
        val app = RuntimeEnvironment.getApplication()
        // Only the application context's package name is changed and everything else goes to the
        // Robolectric application. The details query therefore reports packageName as the seller,
        // which is how the last test gets products from two packages.
        val seller = object : ContextWrapper(app) {
            override fun getApplicationContext(): Context = object : ContextWrapper(app) {
                override fun getPackageName() = packageName
            }
        }
        val client = d_2(null, seller)
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {}
            override fun onBillingServiceDisconnected() {}
        })
        val query = QueryProductDetailsParams { listOf(q_2(productId, type)) }
        val details = ArrayList<ProductDetails>()
        client.queryProductDetailsAsync(query) { _, list -> details.addAll(list) }
        // The query answers asynchronously on the main looper. Idling the looper runs the callback
        // before single(), which throws unless exactly one product came back.
        shadowOf(Looper.getMainLooper()).idle()
        return f_2(details.single(), null)
    }

    /** The builder as GooglePayHelper's purchase fills it: update params set, products, order number. */
    private fun flow(products: List<f_2>) = e0_2(1).also {
        // The update params object has enabled set, and buildsParamsForOneProduct expects the
        // built params' a to be true.
        it.secondary = FlashModeController().also { update -> update.enabled = true }
        it.primary = ArrayList<Any?>(products)
        it.tertiary = "order-1"
    }

    @Test
    fun buildsParamsForOneProduct() {
        val coins = product("coins_300", "inapp", "com.masti.meet")
        val params = flow(listOf(coins)).build()
        assertEquals(1, params.f.size)
        assertSame(coins, params.f[0])
        assertEquals("order-1", params.c)
        assertTrue(params.a)
    }

    @Test
    fun refusesEmptyProductList() {
        val error = assertThrows(IllegalArgumentException::class.java) { flow(emptyList()).build() }
        assertEquals("Details of the products must be provided.", error.message)
    }

    @Test
    fun refusesProductsOfMixedTypes() {
        // Both products share a package but their types are inapp and subs, so only the type rule
        // is broken and its message is the one expected.
        val products = listOf(product("coins_300", "inapp", "com.masti.meet"), product("vip_month", "subs", "com.masti.meet"))
        val error = assertThrows(IllegalArgumentException::class.java) { flow(products).build() }
        assertEquals("All products should have same ProductType.", error.message)
    }

    @Test
    fun refusesProductsOfDifferentPackages() {
        // Both products share an id and a type and differ only in package, so the package rule
        // alone fails.
        val products = listOf(product("coins_300", "inapp", "com.masti.meet"), product("coins_300", "inapp", "com.other.app"))
        val error = assertThrows(IllegalArgumentException::class.java) { flow(products).build() }
        assertEquals("All products must have the same package name.", error.message)
    }
}
