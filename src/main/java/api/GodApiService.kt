/*
 * Declares the backend's endpoints as a Retrofit interface: each method names its path and maps a
 * body, query or multipart part to a typed Response. Most calls are suspend functions that return
 * the Response once the call ends. The wish, votive, membership and lamp updates return Single
 * streams for Rx chains instead. The three GraphQL reads share one path and differ only in the
 * query document inside GraphRequestBody and the type the reply is parsed into.
 */
package api

import com.privovio.godofwealth.repository.god.remote.api.becomemember.BecomeMemberWithoutReceiptRequestBody
import com.privovio.godofwealth.repository.god.remote.api.becomemember.BecomeMemberWithoutReceiptResponseBody
import com.privovio.godofwealth.repository.god.remote.api.clearwishforfriend.ClearWishForFriendContentResponseBody
import com.privovio.godofwealth.repository.god.remote.api.deletemywish.DeleteMyWishResponseBody
import com.privovio.godofwealth.repository.god.remote.api.fortune.GetFortuneResponseBody
import com.privovio.godofwealth.repository.god.remote.api.fortunepoemnumber.GetFortunePoemNumberResponseBody
import com.privovio.godofwealth.repository.god.remote.api.getlunarbyrange.GetLunarCalByRangeDateOnlyRequestBody
import com.privovio.godofwealth.repository.god.remote.api.getlunarbyrange.GetLunarCalByRangeRequestBody
import com.privovio.godofwealth.repository.god.remote.api.getlunardata.GetLunarDataRequestBody
import com.privovio.godofwealth.repository.god.remote.api.getlunardata.GetLunarDataResponseBody
import com.privovio.godofwealth.repository.god.remote.api.getverifycode.GetVerifyCodeRequestBody
import com.privovio.godofwealth.repository.god.remote.api.register.email.RegisterByEmailRequestBody
import com.privovio.godofwealth.repository.god.remote.api.register.email.RegisterByEmailResponseBody
import com.privovio.godofwealth.repository.god.remote.api.register.phone.RegisterByPhoneRequestBody
import com.privovio.godofwealth.repository.god.remote.api.getverifycode.GetVerifyCodeResponseBody
import com.privovio.godofwealth.repository.god.remote.api.login.LoginRequestBody
import com.privovio.godofwealth.repository.god.remote.api.login.LoginResponseBody
import com.privovio.godofwealth.repository.god.remote.api.returnwish.GetReturnWishResponseBody
import com.privovio.godofwealth.repository.god.remote.api.setting.ModifyHeadImageResponse
import com.privovio.godofwealth.repository.god.remote.api.setting.ModifyNickNameRequestBody
import com.privovio.godofwealth.repository.god.remote.api.setting.ModifyNickNameResponseBody
import com.privovio.godofwealth.repository.god.remote.api.updatemywish.UpdateMyWishRequestBody
import com.privovio.godofwealth.repository.god.remote.api.updatemywish.UpdateMyWishResponseBody
import com.privovio.godofwealth.repository.god.remote.api.uploadVotive.UploadVotiveRequestBody
import com.privovio.godofwealth.repository.god.remote.api.wishforfriend.WishForFriendRequestBody
import com.privovio.godofwealth.repository.god.remote.api.wishforfriend.WishForFriendResponseBody
import com.privovio.godofwealth.repository.god.remote.graphql.GraphRequestBody
import com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp.GetCalneNorResponseBody
import com.privovio.godofwealth.repository.god.remote.graphql.getmywish.GetMyWishResponseBody
import com.privovio.godofwealth.repository.god.remote.graphql.getotherswish.GetOthersWishResponseBody
import com.google.gson.JsonObject
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The app's own REST API (base URL from ServiceDefinitions). Paths are the ones its callers imply;
 * the GraphQL-text calls post their query document to "graphql".
 */
interface GodApiService {

    /**
     * Returning Response means an HTTP error status does not throw: callers check isSuccessful,
     * and body() is null on failure. Only network or parsing failures throw from the suspend call.
     */
    @POST("Login")
    suspend fun login(@Body body: LoginRequestBody): Response<LoginResponseBody>

    @POST("RegisterByEmail")
    suspend fun registerByEmail(@Body body: RegisterByEmailRequestBody): Response<RegisterByEmailResponseBody>

    /**
     * The reply body is ignored, so success is read from the status code alone.
     */
    @POST("RegisterByPhone")
    suspend fun registerByPhone(@Body body: RegisterByPhoneRequestBody): Response<Unit>

    @POST("GetVerifyCode")
    suspend fun getVerifyCode(@Body body: GetVerifyCodeRequestBody): Response<GetVerifyCodeResponseBody>

    @POST("GetLunarData")
    suspend fun getLunarData(@Body body: GetLunarDataRequestBody): Response<GetLunarDataResponseBody>

    /**
     * The reply is a list of day entries, each parsed with the same type as a single GetLunarData
     * reply.
     */
    @POST("GetLunarCalByRange")
    suspend fun getLunarCalByRange(@Body body: GetLunarCalByRangeRequestBody): Response<List<GetLunarDataResponseBody>>

    @POST("GetLunarCalByRangeDateOnly")
    suspend fun getLunarCalByRangeDateOnly(@Body body: GetLunarCalByRangeDateOnlyRequestBody): Response<List<GetLunarDataResponseBody>>

    /**
     * star goes in the URL as the query parameter star, not in a body.
     */
    @GET("GetFortune")
    suspend fun getFortune(@Query("star") star: String): Response<GetFortuneResponseBody>

    /**
     * Takes no input, so the server decides which poem number to return.
     */
    @GET("GetFortunePoemNumber")
    suspend fun getFortunePoemNumber(): Response<GetFortunePoemNumberResponseBody>

    /**
     * Same path as getOthersWish and getCalneNor; the query text in the body picks the data, and
     * the Response type must match the shape that query returns.
     */
    @POST("graphql")
    suspend fun getMyWish(@Body body: GraphRequestBody): Response<GetMyWishResponseBody>

    @POST("graphql")
    suspend fun getOthersWish(@Body body: GraphRequestBody): Response<GetOthersWishResponseBody>

    @POST("graphql")
    suspend fun getCalneNor(@Body body: GraphRequestBody): Response<GetCalneNorResponseBody>

    @POST("WishForFriend")
    suspend fun wishForFriend(@Body body: WishForFriendRequestBody): Response<WishForFriendResponseBody>

    /**
     * Sends no body, so the server must work out whose content to clear from the request alone.
     */
    @POST("ClearWishForFriendContent")
    suspend fun clearWishForFriendContent(): Response<ClearWishForFriendContentResponseBody>

    @POST("ModifyNickName")
    suspend fun modifyNickName(@Body body: ModifyNickNameRequestBody): Response<ModifyNickNameResponseBody>

    @Multipart
    @POST("ModifyHeadImage")
    suspend fun modifyHeadImage(@Part multipart: MultipartBody.Part): Response<ModifyHeadImageResponse>

    /** The wish calls return Rx streams (Retrofit's RxJava2 call adapter). */
    @POST("UpdateMyWish")
    fun updateMyWish(@Body body: UpdateMyWishRequestBody): Single<Response<UpdateMyWishResponseBody>>

    /**
     * The reply stays a raw Gson JsonObject, so callers read its fields by name with no typed
     * model.
     */
    @POST("UploadVotive")
    fun uploadVotive(@Body body: UploadVotiveRequestBody): Single<Response<JsonObject>>

    /**
     * No body is sent; on any failure the Single emits an error, where the suspend calls throw.
     */
    @POST("DeleteMyWish")
    fun deleteMyWish(): Single<Response<DeleteMyWishResponseBody>>

    /** pay7: the member's paid state as the backend holds it (the pay dialog after a purchase). */
    @POST("BecomeMemberWithoutReceipt")
    fun becomeMemberWithoutReceipt(@Body body: BecomeMemberWithoutReceiptRequestBody): Single<Response<BecomeMemberWithoutReceiptResponseBody>>

    /**
     * Suspend like the reads above, returning the list in server order.
     */
    @POST("ReturnWishes")
    suspend fun getReturnWishes(): Response<List<GetReturnWishResponseBody>>

    /** The lamp editor's update (EditLightUpViewModel.updateCalneNor). */
    @POST("UpdateCalneNor")
    fun updateCalneNor(@Body body: com.privovio.godofwealth.repository.god.remote.api.updatelamp.UpdateCalneNorRequestBody): Single<Response<com.privovio.godofwealth.repository.god.remote.api.updatelamp.UpdateCalneNorResponseBody>>
}
