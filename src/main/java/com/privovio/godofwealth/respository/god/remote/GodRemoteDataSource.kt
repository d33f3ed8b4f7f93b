package com.privovio.godofwealth.respository.god.remote

import android.content.res.AssetManager
import api.ApiClientProvider
import api.GodApiService
import com.privovio.godofwealth.repository.god.remote.api.becomemember.BecomeMemberWithoutReceiptRequestBody
import com.privovio.godofwealth.repository.god.remote.api.becomemember.BecomeMemberWithoutReceiptResponseBody
import com.privovio.godofwealth.repository.god.remote.api.updatemywish.UpdateMyWishRequestBody
import com.privovio.godofwealth.repository.god.remote.api.uploadVotive.UploadVotiveRequestBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import com.privovio.godofwealth.repository.god.remote.graphql.GraphRequestBody
import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

typealias GodRemoteDataSource2 = GodRemoteDataSource

class GodRemoteDataSource(
    private val assets: AssetManager,
    val api: GodApiService,
    val gson: Gson,
    val apolloClient: ApolloClient,
) : ApiClientProvider {

    fun readAssetFile(asset: String): String = assets.open(asset).bufferedReader().use { it.readText() }

    private val dispatcher = Dispatchers.IO

    /**
     * Runs on the IO dispatcher, and any exception from the upload becomes a failed Result.
     */
    suspend fun modifyHeadImage(imagePath: String) = withContext(dispatcher) {
        ModifyHeadImageLambda(this@GodRemoteDataSource, imagePath)()
    }

    /**
     * The member's own wish, from the GraphQL-text call.
     */
    suspend fun getMyWish() = withContext(dispatcher) {
        GetMyWishLambda(this@GodRemoteDataSource, GraphRequestBody(readAssetFile("graphql/my_wish.txt")))()
    }

    /**
     * The wish the member made for a friend, from the GraphQL-text call.
     */
    suspend fun getOthersWish() = withContext(dispatcher) {
        GetOthersWishLambda(this@GodRemoteDataSource, GraphRequestBody(readAssetFile("graphql/others_wish.txt")))()
    }

    /**
     * Saves the wish the member makes for a friend (WishForFriendLambda).
     */
    suspend fun wishForFriend(content: String, isPublished: Boolean) = withContext(dispatcher) {
        WishForFriendLambda(this@GodRemoteDataSource, content, isPublished)()
    }

    /**
     * Clears the wish for a friend once it came true (ClearWishForFriendLambda).
     */
    suspend fun clearWishForFriendContent() = withContext(dispatcher) {
        ClearWishForFriendLambda(this@GodRemoteDataSource)()
    }

    /**
     * The user's lamp (calneNor) from the GraphQL-text call; a missing one is a failed Result.
     */
    suspend fun fetchLatest() = withContext(dispatcher) {
        runCatching { api.getCalneNor(GraphRequestBody(readAssetFile("graphql/god_lamp.txt"))) }
            .mapCatching { CalneNorResponseMapper(it).getOrThrow() ?: throw EmptyBodyException() }
    }

    /**
     * Saves the member's own wish. The stream emits a Result: success with the saved wish (an
     * empty list when the body names none), a TodoException on 400, an HttpException otherwise.
     */
    fun updateMyWish(content: String, isPublic: Boolean): Single<Result<List<*>>> =
        api.updateMyWish(UpdateMyWishRequestBody(content, isPublic)).map { response ->
            wishResult(response) { listOfNotNull(it.data?.updateMyWish) }
        }

    /**
     * Posts the member's votive (the thanks for a wish come true): success with the stored votive.
     */
    fun uploadVotive(content: String): Single<Result<List<*>>> =
        api.uploadVotive(UploadVotiveRequestBody(content)).map { response -> wishResult(response) { listOfNotNull(it.get("data")) } }

    /**
     * Deletes the member's own wish: success with the server's message.
     */
    fun deleteMyWish(): Single<Result<String?>> = api.deleteMyWish().map { response -> wishResult(response) { it.data } }

    /**
     * Other members' published wishes, returned to the believer as examples.
     */
    suspend fun fetchReturnWishes() = withContext(dispatcher) {
        runCatching { api.getReturnWishes() }.mapCatching { wishResult(it) { list -> list }.getOrThrow() }
    }

    /**
     * pay7: the member's paid state and donated amount (PayViewModel after a purchase).
     */
    @Suppress("UNCHECKED_CAST")
    fun becomeMemberWithoutReceipt(input: BecomeMemberWithoutReceiptRequestBody): Single<Result<BecomeMemberWithoutReceiptResponseBody.Data>> =
        api.becomeMemberWithoutReceipt(input).map { BecomeMemberResultMapper(it) as Result<BecomeMemberWithoutReceiptResponseBody.Data> }

    private fun <T, R> wishResult(response: Response<T>, value: (T) -> R): Result<R> = when {
        response.isSuccessful -> response.body()?.let { Result.success(value(it)) } ?: Result.failure(EmptyBodyException())
        response.code() == 400 -> Result.failure(TodoException(response.errorBody()))
        else -> Result.failure(HttpException(response))
    }
}
