/*
 * Declares the backend endpoints as Retrofit suspend functions, so callers await each one inside a
 * coroutine. Most post a Gson JsonObject built by the caller and return the parsed response type.
 * The two uploads send multipart form parts instead of a JSON body, ifscValidate is a GET whose
 * path is the code itself, and withdrawalAmount takes no body parameter. Several endpoints share
 * one response type, so that model class must fit each of their replies.
 */
package app.vip24.utils.retrofit

import app.vip24.response.GeneralResponse
import app.vip24.response.UpiIntentResponse
import app.vip24.response.bidHistory.BidHistoryResponse
import app.vip24.response.cms.CMSResponse
import app.vip24.response.dear.DearBookResponse
import app.vip24.response.dear.DearGamesResponse
import app.vip24.response.dear.DearMyTicketsResponse
import app.vip24.response.dear.DearResultResponse
import app.vip24.response.dear.DearTicketsResponse
import app.vip24.response.dearPay.GatewayOrderResponse
import app.vip24.response.dearPay.GatewayStatusResponse
import app.vip24.response.depositHistory.DepositHistoryResponse
import app.vip24.response.home.HomeResponse
import app.vip24.response.kycUpdate.IfscValidateResponse
import app.vip24.response.kycUpdate.KYCUpdate
import app.vip24.response.login.LoginResponse
import app.vip24.response.loto.LotoBetResponse
import app.vip24.response.loto.LotoHistoryResponse
import app.vip24.response.loto.LotoHomeResponse
import app.vip24.response.loto.LotoResultsResponse
import app.vip24.response.mPin.MPinCreateResponse
import app.vip24.response.notification.NotificationResponse
import app.vip24.response.paymentSettings.PaymentSettingsResponse
import app.vip24.response.penseller.PensellerContactResponse
import app.vip24.response.profile.ProfileDetailsResponse
import app.vip24.response.referEarn.ReferEarnResponse
import app.vip24.response.singlePlay.SinglePlayResponse
import app.vip24.response.transactionHistory.TransactionHistoryResponse
import app.vip24.response.withdrawRequest.WithdrawRequestResponse
import app.vip24.response.withdrawalSettings.WithdrawalSettingsDao
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Backend calls. Each path is the method name, relative to Constant.BASE_URL, and the body is the
 * caller's JSON object (the login token travels in it as "token"). Failures throw HttpException.
 */
interface Apis {

    /**
     * login, otpVerify, registration, mPINVerify and updateProfile all parse into LoginResponse,
     * so a change to that class affects each of these replies.
     */
    @POST("login")
    suspend fun login(@Body body: JsonObject): LoginResponse

    @POST("otpVerify")
    suspend fun otpVerify(@Body body: JsonObject): LoginResponse

    @POST("registration")
    suspend fun registration(@Body body: JsonObject): LoginResponse

    /**
     * Parsed as MPinCreateResponse, the same type that mPINForgot returns.
     */
    @POST("mPINCreate")
    suspend fun mPINCreate(@Body body: JsonObject): MPinCreateResponse

    @POST("mPINVerify")
    suspend fun mPINVerify(@Body body: JsonObject): LoginResponse

    @POST("mPINForgot")
    suspend fun mPINForgot(@Body body: JsonObject): MPinCreateResponse

    /**
     * The profile fetch has its own ProfileDetailsResponse, while the profile update below returns
     * LoginResponse.
     */
    @POST("fetchDetails")
    suspend fun fetchDetails(@Body body: JsonObject): ProfileDetailsResponse

    /**
     * Returns GeneralResponse, the type it shares with getWalletBalance, updateFcmToken, addMoney,
     * addWalletMoneyAuto, gameAdd, uploadImg, the notification writes, withdrawWalletMoney,
     * updateContactDetails and applyPenSeller.
     */
    @POST("userLogout")
    suspend fun userLogout(@Body body: JsonObject): GeneralResponse

    @POST("getHomeData")
    suspend fun getHomeData(@Body body: JsonObject): HomeResponse

    @POST("getWalletBalance")
    suspend fun getWalletBalance(@Body body: JsonObject): GeneralResponse

    @POST("updateFcmToken")
    suspend fun updateFcmToken(@Body body: JsonObject): GeneralResponse

    @POST("paymentSettings")
    suspend fun paymentSettings(@Body body: JsonObject): PaymentSettingsResponse

    /** Manual deposit: text parts plus the payment screenshot, sent as form part "payment_image". */
    @Multipart
    @POST("addMoney")
    suspend fun addMoney(
        @Part("token") token: RequestBody,
        @Part("amount") amount: RequestBody,
        @Part("payment_method") paymentMethod: RequestBody,
        @Part("utr") utr: RequestBody,
        @Part paymentImage: MultipartBody.Part
    ): GeneralResponse

    /**
     * upiIntentCreate, upiIntentResult and upiIntentStatus all parse into UpiIntentResponse.
     */
    @POST("upiIntentCreate")
    suspend fun upiIntentCreate(@Body body: JsonObject): UpiIntentResponse

    @POST("upiIntentResult")
    suspend fun upiIntentResult(@Body body: JsonObject): UpiIntentResponse

    @POST("upiIntentStatus")
    suspend fun upiIntentStatus(@Body body: JsonObject): UpiIntentResponse

    @POST("addWalletMoneyAuto")
    suspend fun addWalletMoneyAuto(@Body body: JsonObject): GeneralResponse

    /**
     * Creating a gateway order and checking it use two different types, GatewayOrderResponse and
     * GatewayStatusResponse.
     */
    @POST("createGatewayOrder")
    suspend fun createGatewayOrder(@Body body: JsonObject): GatewayOrderResponse

    @POST("checkGatewayOrder")
    suspend fun checkGatewayOrder(@Body body: JsonObject): GatewayStatusResponse

    @POST("bidHistory")
    suspend fun bidHistory(@Body body: JsonObject): BidHistoryResponse

    @POST("getCMSData")
    suspend fun getCMSData(@Body body: JsonObject): CMSResponse

    /**
     * Each of the five dear calls parses into its own type from the dear response package.
     */
    @POST("dearGames")
    suspend fun dearGames(@Body body: JsonObject): DearGamesResponse

    @POST("dearTickets")
    suspend fun dearTickets(@Body body: JsonObject): DearTicketsResponse

    @POST("dearBook")
    suspend fun dearBook(@Body body: JsonObject): DearBookResponse

    @POST("dearResult")
    suspend fun dearResult(@Body body: JsonObject): DearResultResponse

    @POST("dearMyTickets")
    suspend fun dearMyTickets(@Body body: JsonObject): DearMyTicketsResponse

    @POST("depositHistoryList")
    suspend fun depositHistoryList(@Body body: JsonObject): DepositHistoryResponse

    @POST("transactionHistoryList")
    suspend fun transactionHistoryList(@Body body: JsonObject): TransactionHistoryResponse

    /**
     * Reuses TransactionHistoryResponse, so commission rows and transaction rows must parse with
     * the same model.
     */
    @POST("commissionHistory")
    suspend fun commissionHistory(@Body body: JsonObject): TransactionHistoryResponse

    /**
     * Parsed as KYCUpdate, a type that no other endpoint here returns.
     */
    @POST("updateKycDetails")
    suspend fun updateKycDetails(@Body body: JsonObject): KYCUpdate

    /** Only for a Retrofit whose base URL is the IFSC service: GET <base>/<IFSC>. */
    @GET("{ifsc}")
    suspend fun ifscValidate(@Path("ifsc") ifsc: String): IfscValidateResponse

    /**
     * Each of the four loto calls parses into its own type from the loto response package.
     */
    @POST("lotoHome")
    suspend fun lotoHome(@Body body: JsonObject): LotoHomeResponse

    @POST("lotoPlaceBet")
    suspend fun lotoPlaceBet(@Body body: JsonObject): LotoBetResponse

    @POST("lotoResults")
    suspend fun lotoResults(@Body body: JsonObject): LotoResultsResponse

    @POST("lotoMyHistory")
    suspend fun lotoMyHistory(@Body body: JsonObject): LotoHistoryResponse

    /**
     * Returns SinglePlayResponse, while gameAdd below returns only a GeneralResponse.
     */
    @POST("getGameList")
    suspend fun getGameList(@Body body: JsonObject): SinglePlayResponse

    @POST("gameAdd")
    suspend fun gameAdd(@Body body: JsonObject): GeneralResponse

    /** Profile picture upload, sent as form part "userfile". */
    @Multipart
    @POST("uploadImg")
    suspend fun uploadImg(
        @Part("token") token: RequestBody,
        @Part file: MultipartBody.Part
    ): GeneralResponse

    @POST("updateProfile")
    suspend fun updateProfile(@Body body: JsonObject): LoginResponse

    /**
     * The list parses into NotificationResponse, while marking one read and clearing all return
     * GeneralResponse.
     */
    @POST("notification")
    suspend fun notification(@Body body: JsonObject): NotificationResponse

    @POST("notificationMarkRead")
    suspend fun notificationMarkRead(@Body body: JsonObject): GeneralResponse

    @POST("notificationClearAll")
    suspend fun notificationClearAll(@Body body: JsonObject): GeneralResponse

    @POST("referEarn")
    suspend fun referEarn(@Body body: JsonObject): ReferEarnResponse

    /**
     * Returns WithdrawRequestResponse, whereas withdrawWalletMoney returns only a GeneralResponse.
     */
    @POST("withdrawRequest")
    suspend fun withdrawRequest(@Body body: JsonObject): WithdrawRequestResponse

    @POST("withdrawWalletMoney")
    suspend fun withdrawWalletMoney(@Body body: JsonObject): GeneralResponse

    @POST("withdrawalAmount")
    suspend fun withdrawalAmount(): WithdrawalSettingsDao

    /**
     * Reading contact details returns PensellerContactResponse; the update and applyPenSeller
     * calls below return GeneralResponse.
     */
    @POST("getContactDetails")
    suspend fun getContactDetails(@Body body: JsonObject): PensellerContactResponse

    @POST("updateContactDetails")
    suspend fun updateContactDetails(@Body body: JsonObject): GeneralResponse

    @POST("applyPenSeller")
    suspend fun applyPenSeller(@Body body: JsonObject): GeneralResponse
}
