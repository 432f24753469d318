/*
 * Declares the app's server calls as Retrofit suspend functions, each a POST whose answer Gson
 * reads into an ApiResponse wrapper. Callers reach one shared instance through getAPI() or API.
 * That instance is built on first use and rebuilt whenever ApiSettings.baseUrl differs from the
 * URL it was last built with. Every request passes through QueryParameterInterceptor and
 * AESResponseInterceptor, in that order. A caller that keeps a reference keeps its old base URL,
 * while API fetches the current instance on each use.
 */
package com.lib.common.http

import com.lib.common.http.aes.AESResponseInterceptor
import com.lib.common.entity.LiveGiftBean
import com.lib.common.entity.UserCoinChange
import com.lib.common.http.api.im.robot.ChatRobotBean
import com.lib.common.http.api.im.ImBusinessBean
import com.lib.common.http.api.live.VideoPingData
import com.lib.common.http.api.live.AnchorApStatus
import com.lib.common.http.api.live.AnchorBean
import com.lib.common.http.api.user.UserCoinRecord
import com.lib.common.http.api.login.LoginUserBean
import com.lib.common.http.api.login.UserInfo
import com.lib.common.http.api.main.ABConfigBean
import com.lib.common.http.api.main.MainConfigBean
import com.lib.common.http.api.main.MatchPageInfoBean
import com.lib.common.http.api.pay.CreateOrderData
import com.lib.common.http.api.pay.PayData
import com.lib.common.http.api.pay.PayToastBean
import com.lib.common.http.api.sign.SignData
import com.lib.common.http.api.sign.SignRewardData
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's server. Bodies are JSON objects (RequestUtils); every answer is an [ApiResponse]. */
interface ApiService {
    // Start and main screen (com.lib.common.viewmodel)
    @POST("api/login")
    suspend fun login(@Body body: RequestBody): ApiResponse<LoginUserBean>

    /**
     * This takes no parameters, so Retrofit posts an empty body. The same holds for abConfig,
     * getServerTime, getMyUserInfo and giftList.
     */
    @POST("api/config")
    suspend fun config(): ApiResponse<MainConfigBean>

    @POST("api/ab_config")
    suspend fun abConfig(): ApiResponse<ABConfigBean>

    /**
     * The time arrives as data, which ApiResponse keeps nullable. Gson leaves it null when the
     * answer has no data field, so callers need a fallback even on code 200.
     */
    @POST("api/time")
    suspend fun getServerTime(): ApiResponse<Long>

    @POST("api/push/background")
    suspend fun backgroundPush(@Body body: RequestBody): ApiResponse<Any>

    @POST("api/push/token")
    suspend fun reportFcmToken(@Body body: RequestBody): ApiResponse<Any>

    @POST("api/msg/status")
    suspend fun updateMsgStatus(@Body body: RequestBody): ApiResponse<Any>

    @POST("api/im/system_report")
    suspend fun imSystemReport(@Body body: RequestBody): ApiResponse<Any>

    @POST("api/recommend/enter")
    suspend fun recommendEnter(@Body body: RequestBody): ApiResponse<Any>

    @POST("api/match/page_info")
    suspend fun getMatchPageInfo(@Body requestBody: RequestBody): ApiResponse<MatchPageInfoBean>

    @POST("api/match/robot_list")
    suspend fun robotList(@Body requestBody: RequestBody): ApiResponse<ChatRobotBean>

    // A robot reaches the user after a call or a message (UserUtils.triggerRobot)
    @POST("api/robot/trigger")
    suspend fun triggerRobot(@Body body: RequestBody): ApiResponse<Any>

    @POST("api/sign/list")
    suspend fun getSigns(@Body body: RequestBody): ApiResponse<SignData>

    @POST("api/sign/reward")
    suspend fun getSignReward(@Body body: RequestBody): ApiResponse<SignRewardData>

    // Matching (MatchViewModel)
    @POST("api/match/call")
    suspend fun userMatchCall(@Body body: RequestBody): ApiResponse<Any>

    @POST("api/match/cancel")
    suspend fun userMatchCancel(@Body body: RequestBody): ApiResponse<Any>

    // User and payment (PayViewModel)
    @POST("api/user/mine")
    suspend fun getMyUserInfo(): ApiResponse<UserInfo>

    @POST("api/pay/coin_discount")
    suspend fun getCoinDiscountPkg(@Body body: RequestBody): ApiResponse<List<PayData>>

    @POST("api/pay/coin_packages")
    suspend fun newPayCpm(@Body body: RequestBody): ApiResponse<List<PayData>>

    @POST("api/pay/vip_packages")
    suspend fun newPayVipPkg(@Body body: RequestBody): ApiResponse<List<PayData>>

    @POST("api/pay/vip_toast")
    suspend fun vipToast(@Body body: RequestBody): ApiResponse<PayToastBean>

    @POST("api/pay/order")
    suspend fun createOrder(@Body body: RequestBody): ApiResponse<CreateOrderData>

    // Play purchases (PurchaseViewModel)
    @POST("api/pay/verify")
    suspend fun verifyPurchase(@Body body: RequestBody): ApiResponse<Any?>

    // Chat and gifts (com.lib.im, com.lib.gift)
    @POST("api/user/info")
    suspend fun getUserInfo(@Body body: RequestBody): ApiResponse<UserInfo>

    @POST("api/gift/list")
    suspend fun giftList(): ApiResponse<List<LiveGiftBean>>

    /**
     * The reply is a UserCoinChange, the same shape the server pushes for balance changes, so the
     * balance after sending comes back in the answer itself.
     */
    @POST("api/gift/send")
    suspend fun sendGift(@Body body: RequestBody): ApiResponse<UserCoinChange>

    // Calls (com.lib.live, http.api.live)
    @POST("api/live/call")
    suspend fun videoCall(@Body body: RequestBody): ApiResponse<ImBusinessBean.Data.VideoCallRespDTO>

    @POST("api/live/ping")
    suspend fun videoPing(@Body body: RequestBody): ApiResponse<VideoPingData>

    @POST("api/live/accept")
    suspend fun acceptAnswer(@Body body: RequestBody): ApiResponse<ImBusinessBean.Data.VideoAnswerRespDTO>

    @POST("api/live/refuse")
    suspend fun refuseAnswer(@Body body: RequestBody): ApiResponse<UserInfo>

    @POST("api/live/hangup")
    suspend fun hangup(@Body body: RequestBody): ApiResponse<Any>

    @POST("api/live/first_frame")
    suspend fun reportFirstRemoteVideoFrame(@Body body: RequestBody): ApiResponse<Any>

    /**
     * data is a Boolean, but a missing data field reads as null, not false.
     */
    @POST("api/live/quality")
    suspend fun uploadQuality(@Body body: RequestBody): ApiResponse<Boolean>

    /**
     * data is read as a string-to-string map; its keys are set by the server, not by this
     * interface.
     */
    @POST("api/match/anchor_call")
    suspend fun anchorMatchCall(@Body body: RequestBody): ApiResponse<Map<String, String>>

    // Anchor tab (com.lib.anchor)
    @POST("api/anchor/list")
    suspend fun anchorList(@Body body: RequestBody): ApiResponse<List<AnchorBean>>

    @POST("api/anchor/status")
    suspend fun anchorStatus(@Body body: RequestBody): ApiResponse<AnchorApStatus>

    // Me module (com.lib.mine)
    @POST("api/user/coin_records")
    suspend fun coinRecords(@Body body: RequestBody): ApiResponse<List<UserCoinRecord>>

    // The report page (/me/report)
    @POST("api/user/report")
    suspend fun reportUser(@Body body: RequestBody): ApiResponse<Any>

    // Reports (DataReportUtil, ChannelReportUtil)
    @POST("api/report")
    suspend fun report(@Body body: RequestBody): ApiResponse<Any>

    @POST("api/channel/report")
    suspend fun channelReport(@Body body: RequestBody): ApiResponse<Any>

    @POST("api/channel/update")
    suspend fun updateChannel(@Body body: RequestBody): ApiResponse<Any>

    /**
     * Holds the shared instance and the base URL it was built for. Both are read and written only
     * inside the synchronized getAPI.
     */
    companion object {
        // Stays null until the first getAPI call builds it.
        private var api: ApiService? = null
        // Starts empty, but the first call builds anyway because api is still null.
        private var apiUrl = ""

        /** Common query parameters go out with each request; each answer is decoded before Gson reads it. */
        @Synchronized
        fun getAPI(): ApiService {
            // baseUrl is read once so the comparison and the build use the same value, even if
            // another thread changes the volatile setting in between.
            val url = ApiSettings.baseUrl
            // Suppose MeetApplication switches baseUrl from one host to another. The next call
            // sees apiUrl != url and builds a fresh instance, while calls with an unchanged URL
            // return the cached one.
            if (api == null || apiUrl != url) {
                // Retrofit refuses a base URL that does not end in "/", so a setting without the
                // trailing slash makes this build throw. Each rebuild also creates its own
                // OkHttpClient.
                api = Retrofit.Builder()
                    .baseUrl(url)
                    .client(
                        OkHttpClient.Builder()
                            .addInterceptor(QueryParameterInterceptor())
                            .addInterceptor(AESResponseInterceptor())
                            .build()
                    )
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)
                // This is recorded only after the build succeeds. If the build throws, api and
                // apiUrl keep their old pair, and the next call tries again.
                apiUrl = url
            }
            // This cannot be null here: either the check found an instance or the branch just
            // assigned one, and the lock keeps other threads out.
            return api!!
        }
    }
}

/** Short forms of [ApiService.getAPI] that the callers use. */
fun getAPI() = ApiService.getAPI()

// On the JVM its getter would clash with getAPI()
@get:JvmName("apiInstance")
val API: ApiService get() = ApiService.getAPI()
