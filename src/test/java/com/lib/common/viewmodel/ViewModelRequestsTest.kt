/*
 * Runs MainViewModel's sign-in requests and PayViewModel's order creation against StubServer and
 * checks both the LiveData values and the server's own state after each call.
 */
package com.lib.common.viewmodel

import com.lib.main.MainScreen.await
import helper.SpHelper
import com.lib.common.http.api.pay.CreateOrderData
import com.lib.common.http.api.pay.CreateOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The view models' requests against the stand-in server, through the app's request layer. */
@RunWith(RobolectricTestRunner::class)
class ViewModelRequestsTest {
    @Test
    fun signListArrivesAsTheDialogReadsIt() {
        // user 1001 of seed.json: two days signed, not yet today
        SpHelper.putString("key_token", "seed-token-1001")
        val viewModel = MainViewModel()
        viewModel.loadSignList()

        // The LiveData value stays null until the response is posted, so await polls it.
        val signData = await { viewModel.signListLiveData.value }
        assertTrue(signData.isShow)
        assertEquals(2, signData.signDay)
        assertEquals((1..7).map { "Day $it" }, signData.taskList!!.map { it.dayTitle })
        // Days 1 and 2 carry status 1, day 3, the next day to sign, carries status 2, and the
        // remaining days carry 0.
        assertEquals(listOf(1, 1, 2, 0, 0, 0, 0), signData.taskList!!.map { it.status })
        assertEquals("VIP x1", signData.rwdList!![2].numTitle)
    }

    @Test
    fun signInMarksTheDayAndPaysItsReward() {
        // user 1002 of seed.json: no day signed yet, 2400 coins
        SpHelper.putString("key_token", "seed-token-1002")
        val viewModel = MainViewModel()
        viewModel.loadReward(1)

        val reward = await { viewModel.signRewardLiveData.value }
        assertEquals(1, reward.signDay)
        assertEquals("x10", reward.today.numTitle)
        assertEquals("Day 2", reward.tomorrow.dayTitle)
        // The server balance rises from the seeded 2400 by the day-1 reward of 10, giving 2410.
        assertEquals(2410, StubServer.state.user(1002)!!["coinBalance"].asInt)

        viewModel.loadSignList()
        val signData = await { viewModel.signListLiveData.value }
        // After today's sign-in the list no longer asks to be shown, and only day 1 carries status
        // 1.
        assertFalse(signData.isShow)
        assertEquals(listOf(1, 0, 0, 0, 0, 0, 0), signData.taskList!!.map { it.status })
    }

    @Test
    fun serverErrorCodeReachesTheFailurePath() {
        SpHelper.putString("key_token", "seed-token-1001")
        val viewModel = PayViewModel()
        var order: CreateOrderData? = null
        var failed = false

        // An unknown product gets an error code from the server, which must reach the failure
        // lambda and never the success lambda.
        viewModel.createOrder(CreateOrderInfo(productId = "no_such_product"), { order = it }, { failed = true })
        // await needs a non-null value, so the Boolean becomes null while it is still false.
        await { failed.takeIf { it } }
        assertNull(order)

        viewModel.createOrder(CreateOrderInfo(productId = "coins_300"), { order = it }, {})
        val created = await { order }
        // The order number must match the one the server stored for its latest order, and the
        // price must be the one it recorded for coins_300.
        assertEquals(created.orderNo, StubServer.state.orders.last()["orderNo"].asString)
        assertEquals("2.99", StubServer.state.orders.last()["price"].asString)
    }
}
