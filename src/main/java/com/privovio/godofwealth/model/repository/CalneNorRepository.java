package com.privovio.godofwealth.model.repository;

import com.privovio.godofwealth.repository.god.remote.graphql.GraphRequestBody;
import com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp.GetCalneNorResponseBody;
import com.privovio.godofwealth.respository.god.remote.CalneNorResponseMapper;
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import app.di4.AnalyticsInitializer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import timber.log.Timber;
import api.ApiClientProvider;

import retrofit2.Response;

public final class CalneNorRepository {
   public final ApiClientProvider remoteProvider;
   public final ConcurrentCache cache;

   public CalneNorRepository(ApiClientProvider remoteProvider, ConcurrentCache cache) {
      this.remoteProvider = remoteProvider;
      this.cache = cache;
   }

   /**
    * Builds a stream that draws on the cached god lamp when the cache holds its key, otherwise on
    * a fresh remote request. Only the first item is delivered.
    */
   public final Maybe<Object> getCalneNorCacheOrRemote() {
      GodRemoteDataSource remote = (GodRemoteDataSource) this.remoteProvider;
      // The query text is read from this asset path, so renaming or moving the file breaks every
      // request.
      GraphRequestBody body = new GraphRequestBody(remote.readAssetFile("graphql/god_lamp.txt"));
      Single<Response<GetCalneNorResponseBody>> request = Single.fromCallable(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> remote.getApi().getCalneNor(body, cont)));
      Function1 mapper = CalneNorResponseMapper.INSTANCE;
      Single<Object> mapped = request.map(response -> mapper.invoke(response));
      // Called as a Function1, whose bridge unboxes the Result the mapper boxed; the callback
      // caches the lamp itself.
      Function1 successAction = new CalneNorCacheCallback(this);
      // The remote flow below is built from this wrapper, not from mapped, so successAction takes
      // part in every remote load.
      Single<Object> remoteLoad = mapped.doOnSuccess(successAction::invoke);
      AnalyticsInitializer errorLogger = AnalyticsInitializer.calneNorFailureLogger;
      // Only the description of this error-logging wrapper is logged; it is never subscribed.
      Timber.d("getCalneNorCacheOrRemote remoteApiFailResult = " + mapped.doOnError(errorLogger::invoke));
      ConcurrentCache lampCache = this.cache;
      // The cache key is the simple class name of the god lamp type, so renaming that class
      // orphans any existing cached entry.
      String key = GetCalneNorResponseBody.Data.Me.CalneNor.class.getSimpleName();
      Flowable<Object> cachedFlow = lampCache.cache.containsKey(key)
            ? Flowable.fromCallable(() -> CalneNorCacheCallbackKt.cachedCalneNor(lampCache.cache.get(key))) : Flowable.empty();
      // The cached item comes first; the remote load only runs when there is none.
      return cachedFlow.concatWith(remoteLoad.doOnError(errorLogger::invoke).toFlowable()).firstElement();
   }
}
