package com.privovio.godofwealth.model.repository;

import com.privovio.godofwealth.repository.god.remote.graphql.GraphRequestBody;
import com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp.GetCalneNorResponseBody;
import com.privovio.godofwealth.respository.god.remote.CalneNorResponseMapper;
import com.privovio.godofwealth.respository.god.remote.GodRemoteRepository;

import fuseable.FuseToFlowStream;

import io.reactivex.internal.operators.flowable.m0_2;
import io.reactivex.internal.operators.maybe.b0_2;

import lambdas.LoggingLambdas;
import timber.log.Timber;
import api.ApiClientProvider;
import reactive.BackpressureMode;
import reactive.FlowStream;
import reactive.SingleStream;

import retrofit2.Response;

public final class CalneNorRepository {
   public final ApiClientProvider remoteProvider;
   public final ConcurrentCache cache;

   public CalneNorRepository(ApiClientProvider remoteProvider, ConcurrentCache cache) {
      this.remoteProvider = remoteProvider;
      this.cache = cache;
   }

   /**
    * Builds a stream that draws on the cached god lamp when the cache holds its key, together with
    * a fresh remote request. The result is wrapped at the end.
    */
   public final b0_2 getCalneNorCacheOrRemote() {
      GodRemoteRepository remote = (GodRemoteRepository) this.remoteProvider;
      // The query text is read from this asset path, so renaming or moving the file breaks every
      // request.
      GraphRequestBody body = new GraphRequestBody(remote.loadGraphQuery("graphql/god_lamp.txt"));
      SingleStream<Response<GetCalneNorResponseBody>> request = remote.godService.getCalneNor(body);
      CalneNorResponseMapper mapper = CalneNorResponseMapper.INSTANCE;
      androidx.activity.result.a_2 mapFunction = new androidx.activity.result.a_2(14, mapper);
      io.reactivex.internal.operators.single.f_2 mapped = new io.reactivex.internal.operators.single.f_2(request, mapFunction, 0);
      LoadPurchasesAction successAction = new LoadPurchasesAction(this);
      androidx.activity.result.a_2 successConsumer = new androidx.activity.result.a_2(1, successAction);
      // The remote flow below is built from this wrapper, not from mapped, so successAction takes
      // part in every remote load.
      io.reactivex.internal.operators.single.b remoteLoad = new io.reactivex.internal.operators.single.b(mapped, successConsumer, 2);
      LoggingLambdas errorLogger = LoggingLambdas.LOG_ERROR;
      androidx.activity.result.a_2 errorConsumer = new androidx.activity.result.a_2(2, errorLogger);
      // Only the description of this error-logging wrapper is logged; it is never subscribed.
      Timber.d("getCalneNorCacheOrRemote remoteApiFailResult = "
            + new io.reactivex.internal.operators.single.b(mapped, errorConsumer, 0));
      ConcurrentCache lampCache = this.cache;
      FlowStream cachedFlow;
      // The cache key is the simple class name of the god lamp type, so renaming that class
      // orphans any existing cached entry.
      if (lampCache.cache.containsKey(GetCalneNorResponseBody.Data.Me.CalneNor.class.getSimpleName())) {
         androidx.core.view.inputmethod.a_2 cacheSource = new androidx.core.view.inputmethod.a_2(lampCache, 3);
         int bufferSize = FlowStream.bufferSize;
         BackpressureMode mode = BackpressureMode.BUFFER;
         cachedFlow = new io.reactivex.internal.operators.flowable.p_2(0, cacheSource, mode);
      } else {
         int bufferSize = FlowStream.bufferSize;
         cachedFlow = io.reactivex.internal.operators.flowable.x.b;
      }

      FlowStream remoteFlow;
      // A source that can convert itself does so directly; any other source is wrapped.
      if ((Object) remoteLoad instanceof FuseToFlowStream) {
         remoteFlow = ((FuseToFlowStream) (Object) remoteLoad).fuseToFlowStream();
      } else {
         remoteFlow = new m0_2(remoteLoad, 4);
      }
      // The combining step below needs a non-null second source.
      if (remoteFlow == null) {
         throw new NullPointerException("other is null");
      }
      // Combines the cached source with the remote one.
      io.reactivex.internal.operators.flowable.a0_2 combined = new io.reactivex.internal.operators.flowable.a0_2(cachedFlow, remoteFlow, 2);
      io.reactivex.internal.operators.flowable.w_2 firstItem = new io.reactivex.internal.operators.flowable.w_2(combined);
      return new b0_2(0, firstItem, null);
   }
}
