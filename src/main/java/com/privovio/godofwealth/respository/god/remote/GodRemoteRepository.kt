/*
 * Gives the app's wish, diary, fortune, calendar and account features one entry point to
 * GodApiService through the ApiClientProvider contract. Each suspend method moves its API call
 * onto the IO dispatcher and wraps it in runCatching, so any exception comes back as a failed
 * Result rather than being thrown. The three Single-based methods (verify code, wish update,
 * votive upload) instead map the raw response and leave errors to the Rx error channel. The two
 * wish-list queries first load GraphQL query text from bundled assets through readAssetFile.
 */
package com.privovio.godofwealth.respository.god.remote

import android.content.res.AssetManager
import com.privovio.godofwealth.repository.god.remote.api.getverifycode.GetVerifyCodeRequestBody
import com.privovio.godofwealth.repository.god.remote.api.updatemywish.UpdateMyWishRequestBody
import com.privovio.godofwealth.repository.god.remote.api.uploadVotive.UploadVotiveRequestBody
import com.privovio.godofwealth.repository.god.remote.graphql.GraphRequestBody
import com.google.gson.Gson
import diary.DiaryPostApiModel
import godapi.ApiClientProvider
import godapi.GodApiService
import io.reactivex.Single
import session.SessionStore
import app.events.StreamUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.util.Calendar
import java.util.Date

class GodRemoteRepository(
    private val assetManager: AssetManager,
    private val api: GodApiService,
    private val gson: Gson,
    private val session: SessionStore
) : ApiClientProvider {

    /**
     * Shared by every suspend method, so each network call runs off the caller's thread.
     */
    private val dispatcher = Dispatchers.IO

    override suspend fun getMyWish(): Result<RawWishList> {
        // The asset is read before withContext, on the caller's dispatcher and outside
        // runCatching, so a failed read is thrown to the caller instead of coming back as
        // Result.failure.
        val body = GraphRequestBody(readAssetFile("graphql/my_wish.txt"))
        return withContext(dispatcher) {
            // runCatching catches any Throwable from the call, so the caller must check isSuccess
            // or use getOrNull rather than rely on a try/catch.
            kotlin.runCatching {
                api.getMyWish(body)
            }
        }
    }

    override suspend fun getOthersWish(): Result<RawWishList> {
        // Same pattern as getMyWish, only with a different query file; the asset-read caveat
        // applies here too.
        val body = GraphRequestBody(readAssetFile("graphql/others_wish.txt"))
        return withContext(dispatcher) {
            kotlin.runCatching {
                api.getOthersWish(body)
            }
        }
    }

    override fun getVerifyCode(phone: String): Single<PhoneNumberToken> {

        val body = GetVerifyCodeRequestBody(phone)

        return api
            .getVerifyCode(body)
            .map {
                // body() is asserted non-null; a null body throws inside map, and the Single emits
                // that exception as onError.
                val responseBody = it.body()!!
                // Expiry is timeOut taken as seconds, converted to milliseconds and added to the
                // current wall-clock time, e.g. timeOut 60 at now=1000000 gives 1060000.
                PhoneNumberToken(
                    token = responseBody.verificationId,
                    expiredTimeMills = Date().time + (responseBody.timeOut * 1000)
                )
            }
    }

    override fun updateMyWish(content: String, status: Boolean): Single<WishId> {

        val body = UpdateMyWishRequestBody(content, status)

        return api.updateMyWish(body).map {
            // Safe calls mean a missing body, data or updateMyWish field yields WishId(null)
            // rather than an error.
            WishId(it.body()?.data?.updateMyWish?.id)
        }
    }

    override fun uploadVotive(content: String): Single<Unit> {
        val body = UploadVotiveRequestBody(content)

        // Only success or failure of the upload reaches the caller; the response content is
        // dropped.
        return api.uploadVotive(body)
            .map { Unit }
    }

    /**
     * Blocking I/O that runs on whatever thread calls it; use closes the reader even if readText
     * throws.
     */
    fun readAssetFile(asset: String): String {
        val bufferReader: BufferedReader =
            assetManager.open(asset).bufferedReader()
        return bufferReader.use { StreamUtils.readText(it) }
    }

    override suspend fun sendWishMessage(
        userId: String,
        wishId: String
    ): Result<WishMessageResponseBody> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                // Every remaining suspend method follows this shape, so a new endpoint should wrap
                // its call the same way to keep failures inside Result.
                api.sendWishMessage(userId, wishId)
            }
        }
    }

    override suspend fun queryFriendWishes(pageSize: Int, friendId: String): Result<FriendWishes> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                api.getFriendWishQuery(pageSize, friendId)
            }
        }
    }

    override suspend fun queryFriendWishesPage(pageSize: Int, friendId: String): Result<FriendWishesPage> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                api.getFriendWishes(pageSize, friendId)
            }
        }
    }

    override suspend fun queryPoemById(id: Int): Result<Poem> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                api.getPoemById(id = id)
            }
        }
    }

    override suspend fun queryFortunePoemNumber(): Result<FortunePoemNumber> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                api.getFortunePoemNumber()
            }
        }
    }

    override suspend fun queryFortuneDailySentence(): Result<FortuneDailySentence> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                api.getFortuneDailySentence()
            }
        }
    }

    override suspend fun queryLunarData(year: Int, month: Int, day: Int): Result<LunarData> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                api.getLunarData(year = year, month = month, day = day)
            }
        }
    }

    override suspend fun queryTag(): Result<List<TagApiModel>> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                api.get_tag()
            }
        }
    }

    override suspend fun queryDiaryBetweenDate(
        userId: String,
        lunarStart: Calendar,
        lunarEnd: Calendar,
        view: String
    ): Result<List<DiaryApiModel>?> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                // The API takes the range first, then userId and view, which differs from this
                // method's parameter order.
                api.queryDiaryBetweenDate(lunarStart, lunarEnd, userId, view)
            }
        }
    }

    override suspend fun createDiary(diary: DiaryPostApiModel): Result<DiaryApiModel> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                api.createDiary(diary)
            }
        }
    }

    override suspend fun requestAlbumRandomImage(postId: String): Result<ByteArray> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                // The postId is sent as the API's bookId parameter.
                api.requestRandomAlbumImage(bookId = postId)
            }
        }
    }

    /**
     * A successful Result may still hold null, so callers handle both failure and a null value.
     */
    override suspend fun requestUserInfo(userId: String): Result<UserInfo?> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                api.requestUserInfo(userId = userId)
            }
        }
    }

    override suspend fun fetchFortuneSetting(): Result<FortuneSetting> {
        return withContext(dispatcher) {
            kotlin.runCatching {
                api.getFortuneSetting()
            }
        }
    }

    /**
     * The return type is inferred as Result of whatever api.queryDiaryPage returns, so changing
     * that API signature changes this method's type silently.
     */
    override suspend fun queryDiaryPage(offset: Int, userId: String) =
        withContext(dispatcher) {
            kotlin.runCatching {
                api.queryDiaryPage(offset, userId)
            }
        }

    override suspend fun deleteWish(wishId: String) =
        withContext(dispatcher) {
            kotlin.runCatching {
                api.deleteWish(wishId)
            }
        }

    override suspend fun saveFortunePoem(userId: String, poemId: Int, view: String) =
        withContext(dispatcher) {
            kotlin.runCatching {
                // The arguments are reordered for the API, which takes view before poemId.
                api.saveFortunePoem(userId, view, poemId)
            }
        }

    /**
     * Like the other expression-bodied methods, its Result type follows api.login; a failed login
     * surfaces as Result.failure, not an exception.
     */
    override suspend fun login(token: String) =
        withContext(dispatcher) {
            kotlin.runCatching {
                api.login(token)
            }
        }

    override suspend fun queryWish(wishId: String) =
        withContext(dispatcher) {
            kotlin.runCatching {
                api.queryWish(wishId)
            }
        }

    override suspend fun deleteDiary(diaryId: String) =
        withContext(dispatcher) {
            kotlin.runCatching {
                api.deleteDiary(diaryId)
            }
        }

    override suspend fun updateNickname(nickname: String) =
        withContext(dispatcher) {
            kotlin.runCatching {
                api.updateNickname(nickname)
            }
        }

    override suspend fun uploadAvatar(imageUrl: String) =
        withContext(dispatcher) {
            kotlin.runCatching {
                api.uploadAvatar(imageUrl)
            }
        }

    /**
     * The liked flag is passed through unchanged, so the same call both likes and unlikes a wish.
     */
    override suspend fun likeWish(wishId: String, liked: Boolean) =
        withContext(dispatcher) {
            kotlin.runCatching {
                api.likeWish(wishId, liked)
            }
        }
}
