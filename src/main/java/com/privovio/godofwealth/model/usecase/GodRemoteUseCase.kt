/*
 * Wraps a remote data source in suspend calls, each forwarding its arguments to one remote
 * operation: submitting or fetching posts, deleting posts or comments, paging posts and comments,
 * counting posts or sending a message. Most calls switch onto the IO dispatcher first. The paging
 * calls share PAGE_SIZE, so every page request asks for the same number of items. Beyond the
 * exposed preferences store and the remote source, the class keeps no state of its own.
 */
package com.privovio.godofwealth.model.usecase

import com.apollographql.apollo3.api.Optional
import com.privovio.godofwealth.respository.god.remote.FetchCommentByIdSuspend
import com.privovio.godofwealth.respository.god.remote.FetchPostSuspend
import com.privovio.godofwealth.respository.god.remote.FetchPostsPageSuspend2
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.respository.god.remote.PostCountLambda
import com.privovio.godofwealth.respository.god.remote.SendMessageLambda
import com.privovio.godofwealth.respository.god.remote.deleteComment
import com.privovio.godofwealth.respository.god.remote.deletePost
import com.privovio.godofwealth.respository.god.remote.fetchComments
import com.privovio.godofwealth.respository.god.remote.fetchPost
import com.privovio.godofwealth.respository.god.remote.fetchPostsPageSuspend
import com.privovio.godofwealth.respository.god.remote.submitPost
import input.SubmitPostRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs2.SeekExplainStore
import kotlin.coroutines.CoroutineContext

/**
 * ## 透過網路根據條件來各種的取得資料
 *
 * @property preferences 本地資料儲存管理者
 * @property remoteService 用來存取api的管理者
 * @property dispatcher 工作調度器
 * */
class GodRemoteUseCase(
    val preferences: SeekExplainStore,
    val remoteService: GodRemoteDataSource
) {
    /**
     * Used by the wrapped calls, while fetchPagedList, fetchPagedDetail and fetchTopList run on
     * whatever context the caller uses.
     */
    private val dispatcher: CoroutineContext = Dispatchers.IO

    /**
     * 取得公告
     *
     * @param relativePath api網址相對路徑
     */
    suspend fun fetchNotice(relativePath: String) = withContext(dispatcher) {
        // The text is posted unchanged to the forum board as a new, non-anonymous post.
        remoteService.submitPost(SubmitPostRequest(groupId = Optional.Present("609a18246e1b7ec20540014b"), content = relativePath, anonymously = Optional.Present(false)))
    }

    /**
     * 取得廣告
     *
     * @param relativePath api網址相對路徑
     */
    suspend fun fetchBanner(relativePath: String) = withContext(dispatcher) {
        // Passes the argument straight through as the id of the post to delete.
        remoteService.deletePost(relativePath)
    }

    /**
     * 取得活動
     *
     * @param relativePath api網址相對路徑
     */
    suspend fun fetchActivity(relativePath: String) = withContext(dispatcher) {
        // Passes the argument straight through as the id of the comment to delete.
        remoteService.deleteComment(relativePath)
    }

    /**
     * 用分頁的方式來取得 List<Item>
     *
     * @param relativePath api網址相對路徑
     */
    suspend fun fetchPagedList(relativePath: String) =
        FetchPostsPageSuspend2(remoteService, PAGE_SIZE, relativePath)()

    /**
     * 用分頁的方式來取得 ItemDetail
     *
     * @param relativePath api網址相對路徑
     */
    suspend fun fetchPagedDetail(relativePath: String) =
        remoteService.fetchPostsPageSuspend(PAGE_SIZE, relativePath)

    /**
     * 取得排行榜的前100名
     */
    suspend fun fetchTopList() =
        PostCountLambda(remoteService, 100)()

    /**
     * 根據星期(week)跟地址(address)來取得單個的資料
     *
     * @param week 星期
     * @param address api地址
     */
    suspend fun fetchByTwoKeys(week: String, address: String) = withContext(dispatcher) {
        // week becomes the post id, and address becomes the cursor after which up to PAGE_SIZE
        // (25) comments are requested.
        remoteService.fetchComments(postId = week, after = address, commentCount = PAGE_SIZE)
    }

    /**
     * 取得一個每日占卜功能的按鈕資料
     *
     * @param token jwtToken
     */
    suspend fun fetchSetting(token: String) = withContext(dispatcher) {
        // The token is passed as the id of the post to fetch.
        remoteService.fetchPost(token)
    }

    /**
     * 取得一個簡單的每月占卜資訊
     *
     * @param token jwtToken
     */
    suspend fun fetchHistory(token: String) = withContext(dispatcher) {
        // Builds a one-shot callable from the source and token, then invokes it immediately.
        FetchPostSuspend(remoteService, token)()
    }

    /**
     * @param token jwtToken
     */
    suspend fun fetchProfile(token: String) = withContext(dispatcher) {
        // Follows the same pattern as fetchHistory, using FetchCommentByIdSuspend.
        FetchCommentByIdSuspend(remoteService, token)()
    }

    /**
     * 用雙key的方式取得占卜的資料網址
     */
    suspend fun fetchByPair(first: String, second: String) = withContext(dispatcher) {
        // Both keys go to SendMessageLambda in the order given.
        SendMessageLambda(remoteService, first, second)()
    }

    /**
     * PAGE_SIZE is shared by fetchPagedList, fetchPagedDetail and fetchByTwoKeys, so changing it
     * changes all three page lengths at once.
     */
    companion object {
        /** 一頁有的最大資料數量 */
        const val PAGE_SIZE = 25
    }
}
