package com.privovio.godofwealth.respository.god.remote

import android.content.res.AssetManager
import api.ApiClientProvider
import api.GodApiService
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.graphql.GraphRequestBody
import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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
     * The user's lamp (calneNor) from the GraphQL-text call; a missing one is a failed Result.
     */
    suspend fun fetchLatest() = withContext(dispatcher) {
        runCatching { api.getCalneNor(GraphRequestBody(readAssetFile("graphql/god_lamp.txt"))) }
            .mapCatching { CalneNorResponseMapper(it).getOrThrow() ?: throw EmptyBodyException() }
    }


}
