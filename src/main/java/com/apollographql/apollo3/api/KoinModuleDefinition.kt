/*
 * Supplies the bodies of dependency definitions as one two-argument function object whose integer
 * a picks the branch, so one class stands for the thirty definitions held in the companion. Except
 * for index 0, each branch casts its arguments to a Koin Scope and DefinitionParameters, calls
 * scope.a with a class and an optional qualifier for each collaborator, and returns a newly built
 * object. Indices 9 and 19, 10 and 11, and 12, 13, 20 and 21 delegate to c, a and d, which switch
 * on the same a to build an OkHttpClient, a Gson or a Retrofit. Branch 15 asks for
 * BackendSettingLocalDataSource, 17 for JwtSettingLocalDataSource, and 18 for BackendSetting and
 * JwtSetting, so those types must be obtainable through the scope when these branches run.
 */
package com.apollographql.apollo3.api

import backend.AppContext
import backend.BackendComponent
import client.ClientApi
import collection.ListUtils
import com.privovio.backend2.authorization.service.AuthorizationApi
import com.privovio.backend2.authorization.service.AuthorizationRepository
import com.privovio.backend2.base.model.setting.DefaultSetting
import com.privovio.backend2.base.model.setting.backend.BackendSetting
import com.privovio.backend2.base.model.setting.backend.BackendSettingImpl
import com.privovio.backend2.base.model.setting.backend.localdatasource.BackendSettingLocalDataSource
import com.privovio.backend2.base.model.setting.backend.localdatasource.BackendSettingLocalDataSourceImpl
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import com.privovio.backend2.base.model.setting.jwt.JwtSettingImpl
import com.privovio.backend2.base.model.setting.jwt.localdatasource.JwtSettingLocalDataSource
import com.privovio.backend2.base.model.setting.jwt.localdatasource.JwtSettingLocalDataSourceImpl
import com.privovio.backend2.billing.service.BillingApi
import com.privovio.backend2.billing.service.BillingServiceImpl
import com.privovio.backend2.cellphone.service.CellphoneApi
import com.privovio.backend2.cellphone.service.CellphoneRepository
import com.privovio.data_logdatarecorder.recorder.DataLogRecorder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import content.ContentApi
import context.ScopeContexts
import converter.GsonConverter
import di.ApiModule
import di.RetrofitQualifiers
import entity.EntityApi
import helper.AppendHelper
import interceptor.RequestInterceptor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import logging.Log2
import okhttp3.OkHttpClient
import okhttp3.m_2
import org.koin.core.scope.Scope
import parameters.DefinitionParameters
import recording.ApiCallRecorder
import retrofit2.Retrofit
import serialization.GsonAdapterFactory
import session.SessionApi
import timeout.TimeoutUtils

/**
 * Koin definition lambdas; the index selects which definition is built.
 */
@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class y(@JvmField val a: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The branch is chosen only from a, never from the arguments; a wrong argument type surfaces
     * as a ClassCastException from the casts at the top of the branch. Indices 0 to 28 have their
     * own branches, while 29 and any other value, including negatives, reach the else branch and
     * build a CellphoneRepository.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (a) {
        0 -> {
            // Index 0 is the only branch whose arguments are not Scope and DefinitionParameters:
            // first is cast to z_2 and second to w_2. Its result is either the second argument
            // itself or a new o_2.
            val acc = first as z_2
            val element = second as w_2
            val context: Any = element
            val minusKey = acc.b(element.key)

            // The test is by reference (!==), so only the very object s_2.b counts as a match, and
            // then the element is returned unchanged. Any other result, even an equal but distinct
            // object, sends the element and acc.b's result into a new o_2.
            if (minusKey !== s_2.b) o_2(element, minusKey) else context
        }
        1 -> {
            // The Retrofit is requested under RetrofitQualifiers.retrofitQualifier; nothing in
            // this class ties that qualifier to one particular build in d.
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            // The created service is passed to AppendHelper.append and is what this definition
            // yields. Indices 3, 24 and 26 follow the same pattern.
            val retrofit = scope.a(null, Retrofit::class, RetrofitQualifiers.retrofitQualifier) as Retrofit
            // Retrofit.create returns an implementation of the ClientApi interface whose calls go
            // through the resolved Retrofit's client, converter and base URL.
            val api = retrofit.create(ClientApi::class.java)
            AppendHelper.append(api)
            api
        }
        2 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            val gson = scope.a(null, Gson::class, ApiModule.gsonQualifier) as Gson
            val clientApi = scope.a(null, ClientApi::class, null)
            // A non-null instance fails the cast, a null one fails the dereference.
            if (clientApi != null) throw ClassCastException()
            throw NullPointerException()
        }
        3 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val retrofit = scope.a(null, Retrofit::class, RetrofitQualifiers.retrofitQualifier) as Retrofit
            val api = retrofit.create(SessionApi::class.java)
            AppendHelper.append(api)
            api
        }
        4 -> b(first as Scope, second as DefinitionParameters)
        5 -> b(first as Scope, second as DefinitionParameters)
        6 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val retrofit = scope.a(null, Retrofit::class, RetrofitQualifiers.retrofitQualifier) as Retrofit
            // Unlike 1, 3, 24 and 26, the AuthorizationApi is returned without
            // AppendHelper.append; 22 and 28 do the same for BillingApi and CellphoneApi.
            retrofit.create(AuthorizationApi::class.java)
        }
        7 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            // The lookups run in the order api, Gson, context, but the constructor below takes
            // context, Gson, api. BillingServiceImpl and CellphoneRepository put Gson last
            // instead, so each call site must follow its own constructor's order.
            val authorizationApi = scope.a(null, AuthorizationApi::class, null) as AuthorizationApi
            val gson = scope.a(null, Gson::class, ApiModule.gsonQualifier) as Gson
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            AuthorizationRepository(
                appContext,
                gson,
                authorizationApi
            )
        }
        8 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            // DefaultSetting receives only the AppContext, so this branch needs whatever supplies
            // AppContext and nothing else.
            DefaultSetting(appContext)
        }
        // Indices 9 and 19 share c: 9 takes its first branch and 19 falls into its else branch.
        9 -> c(first as Scope, second as DefinitionParameters)
        // Index 10 gets the builder that sets both g and l; 11 gets the one that sets only l.
        10 -> a(first as Scope, second as DefinitionParameters)
        11 -> a(first as Scope, second as DefinitionParameters)
        // 12 and 13 match the named branches of d, 20 matches its own, and 21 falls into d's else
        // branch.
        12 -> d(first as Scope, second as DefinitionParameters)
        13 -> d(first as Scope, second as DefinitionParameters)
        14 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            // The context comes from ScopeContexts.androidContext(scope) rather than from scope.a,
            // so no AppContext is involved and this branch does not depend on 18.
            val context = ScopeContexts.androidContext(scope)
            BackendSettingLocalDataSourceImpl(context)
        }
        15 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val context = ScopeContexts.androidContext(scope)
            // The interface type is requested here, while index 14 constructs
            // BackendSettingLocalDataSourceImpl; this class does not show which definition answers
            // the lookup.
            val backendSettingLocalDataSource = scope.a(null, BackendSettingLocalDataSource::class, null) as BackendSettingLocalDataSource
            BackendSettingImpl(
                context,
                backendSettingLocalDataSource
            )
        }
        16 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val context = ScopeContexts.androidContext(scope)
            JwtSettingLocalDataSourceImpl(context)
        }
        17 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val jwtSettingLocalDataSource = scope.a(null, JwtSettingLocalDataSource::class, null) as JwtSettingLocalDataSource
            // Only the local data source is passed, unlike BackendSettingImpl at 15, which also
            // takes the Android context.
            JwtSettingImpl(jwtSettingLocalDataSource)
        }
        18 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val backendSetting = scope.a(null, BackendSetting::class, null) as BackendSetting
            val jwtSetting = scope.a(null, JwtSetting::class, null) as JwtSetting
            // This is the only branch here that constructs an AppContext, wrapping a
            // BackendComponent built from both settings. Branches 7, 8 and 23, the else branch of
            // invoke and every branch of d request an AppContext, so they rely on whatever
            // supplies it.
            AppContext(
                BackendComponent(backendSetting, jwtSetting)
            )
        }
        19 -> c(first as Scope, second as DefinitionParameters)
        20 -> d(first as Scope, second as DefinitionParameters)
        21 -> d(first as Scope, second as DefinitionParameters)
        22 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val retrofit = scope.a(null, Retrofit::class, RetrofitQualifiers.retrofitQualifier) as Retrofit
            retrofit.create(BillingApi::class.java)
        }
        23 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            val gson = scope.a(null, Gson::class, ApiModule.gsonQualifier) as Gson
            val billingApi = scope.a(null, BillingApi::class, null) as BillingApi
            // The argument order is context, api, Gson, unlike AuthorizationRepository at 7.
            BillingServiceImpl(appContext, billingApi, gson)
        }
        24 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val retrofit = scope.a(null, Retrofit::class, RetrofitQualifiers.retrofitQualifier) as Retrofit
            val api = retrofit.create(EntityApi::class.java)
            AppendHelper.append(api)
            api
        }
        25 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            val entityApi = scope.a(null, EntityApi::class, null)
            // A non-null instance fails the cast, a null one fails the dereference.
            if (entityApi != null) throw ClassCastException()
            throw NullPointerException()
        }
        26 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val retrofit = scope.a(null, Retrofit::class, RetrofitQualifiers.retrofitQualifier) as Retrofit
            val api = retrofit.create(ContentApi::class.java)
            AppendHelper.append(api)
            api
        }
        27 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            val contentApi = scope.a(null, ContentApi::class, null)
            // A non-null instance fails the cast, a null one fails the dereference.
            if (contentApi != null) throw ClassCastException()
            throw NullPointerException()
        }
        28 -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            val retrofit = scope.a(null, Retrofit::class, RetrofitQualifiers.retrofitQualifier) as Retrofit
            // Like 6 and 22, this service is returned directly; the else branch below consumes
            // CellphoneApi.
            retrofit.create(CellphoneApi::class.java)
        }
        else -> {
            val scope = first as Scope
            val `it` = second as DefinitionParameters
            // Reached for index 29 and for any value not matched above. The constructor order is
            // context, api, Gson, the same as BillingServiceImpl at 23.
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            val cellphoneApi = scope.a(null, CellphoneApi::class, null) as CellphoneApi
            val gson = scope.a(null, Gson::class, ApiModule.gsonQualifier) as Gson
            CellphoneRepository(appContext, cellphoneApi, gson)
        }
    }

    /**
     * Builds a fresh Gson through a new GsonBuilder on each call. Only a equal to 10 sets g; 11
     * and every other value take the else branch, which sets only l. Both branches register a
     * GsonAdapterFactory.
     */
    fun a(scope: Scope, parameters: DefinitionParameters): Gson = when (a) {
        10 -> {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.g = true
            gsonBuilder.l = true
            // Each branch creates its own GsonAdapterFactory, so no factory instance is shared
            // between the Gson objects these calls return.
            gsonBuilder.b(GsonAdapterFactory())
            gsonBuilder.create()
        }
        else -> {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.l = true
            gsonBuilder.b(GsonAdapterFactory())
            gsonBuilder.create()
        }
    }

    fun b(scope: Scope, parameters: DefinitionParameters): Log2 = when (a) {
        4 -> {
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            val sessionApi = scope.a(null, SessionApi::class, null)
            // A non-null instance fails the cast, a null one fails the dereference.
            if (sessionApi != null) throw ClassCastException()
            throw NullPointerException()
        }
        else -> {
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            val sessionApi = scope.a(null, SessionApi::class, null)
            if (sessionApi != null) throw ClassCastException()
            throw NullPointerException()
        }
    }

    /**
     * Builds a new OkHttpClient per call. Both branches pass the same two-element list from m_2 to
     * b and use 30 seconds for every timeout pair, and only index 9 adds a RequestInterceptor; 19
     * and any other value reach the else branch.
     */
    fun c(scope: Scope, parameters: DefinitionParameters): OkHttpClient = when (a) {
        9 -> {
            val builder = OkHttpClient.Builder()
            builder.b(ListUtils.toList(arrayOf(m_2.f, m_2.g)))
            val okHttpQualifier = RetrofitQualifiers.okHttpQualifier
            val requestInterceptor = RequestInterceptor(1)
            // Only this branch adds to builder.c here; the else branch leaves that list as the
            // helpers below leave it.
            builder.c.add(requestInterceptor)
            // In this branch prepareClient and finishClient run before the 30-second settings,
            // while the else branch runs them after. If either helper writes the same builder
            // fields, the two branches end with different values.
            RetrofitQualifiers.prepareClient(builder)
            RetrofitQualifiers.finishClient(builder)
            val unit = TimeUnit.SECONDS
            // Each 30-second value is applied twice: through builder.a or builder.c with 30 and
            // SECONDS, and by assigning w or z from TimeoutUtils.durationMillis(30L, SECONDS).
            // Changing a timeout means changing both lines of its pair.
            builder.a(30L, unit)
            builder.w = TimeoutUtils.durationMillis(30L, unit)
            builder.c(30L, unit)
            builder.z = TimeoutUtils.durationMillis(30L, unit)
            OkHttpClient(builder)
        }
        else -> {
            val builder = OkHttpClient.Builder()
            builder.b(ListUtils.toList(arrayOf(m_2.f, m_2.g)))
            val unit = TimeUnit.SECONDS
            builder.a(30L, unit)
            builder.w = TimeoutUtils.durationMillis(30L, unit)
            builder.c(30L, unit)
            builder.z = TimeoutUtils.durationMillis(30L, unit)
            RetrofitQualifiers.prepareClient(builder)
            RetrofitQualifiers.finishClient(builder)
            OkHttpClient(builder)
        }
    }

    /**
     * Builds a new Retrofit per call in four combinations. Index 12 uses the first base URL, Gson
     * under ApiModule.gsonQualifier, OkHttpClient under ApiModule.okHttpQualifier and recorder
     * argument 0, and 13 differs only in using gsonQualifierAlt. 20 and the else branch (21)
     * switch to the second base URL, RetrofitQualifiers.okHttpQualifier and argument 1, with 20
     * using gsonQualifier and 21 using gsonQualifierAlt.
     */
    fun d(scope: Scope, parameters: DefinitionParameters): Retrofit = when (a) {
        12 -> {
            val builder = Retrofit.Builder()
            builder.baseUrl("https://www.backend.example/")
            builder.b = scope.a(null, OkHttpClient::class, ApiModule.okHttpQualifier) as OkHttpClient
            val gson = scope.a(null, Gson::class, ApiModule.gsonQualifier) as Gson
            builder.a(GsonConverter(gson))
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            // DataLogRecorder.getInstance() is called on every build. The recorder, the AppContext
            // and the trailing 0 go into a new ApiCallRecorder, which is added to builder.e before
            // build.
            val recorder = DataLogRecorder.getInstance()
            builder.e.add(ApiCallRecorder(appContext, recorder, 0))
            builder.build()
        }
        13 -> {
            val builder = Retrofit.Builder()
            builder.baseUrl("https://www.backend.example/")
            builder.b = scope.a(null, OkHttpClient::class, ApiModule.okHttpQualifier) as OkHttpClient
            // This requested qualifier is the only difference from branch 12; the resolved Gson is
            // wrapped in a new GsonConverter.
            val gson = scope.a(null, Gson::class, ApiModule.gsonQualifierAlt) as Gson
            builder.a(GsonConverter(gson))
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            val recorder = DataLogRecorder.getInstance()
            builder.e.add(ApiCallRecorder(appContext, recorder, 0))
            builder.build()
        }
        20 -> {
            val builder = Retrofit.Builder()
            builder.baseUrl("http://localhost/")
            builder.b = scope.a(null, OkHttpClient::class, RetrofitQualifiers.okHttpQualifier) as OkHttpClient
            val gson = scope.a(null, Gson::class, ApiModule.gsonQualifier) as Gson
            builder.a(GsonConverter(gson))
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            val recorder = DataLogRecorder.getInstance()
            // This branch and the else branch pass 1 as the last ApiCallRecorder argument, where
            // 12 and 13 pass 0.
            builder.e.add(ApiCallRecorder(appContext, recorder, 1))
            builder.build()
        }
        else -> {
            val builder = Retrofit.Builder()
            builder.baseUrl("http://localhost/")
            builder.b = scope.a(null, OkHttpClient::class, RetrofitQualifiers.okHttpQualifier) as OkHttpClient
            val gson = scope.a(null, Gson::class, ApiModule.gsonQualifierAlt) as Gson
            builder.a(GsonConverter(gson))
            val appContext = scope.a(null, AppContext::class, null) as AppContext
            val recorder = DataLogRecorder.getInstance()
            builder.e.add(ApiCallRecorder(appContext, recorder, 1))
            builder.build()
        }
    }

    /**
     * Holds one instance for each index from 0 to 29, so every branch of invoke has a matching
     * field. The field names do not follow the index: for example, b_2 holds 0 and a0 holds 28.
     */
    companion object {
        @JvmField val b_2: y = y(0)
        @JvmField val c: y = y(1)
        @JvmField val d: y = y(2)
        @JvmField val e: y = y(3)
        @JvmField val f: y = y(4)
        @JvmField val v: y = y(5)
        @JvmField val w: y = y(6)
        @JvmField val x_2: y = y(7)
        @JvmField val y: y = y(8)
        @JvmField val z: y = y(9)
        @JvmField val I: y = y(10)
        @JvmField val J: y = y(11)
        @JvmField val K: y = y(12)
        @JvmField val L: y = y(13)
        @JvmField val M: y = y(14)
        @JvmField val N: y = y(15)
        @JvmField val O: y = y(16)
        @JvmField val P: y = y(17)
        @JvmField val Q: y = y(18)
        @JvmField val R: y = y(19)
        @JvmField val S: y = y(20)
        @JvmField val T: y = y(21)
        @JvmField val U: y = y(22)
        @JvmField val V: y = y(23)
        @JvmField val W: y = y(24)
        @JvmField val X: y = y(25)
        @JvmField val Y: y = y(26)
        @JvmField val Z: y = y(27)
        @JvmField val a0: y = y(28)
        /**
         * b0 holds 29, the only index here that reaches the else branch of invoke and so builds a
         * CellphoneRepository.
         */
        @JvmField val b0: y = y(29)
    }
}
