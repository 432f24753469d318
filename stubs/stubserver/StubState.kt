// Stand-in for the app's server, its state: the data (users with their coins, VIP state and sign-in
// days, anchors, sign-in tasks, pay packages, config) and what each endpoint does with it. Requests
// that need a user name it by the token that the login gave (query parameter "token"). As the real
// services would, the IM stand-in knows the tokens issued for each user and Play's stand-in the
// products on sale: this state tells them. Its notices (a purchase, the coins, the VIP state, a
// call's billing start, each minute billed, coins short for the next, a call ended unpaid) reach the
// user through the IM as system messages.
package stubserver

import com.android.billingclient.api.BillingClient
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lib.common.rong.message.MessageType
import com.lib.common.rong.message.SystemMessageContent
import io.rong.imlib.RongIMClient
import java.time.LocalDate
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class StubState(private val seed: JsonObject, private val baseUrl: String) {
    private companion object {
        /** The IM user that the server's system messages come from. */
        const val SYSTEM_SENDER = "admin"
    }

    private class Refused(val code: Int, message: String) : Exception(message)

    private val users = seed.getAsJsonArray("users")
    private val tokens = seed.getAsJsonObject("tokens").entrySet().associate { it.key to it.value.asInt }.toMutableMap()
    private val signState = seed.getAsJsonObject("signState")
    private val signTasks = seed.getAsJsonArray("signTasks")
    private val pay = seed.getAsJsonObject("pay")
    private var serial = 0

    /** A billed minute of a call, from the data file. */
    private val minuteMillis = seed["callMinuteSeconds"].asInt * 1000L

    /** Bills the counted calls as their minutes begin, until this state is replaced (close). */
    private val billing = Executors.newSingleThreadScheduledExecutor { Thread(it, "stub-billing").apply { isDaemon = true } }

    fun close() {
        billing.shutdownNow()
    }

    /** Bodies of the reports and notices the app sent, by endpoint. */
    val received = mutableMapOf<String, MutableList<JsonObject>>()

    /** Status of each push message, by message id. */
    val messageStatus = mutableMapOf<Int, Int>()
    val orders = mutableListOf<JsonObject>()

    /** Calls by id: from and to (uids), status ringing, answered, refused or ended. */
    val calls = mutableMapOf<Int, JsonObject>()

    /** Anchors being matched, with the ping token each must send next. */
    val matching = mutableMapOf<Int, String>()

    /** The user paired with each matching anchor, told by the anchor's next match call. */
    val matched = mutableMapOf<Int, Int>()

    /** Online status of each anchor (2: online), from the data file's "apStatus"; tests may change it. */
    val anchorStatus = seed.getAsJsonArray("anchors").map { it.asJsonObject }.associate { it.int("uid") to it.int("apStatus") }
        .toMutableMap()

    init {
        tokens.forEach { (token, uid) -> RongIMClient.issueToken(token, "$uid") }
        // Play sells what this server sells for Google's pay way: coins once, VIP as a subscription
        BillingClient.setCatalogue(googleProducts("discount", "coins"), googleProducts("vip"))
    }

    private fun googleProducts(vararg kinds: String) = kinds.flatMap { pay.getAsJsonArray(it).map { way -> way.asJsonObject } }
        .filter { it.str("payWay").equals("google", true) }
        .flatMap { it.getAsJsonArray("payPackage").map { item -> item.asJsonObject.str("productId") } }

    /** The anchor tab's list: count anchors after the first offset. */
    private fun anchorPage(offset: Int, count: Int) = JsonArray().apply {
        seed.getAsJsonArray("anchors").drop(offset).take(count).forEach(::add)
    }

    fun user(uid: Int): JsonObject? = users.map { it.asJsonObject }.firstOrNull { it.int("uid") == uid }

    @Synchronized
    fun handle(path: String, query: Map<String, String>, body: JsonObject): JsonObject = try {
        reply(200, "success", answer(path, query["token"], body))
    } catch (e: Refused) {
        reply(e.code, e.message ?: "", JsonNull.INSTANCE)
    }

    private fun answer(path: String, token: String?, body: JsonObject): JsonElement {
        // Endpoints open before a login
        when (path) {
            "api/login" -> return login(body)
            "api/config" -> return seed["config"]
            "api/ab_config" -> return seed["abConfig"]
            "api/time" -> return JsonPrimitive(System.currentTimeMillis())
            "api/report", "api/channel/report", "api/channel/update" -> return record(path, body)
        }
        val user = tokens[token]?.let(::user) ?: throw Refused(401, "token invalid")
        val uid = user.int("uid")
        return when (path) {
            "api/user/mine" -> view(user)
            "api/push/background", "api/push/token", "api/im/system_report", "api/recommend/enter",
            "api/robot/trigger", "api/user/report" -> record(path, body)
            "api/msg/status" -> {
                messageStatus[body.int("msg_id")] = body.int("msg_status")
                JsonNull.INSTANCE
            }
            "api/match/page_info" -> seed["matchPageInfo"]
            "api/match/robot_list" -> JsonObject().apply {
                add("user_infos", JsonArray().apply {
                    seed.getAsJsonArray("anchors").filter { it.asJsonObject["isRobot"].asBoolean }.forEach(::add)
                })
            }
            "api/sign/list" -> signData(uid)
            "api/sign/reward" -> signIn(user, body.int("task_id"))
            "api/pay/coin_discount" -> pay["discount"]
            "api/pay/coin_packages" -> pay["coins"]
            "api/pay/vip_packages" -> pay["vip"]
            "api/pay/vip_toast" -> JsonObject().apply { addProperty("toast", !isVip(user)) }
            "api/pay/order" -> createOrder(uid, body.str("product_id"))
            "api/pay/verify" -> verifyPurchase(user, body.str("order_no"), body.str("order_id"), body.str("signed_data"))
            "api/match/call" -> matchCall(body)
            "api/match/anchor_call" -> matchCall(body)
            "api/live/call" -> videoCall(user, body.int("answer"))
            "api/live/ping" -> JsonObject().apply {
                add("resp", calls[body.int("call_id")]?.takeIf { it.str("status") == "answered" }?.let { answerOf(it, uid) })
            }
            "api/live/accept" -> accept(uid, body.int("call_id"))
            "api/live/refuse" -> {
                // An answered call that isn't counted yet is hung up with a refusal: it ends, unbilled
                uncounted(body.int("call_id"))?.addProperty("status", "ended") ?: ringing(body.int("call_id")).addProperty("status", "refused")
                view(user)
            }
            "api/live/hangup" -> hangup(body.int("call_id"))
            "api/live/first_frame" -> record(path, body).also { startCount(body.int("call_id")) }
            // Agora's qualities: 4 (bad) and worse
            "api/live/quality" -> JsonPrimitive(body.int("quality") >= 4)
            "api/match/cancel" -> {
                matching.remove(body.int("UID"))
                JsonNull.INSTANCE
            }
            "api/user/info" -> profile(body.int("uid"))
            "api/anchor/list" -> anchorPage(body.int("offset"), body.int("count"))
            // Type 1: coins gained, 2: coins spent, else all (the data file's "coinRecords" of the user)
            "api/user/coin_records" -> JsonArray().apply {
                user.getAsJsonArray("coinRecords")?.map { it.asJsonObject }?.filter {
                    when (body.int("type")) {
                        1 -> it.int("value") > 0
                        2 -> it.int("value") < 0
                        else -> true
                    }
                }?.forEach(::add)
            }
            "api/anchor/status" -> JsonObject().apply {
                add("anchorApStatus", JsonArray().apply {
                    body.getAsJsonArray("uids").map { it.asInt }.forEach { uid ->
                        add(JsonObject().apply {
                            addProperty("uid", uid)
                            addProperty("apStatus", anchorStatus[uid] ?: 0)
                        })
                    }
                })
            }
            "api/gift/list" -> seed["gifts"]
            "api/gift/send" -> sendGift(user, body.int("gift_id"), body.int("to_uid"))
            else -> throw Refused(404, "no such endpoint: $path")
        }
    }

    /**
     * A device logs in by its uuid: a new device becomes a new user. An account logs in by its name
     * and password (the users' "account" and "password"). Each login gives a new token.
     */
    private fun login(body: JsonObject): JsonElement {
        if (body.has("account")) {
            val account = body.str("account")
            val password = body.str("password")
            if (account.isEmpty() || password.isEmpty()) throw Refused(1003, "account and password needed")
            val user = users.map { it.asJsonObject }.firstOrNull { it.str("account") == account && it.str("password") == password }
                ?: throw Refused(1004, "wrong account or password")
            return session(user)
        }
        val uuid = body.str("uuid").ifEmpty { throw Refused(1002, "uuid missing") }
        val user = users.map { it.asJsonObject }.firstOrNull { it.str("uuid") == uuid }
            ?: seed.getAsJsonObject("newUser").deepCopy().apply {
                addProperty("uid", (users.maxOfOrNull { it.asJsonObject.int("uid") } ?: 1000) + 1)
                addProperty("uuid", uuid)
                addProperty("userNumber", 880_000_000 + int("uid"))
                users.add(this)
            }
        return session(user)
    }

    private fun session(user: JsonObject): JsonElement {
        val token = "token-${user.int("uid")}-${++serial}"
        tokens[token] = user.int("uid")
        RongIMClient.issueToken(token, "${user.int("uid")}")
        return JsonObject().apply {
            add("srvToken", JsonObject().apply { addProperty("token", token) })
            add("user", view(user))
        }
    }

    private fun record(path: String, body: JsonObject): JsonElement {
        received.getOrPut(path) { mutableListOf() }.add(body)
        return JsonNull.INSTANCE
    }

    private fun view(user: JsonObject) = user.deepCopy().apply {
        remove("uuid")
        remove("password")
        // An expired VIP is no VIP
        if (int("vipLevel") >= 2 && !isVip(user)) addProperty("vipLevel", 0)
    }

    private fun isVip(user: JsonObject) = user.int("vipLevel") >= 2 && user["vipExpireAt"].asLong > System.currentTimeMillis()

    private fun signOf(uid: Int): JsonObject = signState.getAsJsonObject("$uid")
        ?: JsonObject().apply {
            addProperty("signDay", 0)
            addProperty("lastSignDate", "")
            signState.add("$uid", this)
        }

    /** Days signed in the current round of tasks; a finished round starts again on a new day. */
    private fun daysDone(sign: JsonObject, signedToday: Boolean): Int {
        val done = sign.int("signDay")
        return if (done >= signTasks.size() && !signedToday) 0 else done
    }

    private fun signData(uid: Int): JsonElement {
        val sign = signOf(uid)
        val signedToday = sign.str("lastSignDate") == LocalDate.now().toString()
        val done = daysDone(sign, signedToday)
        return JsonObject().apply {
            addProperty("isShow", !signedToday)
            addProperty("signDay", done)
            // status: 1 signed, 2 today's to sign, 0 later
            add("taskList", JsonArray().apply {
                signTasks.forEachIndexed { index, task ->
                    add(task.asJsonObject.deepCopy().apply {
                        addProperty("status", if (index < done) 1 else if (index == done && !signedToday) 2 else 0)
                    })
                }
            })
            add("rwdList", seed["signRewards"])
        }
    }

    /** Signs today's task in: its reward (rwdType 1 coins, 2 VIP days) goes to the user. */
    private fun signIn(user: JsonObject, taskId: Int): JsonElement {
        val sign = signOf(user.int("uid"))
        val today = LocalDate.now().toString()
        if (sign.str("lastSignDate") == today) throw Refused(1003, "already signed in today")
        val index = daysDone(sign, false)
        val task = signTasks[index].asJsonObject
        // A task is named by its day: 1 for the first
        if (taskId != index + 1) throw Refused(1002, "task $taskId is not today's")
        when (task.int("rwdType")) {
            1 -> user.addProperty("coinBalance", user.int("coinBalance") + task.int("num"))
            2 -> {
                val from = maxOf(user["vipExpireAt"].asLong, System.currentTimeMillis())
                user.addProperty("vipLevel", maxOf(user.int("vipLevel"), 2))
                user.addProperty("vipExpireAt", from + task.int("num") * 86_400_000L)
            }
        }
        sign.addProperty("signDay", index + 1)
        sign.addProperty("lastSignDate", today)
        return JsonObject().apply {
            addProperty("signDay", index + 1)
            addProperty("success", true)
            add("today", task)
            add("tomorrow", signTasks[(index + 1) % signTasks.size()])
        }
    }

    /** The pay way that sells the product. */
    private fun payWayOf(productId: String): JsonObject? = pay.entrySet().flatMap { it.value.asJsonArray }
        .map { it.asJsonObject }
        .firstOrNull { way -> way.getAsJsonArray("payPackage").any { it.asJsonObject.str("productId") == productId } }

    /** The pay package that sells the product, under any pay way. */
    private fun packageOf(productId: String): JsonObject? = payWayOf(productId)?.getAsJsonArray("payPackage")
        ?.map { it.asJsonObject }
        ?.firstOrNull { it.str("productId") == productId }

    private fun createOrder(uid: Int, productId: String): JsonElement {
        val product = packageOf(productId) ?: throw Refused(1002, "no such product: $productId")
        val orderNo = "order-${++serial}"
        return JsonObject().apply {
            addProperty("orderNo", orderNo)
            addProperty("productId", productId)
            addProperty("price", product.str("price"))
            addProperty("uid", uid)
            // Another pay way than Google's is paid in the browser, at the order's page
            if (!payWayOf(productId)!!.str("payWay").equals("google", true)) addProperty("payUrl", "${baseUrl}pay/$orderNo")
            orders.add(this)
        }
    }

    /** Another user's profile: a user or an anchor of the data file. */
    private fun profile(uid: Int): JsonElement = user(uid)?.let(::view)
        ?: seed.getAsJsonArray("anchors").map { it.asJsonObject }.firstOrNull { it.int("uid") == uid }
        ?: throw Refused(1004, "no such user: $uid")

    /** A call from one user to another; the paying side (not an anchor) needs a minute's coins or a live card. */
    @Synchronized
    fun placeCall(from: Int, to: Int): JsonObject {
        val callee = profile(to).asJsonObject
        val caller = profile(from).asJsonObject
        val payer = if (caller["isAnchor"]?.asBoolean == true) user(to) else user(from)
        val cost = if (caller["isAnchor"]?.asBoolean == true) caller.int("costPer") else callee.int("costPer")
        if (payer != null && payer.int("liveCardNum") == 0 && payer.int("coinBalance") < cost) {
            throw Refused(1001, "not enough coins")
        }
        val call = JsonObject().apply {
            addProperty("callID", 7000 + ++serial)
            addProperty("from", from)
            addProperty("to", to)
            addProperty("costPer", cost)
            addProperty("payer", payer?.int("uid") ?: 0)
            addProperty("status", "ringing")
        }
        calls[call.int("callID")] = call
        return call
    }

    private fun videoCall(user: JsonObject, to: Int): JsonElement {
        val call = placeCall(user.int("uid"), to)
        return JsonObject().apply {
            addProperty("callID", call.int("callID"))
            add("opposite", profile(to))
            addProperty("receiveType", "call")
        }
    }

    private fun ringing(callId: Int) = calls[callId]?.takeIf { it.str("status") == "ringing" }
        ?: throw Refused(1004, "call $callId is over")

    /** An answered call whose billing hasn't started (no StartCountLink yet), or null. */
    private fun uncounted(callId: Int) = calls[callId]?.takeIf { it.str("status") == "answered" && !it.has("counted") }

    /** The called user answers: both sides get the channel of the call. */
    @Synchronized
    fun accept(uid: Int, callId: Int): JsonElement {
        val call = ringing(callId)
        if (call.int("to") != uid) throw Refused(1004, "call $callId is not to $uid")
        call.addProperty("status", "answered")
        call.addProperty("freeSeconds", if ((user(call.int("payer"))?.int("liveCardNum") ?: 0) > 0) seed["freeCallSeconds"].asInt else 0)
        return answerOf(call, uid)
    }

    /** The answer as one side sees it: realUid is the other side; a live card gives free seconds. */
    private fun answerOf(call: JsonObject, uid: Int) = JsonObject().apply {
        addProperty("callID", call.int("callID"))
        addProperty("callFrom", 1)
        addProperty("callType", "video")
        addProperty("realUid", if (call.int("from") == uid) call.int("to") else call.int("from"))
        addProperty("videoToken", "rtc-token-${call.int("callID")}")
        addProperty("channelName", "call-${call.int("callID")}")
        add("otherDetail", JsonObject().apply {
            addProperty("costPer", call.int("costPer"))
            addProperty("matchEnjoyTime", call.int("freeSeconds"))
        })
    }

    /**
     * Both sides are in the answered call's channel (one reports the other's first frame): both are
     * told that it is billed from now (StartCountLink), once. The live card that gave free seconds
     * is used up, and the minutes past them are billed as they begin.
     */
    private fun startCount(callId: Int) {
        val call = uncounted(callId) ?: return
        call.addProperty("counted", true)
        val now = System.currentTimeMillis()
        val start = JsonObject().apply {
            addProperty("callID", callId)
            addProperty("successTime", now)
        }
        listOf(call.int("from"), call.int("to")).forEach { notify(it, MessageType.StartCountLink, "videoJoinSuccessResp", start) }
        val payer = user(call.int("payer")) ?: return
        if (call.int("freeSeconds") > 0) payer.addProperty("liveCardNum", payer.int("liveCardNum") - 1)
        billMinute(call, now + call.int("freeSeconds") * 1000L)
    }

    /**
     * As a minute of the call begins, the payer pays its price and is told the new balance (scene
     * coin_time_cost_scene), and told too when the rest won't pay the next one. A minute that can't
     * be paid ends the call, and both sides are told (WsMsgVideoOver).
     */
    private fun billMinute(call: JsonObject, at: Long) {
        billing.schedule(Runnable {
            synchronized(this) {
                if (call.str("status") != "answered") return@synchronized
                val payer = user(call.int("payer"))!!
                val cost = call.int("costPer")
                val coins = payer.int("coinBalance") - cost
                if (coins < 0) {
                    call.addProperty("status", "ended")
                    val over = JsonObject().apply { addProperty("callID", call.int("callID")) }
                    listOf(call.int("from"), call.int("to")).forEach { notify(it, MessageType.WsMsgVideoOver, "videoPurchaseResp", over) }
                    return@synchronized
                }
                payer.addProperty("coinBalance", coins)
                val change = JsonObject().apply {
                    addProperty("coin", coins)
                    addProperty("change", -cost)
                    addProperty("scene", "coin_time_cost_scene")
                }
                notify(payer.int("uid"), MessageType.WsMsgCoins, "userCoin", change)
                if (coins < cost) notify(payer.int("uid"), MessageType.WsMsgCoinNotEnough, "userCoin", change)
                billMinute(call, at + minuteMillis)
            }
        }, maxOf(0L, at - System.currentTimeMillis()), TimeUnit.MILLISECONDS)
    }

    /** Ends the call; its minutes were billed as they began. */
    private fun hangup(callId: Int): JsonElement {
        val call = calls[callId] ?: throw Refused(1004, "no such call: $callId")
        call.addProperty("status", "ended")
        return JsonNull.INSTANCE
    }

    /** A gift costs its coins; a user who has too few is refused with 1001. */
    private fun sendGift(user: JsonObject, giftId: Int, toUid: Int): JsonElement {
        val gift = seed.getAsJsonArray("gifts").map { it.asJsonObject }.firstOrNull { it.int("gift_id") == giftId }
            ?: throw Refused(1002, "no such gift: $giftId")
        profile(toUid)
        val coin = user.int("coinBalance") - gift.int("coin")
        if (coin < 0) throw Refused(1001, "not enough coins")
        user.addProperty("coinBalance", coin)
        record("api/gift/send", JsonObject().apply {
            addProperty("from_uid", user.int("uid"))
            addProperty("to_uid", toUid)
            addProperty("gift_id", giftId)
        })
        return JsonObject().apply {
            addProperty("coin", coin)
            addProperty("change", -gift.int("coin"))
            addProperty("scene", "gift")
        }
    }

    /**
     * A purchase passes when it pays an open order of this user with a token that Play sold for the
     * order's product and that was not used before; the order's product (coins, or VIP days) then
     * goes to the user, the purchase counts as one more recharge, and the user is told of the
     * purchase and of the new coins or VIP state.
     */
    private fun verifyPurchase(user: JsonObject, orderNo: String, orderId: String, token: String): JsonElement {
        val order = orders.firstOrNull { it.str("orderNo") == orderNo && it.int("uid") == user.int("uid") }
            ?: throw Refused(1002, "no such order: $orderNo")
        if (order.has("purchaseToken")) throw Refused(1004, "order already paid: $orderNo")
        if (BillingClient.soldProduct(token) != order.str("productId") || orders.any { it.str("purchaseToken") == token }) {
            throw Refused(1005, "purchase token invalid")
        }
        val product = packageOf(order.str("productId"))!!
        user.addProperty("rechargeTimes", user.int("rechargeTimes") + 1)
        user.addProperty("coinBalance", user.int("coinBalance") + product.int("coins"))
        if (product.int("vipDays") > 0) {
            val from = maxOf(user["vipExpireAt"].asLong, System.currentTimeMillis())
            user.addProperty("vipLevel", maxOf(user.int("vipLevel"), 2))
            user.addProperty("vipExpireAt", from + product.int("vipDays") * 86_400_000L)
        }
        order.addProperty("purchaseToken", token)
        order.addProperty("googleOrderId", orderId)
        val uid = user.int("uid")
        notify(uid, MessageType.WsPurchaseEvent, "purchageChange", JsonObject().apply {
            addProperty("productId", product.str("productId"))
            addProperty("price", product.str("price"))
            addProperty("dollar", product.str("price").toFloat())
            addProperty("order_no", orderNo)
        })
        if (product.int("coins") > 0) notify(uid, MessageType.WsMsgCoins, "userCoin", JsonObject().apply {
            addProperty("coin", user.int("coinBalance"))
            addProperty("change", product.int("coins"))
            addProperty("scene", "recharge")
        })
        if (product.int("vipDays") > 0) notify(uid, MessageType.WsVIPChange, "vipChangeResp", JsonObject().apply {
            addProperty("vipLevel", user.int("vipLevel"))
            addProperty("vipExpireAt", user["vipExpireAt"].asLong)
        })
        return order
    }

    /** A system message to the user through the IM, as SystemMessageDelegate reads it: its type and its one Data member. */
    private fun notify(uid: Int, type: MessageType, name: String, data: JsonObject) {
        val business = JsonObject().apply {
            addProperty("MessageType", type.type)
            add("Data", JsonObject().apply { add(name, data) })
        }
        val message = JsonObject().apply {
            addProperty("MsgFormat", 1)
            add("Business", business)
        }
        RongIMClient.sendCommandFrom(SYSTEM_SENDER, "$uid", SystemMessageContent(message.toString()))
    }

    /**
     * The first call of a match (Type 1) gets a ping token; each later one (Type 2) must send it back
     * and gets the next. A first call of an anchor already in the pool gets the token it holds.
     */
    private fun matchCall(body: JsonObject): JsonElement {
        val uid = body.int("UID")
        if (body.int("Type") == 2 && matching[uid] != body.str("PingToken")) throw Refused(1002, "ping token mismatch")
        val token = matching[uid]?.takeIf { body.int("Type") == 1 } ?: "ping-$uid-${++serial}"
        matching[uid] = token
        return JsonObject().apply {
            addProperty("pingToken", token)
            matched.remove(uid)?.let { addProperty("matchUid", it) }
        }
    }

    private fun reply(code: Int, msg: String, data: JsonElement?) = JsonObject().apply {
        addProperty("code", code)
        addProperty("msg", msg)
        add("data", data ?: JsonNull.INSTANCE)
    }

    private fun JsonObject.int(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0
    private fun JsonObject.str(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""
}
