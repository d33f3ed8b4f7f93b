/*
 * Supplies Koin definition functions for the backend HTTP APIs and the services built on them, one
 * ServiceDefinitions instance per index. Koin calls invoke with the resolving Scope and a
 * ParametersHolder; invoke ignores the parameters and switches on index. Each even index turns the
 * qualified Retrofit instance into an implementation of one API interface. The odd index after it
 * resolves AppContext and that same API type from the scope, and sometimes Gson. Indices 1, 13 and
 * 25 return a service built from those dependencies, and the companion object names every index so
 * registration code picks a behaviour by property rather than by number.
 */
package app.di.modules

import app.coroutine.SearchApi
import backend.AppContext
import badge.BadgeApi
import channel.ChannelApi
import com.privovio.backend2.identityprovider.service.TokenApi
import com.privovio.backend2.identityprovider.service.TokenRevocationService
import com.privovio.backend2.notification.service.NotificationApi
import com.privovio.backend2.notification.service.NotificationTokenService
import com.privovio.backend2.profile.service.ProfileApi
import com.privovio.backend2.profile.service.ProfileServiceImpl
import com.google.gson.Gson
import feed.FeedApi
import kotlin.jvm.internal.Lambda
import like.LikeApi
import message.MessageApi
import notification.ReportApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import qualifier.ApiModule
import qualifier.RetrofitQualifiers
import retrofit2.Retrofit
import reward.RewardApi
import share.ShareApi
import status.StatusApi
import tag.TagApi
import tag.TagApiHelper
import badge.BadgeApiHelper
import like.LikeApiHelper
import share.ShareApiHelper
import vote.VoteApiHelper
import reward.RewardApiHelper
import status.StatusApiHelper
import app.coroutine.SearchApiHelper
import com.privovio.backend2.profile.service.ProfileService
import vote.VoteApi

/**
 * Koin definitions for the backend APIs and their services, selected by [index].
 * Definitions without a service to build resolve their dependencies and then fail
 * with a NullPointerException.
 */
class ServiceDefinitions<T>(val index: Int) : Lambda<T>(2), Function2<Scope, ParametersHolder, T> {
    /**
     * The when expression yields a plain Any, so the cast to T is unchecked; because T is erased
     * at runtime, a mismatch between a property's type argument and what its branch returns only
     * surfaces where the caller uses the value, as a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, params: ParametersHolder): T {
        // index is fixed at construction, so an instance always takes the same branch; for example
        // profileRepositoryDefinition, built with 25, constructs a new ProfileServiceImpl on every
        // invoke, and any caching is up to how Koin registers it.
        return (when (index) {
            0 -> {
                // The RetrofitQualifiers.retrofit qualifier selects one named Retrofit definition;
                // an unqualified lookup would search for a different definition and Koin would
                // throw if none were registered.
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                // Retrofit.create builds a dynamic proxy for the interface, taking base URL,
                // converters and HTTP client from the resolved Retrofit instance; every even
                // branch repeats this pattern with only the interface changed.
                retrofit.create(TokenApi::class.java)
            }
            1 -> {
                val context = scope.get<AppContext>()
                // TokenApi comes from the container rather than being created here, so it is
                // whatever the registered TokenApi definition supplies, such as
                // identityProviderApiDefinition at index 0.
                val tokenApi = scope.get<TokenApi>()
                // Gson is looked up under ApiModule.gson, a qualifier separate from the Retrofit
                // one; branches 13, 19, 23 and 25 use the same qualifier, so all of them share
                // whichever Gson that name resolves to.
                val gson = scope.get<Gson>(ApiModule.gson)
                // The single AppContext instance fills the tokenStore role here, the appInfo role
                // in branch 13 and the tokenProvider role in branch 25.
                TokenRevocationService(
                    tokenStore = context,
                    api = tokenApi,
                    gson = gson
                )
            }
            2 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(ReportApi::class.java)
            }
            3 -> {
                val context = scope.get<AppContext>()
                val reportApi = scope.get<ReportApi>()
                throw NullPointerException()
            }
            4 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(ChannelApi::class.java)
            }
            5 -> {
                val context = scope.get<AppContext>()
                val channelApi = scope.get<ChannelApi>()
                throw NullPointerException()
            }
            6 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(FeedApi::class.java)
            }
            7 -> {
                val context = scope.get<AppContext>()
                val feedApi = scope.get<FeedApi>()
                throw NullPointerException()
            }
            8 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(MessageApi::class.java)
            }
            9 -> {
                val context = scope.get<AppContext>()
                val messageApi = scope.get<MessageApi>()
                throw NullPointerException()
            }
            10 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(TagApi::class.java)
            }
            11 -> {
                val context = scope.get<AppContext>()
                val tagApi = scope.get<TagApi>()
                throw NullPointerException()
            }
            12 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(NotificationApi::class.java)
            }
            13 -> {
                val context = scope.get<AppContext>()
                val notificationApi = scope.get<NotificationApi>()
                val gson = scope.get<Gson>(ApiModule.gson)
                // Assembled the same way as branch 1: the context, the NotificationApi resolved
                // from the container, and the qualified Gson, passed by named argument.
                NotificationTokenService(
                    appInfo = context,
                    apiService = notificationApi,
                    gson = gson
                )
            }
            14 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(StatusApi::class.java)
            }
            15 -> {
                val context = scope.get<AppContext>()
                val statusApi = scope.get<StatusApi>()
                throw NullPointerException()
            }
            16 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(BadgeApi::class.java)
            }
            17 -> {
                val context = scope.get<AppContext>()
                val badgeApi = scope.get<BadgeApi>()
                throw NullPointerException()
            }
            18 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(LikeApi::class.java)
            }
            19 -> {
                val context = scope.get<AppContext>()
                val gson = scope.get<Gson>(ApiModule.gson)
                val likeApi = scope.get<LikeApi>()
                throw NullPointerException()
            }
            20 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(ShareApi::class.java)
            }
            21 -> {
                val context = scope.get<AppContext>()
                val shareApi = scope.get<ShareApi>()
                throw NullPointerException()
            }
            22 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(VoteApi::class.java)
            }
            23 -> {
                val context = scope.get<AppContext>()
                val gson = scope.get<Gson>(ApiModule.gson)
                val voteApi = scope.get<VoteApi>()
                throw NullPointerException()
            }
            24 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(ProfileApi::class.java)
            }
            25 -> {
                val context = scope.get<AppContext>()
                val profileApi = scope.get<ProfileApi>()
                val gson = scope.get<Gson>(ApiModule.gson)
                // Every dependency is resolved before construction, so if AppContext, ProfileApi
                // or the qualified Gson is not registered, Koin throws from the matching get call
                // and the constructor never runs.
                ProfileServiceImpl(
                    tokenProvider = context,
                    api = profileApi,
                    gson = gson
                )
            }
            26 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(RewardApi::class.java)
            }
            27 -> {
                val context = scope.get<AppContext>()
                val rewardApi = scope.get<RewardApi>()
                throw NullPointerException()
            }
            28 -> {
                val retrofit = scope.get<Retrofit>(RetrofitQualifiers.retrofit)
                retrofit.create(SearchApi::class.java)
            }
            else -> {
                // Any index outside 0 to 28 reaches this branch, which covers 29 from
                // searchRepositoryDefinition as well as any other number passed to the
                // constructor.
                val context = scope.get<AppContext>()
                val searchApi = scope.get<SearchApi>()
                throw NullPointerException()
            }
        }) as T
    }
    
    /**
     * Definitions come in pairs: each API property holds an even index and its repository property
     * the next odd one, for example statusApiDefinition is 14 and statusRepositoryDefinition is
     * 15, matching the order of the when branches.
     */
    companion object {
        @JvmStatic
        internal val identityProviderApiDefinition = ServiceDefinitions<TokenApi>(0)
        
        @JvmStatic
        val identityProviderRepositoryDefinition = ServiceDefinitions<TokenRevocationService>(1)
        
        @JvmStatic
        val reportApiDefinition = ServiceDefinitions<ReportApi>(2)
        
        @JvmStatic
        val reportRepositoryDefinition = ServiceDefinitions<Any>(3)
        
        @JvmStatic
        val channelApiDefinition = ServiceDefinitions<ChannelApi>(4)
        
        @JvmStatic
        val channelRepositoryDefinition = ServiceDefinitions<Any>(5)
        
        @JvmStatic
        val feedApiDefinition = ServiceDefinitions<FeedApi>(6)
        
        @JvmStatic
        val feedRepositoryDefinition = ServiceDefinitions<Any>(7)
        
        @JvmStatic
        val messageApiDefinition = ServiceDefinitions<MessageApi>(8)
        
        @JvmStatic
        val messageRepositoryDefinition = ServiceDefinitions<Any>(9)
        
        @JvmStatic
        val tagApiDefinition = ServiceDefinitions<TagApi>(10)
        
        @JvmStatic
        val tagRepositoryDefinition = ServiceDefinitions<TagApiHelper>(11)
        
        /**
         * Like the TokenApi and ProfileApi definitions, this one is internal, so only code in the
         * same module can reference it when registering definitions.
         */
        @JvmStatic
        internal val notificationApiDefinition = ServiceDefinitions<NotificationApi>(12)
        
        @JvmStatic
        val notificationRepositoryDefinition = ServiceDefinitions<NotificationTokenService>(13)
        
        @JvmStatic
        val statusApiDefinition = ServiceDefinitions<StatusApi>(14)
        
        @JvmStatic
        val statusRepositoryDefinition = ServiceDefinitions<StatusApiHelper>(15)
        
        @JvmStatic
        val badgeApiDefinition = ServiceDefinitions<BadgeApi>(16)
        
        @JvmStatic
        val badgeRepositoryDefinition = ServiceDefinitions<BadgeApiHelper>(17)
        
        @JvmStatic
        val likeApiDefinition = ServiceDefinitions<LikeApi>(18)
        
        @JvmStatic
        val likeRepositoryDefinition = ServiceDefinitions<LikeApiHelper>(19)
        
        @JvmStatic
        val shareApiDefinition = ServiceDefinitions<ShareApi>(20)
        
        @JvmStatic
        val shareRepositoryDefinition = ServiceDefinitions<ShareApiHelper>(21)
        
        @JvmStatic
        val voteApiDefinition = ServiceDefinitions<VoteApi>(22)
        
        @JvmStatic
        val voteRepositoryDefinition = ServiceDefinitions<VoteApiHelper>(23)
        
        @JvmStatic
        internal val profileApiDefinition = ServiceDefinitions<ProfileApi>(24)
        
        /**
         * The type argument is the ProfileService interface while branch 25 constructs
         * ProfileServiceImpl, so callers receive the result typed as ProfileService.
         */
        @JvmStatic
        val profileRepositoryDefinition = ServiceDefinitions<ProfileService>(25)
        
        @JvmStatic
        val rewardApiDefinition = ServiceDefinitions<RewardApi>(26)
        
        @JvmStatic
        val rewardRepositoryDefinition = ServiceDefinitions<RewardApiHelper>(27)
        
        @JvmStatic
        val searchApiDefinition = ServiceDefinitions<SearchApi>(28)
        
        /**
         * No when branch is labelled 29, so this definition is answered by the else branch, which
         * resolves AppContext and SearchApi from the scope.
         */
        @JvmStatic
        val searchRepositoryDefinition = ServiceDefinitions<SearchApiHelper>(29)
    }
}
