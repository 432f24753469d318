/*
 * Fires four PayViewModel requests at once for signed-in user 1001 and checks that each result
 * reaches its own callback, carrying the seeded packages, user and toast flag. Each callback
 * stores into an Any? var, and await polls until that var is set, so the requests may finish in
 * any order.
 */
package com.lib.common.viewmodel

import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.pay.PayData
import com.lib.common.http.api.pay.PayToastBean
import com.lib.main.MainScreen.await
import helper.SpHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shared pay view model's requests, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PayViewModelTest {
    @Test
    fun packagesUserAndToastReachTheirCallers() {
        // user 1001 of seed.json: no VIP
        SpHelper.putString("key_token", "seed-token-1001")
        val viewModel = PayViewModel()
        var vip: Any? = null
        var coins: Any? = null
        var user: Any? = null
        var toast: Any? = null
        // loadVipPkg delivers its result through the first lambda, while loadNewPayCpm below uses
        // its second.
        viewModel.loadVipPkg(1, { vip = it }, {})
        viewModel.loadNewPayCpm({}, { coins = it })
        viewModel.loadMyUserInfo { user = it }
        viewModel.loadVipToast(1, 2) { toast = it }

        val vipWays = await { vip } as List<*>
        assertEquals("vip_month", (vipWays[0] as PayData).payPackage[0].productId)
        val coinWays = await { coins } as List<*>
        assertEquals(listOf("coins_300", "coins_1000"), (coinWays[0] as PayData).payPackage.map { it.productId })
        assertEquals("Asha", (await { user } as UserInfo).nickName)
        assertTrue((await { toast } as PayToastBean).toast)
    }
}
