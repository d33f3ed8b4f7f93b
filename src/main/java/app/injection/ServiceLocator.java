package app.injection;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.events.StreamUtils;
import app.room.InterceptorChain;
import app.text.CompanionConfig;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.data_logdatarecorder.datasource.db.DatabaseModule;
import com.privovio.data_logdatarecorder.datasource.db.DatabaseOpenCallback;
import com.privovio.data_logdatarecorder.datasource.db.LogDataRecorderDatabase;
import com.privovio.data_logdatarecorder.datasource.remote.ApiReportService;
import com.privovio.data_logdatarecorder.datasource.remote.ApiReportUploader;
import com.privovio.data_logdatarecorder.datasource.remote.HttpClientHolder;
import com.privovio.data_logdatarecorder.datasource.remote.RetrofitHolder;
import com.privovio.data_logdatarecorder.repository.ApiLogRepository;
import com.privovio.data_logdatarecorder.repository.LogSettingsRepository;
import com.privovio.data_logdatarecorder.repository.RemoteLogRepository;
import com.privovio.domain_logdatarecorder.usecase.apilog.FetchApiLogBatchUseCase;
import com.privovio.domain_logdatarecorder.usecase.apilog.QueryApiLogBatchUseCase;
import com.privovio.domain_logdatarecorder.usecase.clientinformation.GetClientInformationUseCase;
import com.privovio.domain_logdatarecorder.usecase.report.UploadReportUseCase;
import com.privovio.godofwealth.DeleteCommentMutation;
import com.google.gson.Gson;

import converter.JsonConverterFactory;

import exceptions.NotInitializedException;

import java.util.Locale;

import json.JsonFieldWriter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.o_2;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.u0_2;

import serialization.GsonProvider;

/**
 * Static locator. appContext and authProvider must both be set first, or createRepository and
 * createReportUseCase throw NotInitializedException.
 */
public abstract class ServiceLocator implements com.apollographql.apollo3.api.a_2 {
  public static final int defaultIndex = 0;

  public static Context appContext = null;

  public static InterceptorChain authProvider = null;

  /**
   * Each call builds a new use-case graph. The Retrofit instance and the database underneath it
   * are shared across calls.
   */
  public static UploadReportUseCase createReportUseCase() throws NotInitializedException {
    retrofit2.a_2 serviceFactory = retrofit2.a_2.f;
    CompanionConfig companionConfig = RetrofitHolder.lock;
    OkHttpClient okHttpClient = HttpClientHolder.httpClient;
    Gson gson = GsonProvider.gson;

    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    Intrinsics.checkNotNullParameter(gson, "gson");
    // Lazily builds the shared Retrofit instance
    Retrofit retrofit = RetrofitHolder.retrofit;
    if (retrofit == null) {
      // Double-checked locking on RetrofitHolder.lock: the field is read again under the lock, so
      // concurrent first callers build only one Retrofit.
      synchronized (companionConfig) {
        retrofit = RetrofitHolder.retrofit;
        if (retrofit == null) {
          u0_2 builder = new u0_2();
          builder.b("https://api.example");
          builder.b = okHttpClient;
          builder.a(new JsonConverterFactory(gson));
          retrofit = RetrofitHolder.retrofit = builder.c();
        }
      }
    }
    ApiReportService apiReportService = serviceFactory.E(retrofit);
    ApiReportUploader apiReportUploader = new ApiReportUploader(apiReportService);
    RemoteLogRepository remoteLogRepository = new RemoteLogRepository(apiReportUploader);
    // Both repositories in this graph are separate objects over the same singleton database DAO.
    ApiLogRepository repository = createRepository();
    QueryApiLogBatchUseCase queryApiLogBatch = new QueryApiLogBatchUseCase(repository);
    GetClientInformationUseCase getClientInformation =
        new GetClientInformationUseCase(LogSettingsRepository.INSTANCE);
    ApiLogRepository repository2 = createRepository();
    FetchApiLogBatchUseCase fetchApiLogBatching = new FetchApiLogBatchUseCase(repository2);
    return new UploadReportUseCase(
        queryApiLogBatch, getClientInformation, fetchApiLogBatching, remoteLogRepository);
  }

  public static ApiLogRepository createRepository() throws NotInitializedException {
    DatabaseModule companion = LogDataRecorderDatabase.Companion;
    Context context = appContext;
    // These checks run before the instance check, so an uninitialized locator fails even when the
    // database already exists.
    if (context == null) {
      throw new NotInitializedException();
    }
    InterceptorChain interceptorChain = authProvider;
    if (interceptorChain == null) {
      throw new NotInitializedException();
    }
    // Lazily creates the shared database instance
    LogDataRecorderDatabase logDataRecorderDatabase = LogDataRecorderDatabase.instance;
    if (logDataRecorderDatabase == null) {
      // Same double-checked pattern, locked on the database companion.
      synchronized (companion) {
        logDataRecorderDatabase = LogDataRecorderDatabase.instance;
        if (logDataRecorderDatabase == null) {
          // The application context keeps the long-lived database from holding a shorter-lived
          // context.
          Context applicationContext = context.getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
          // On a schema change with no migration, Room drops and recreates the tables, so stored
          // logs are lost. The callback keeps the authProvider from the first build; later changes
          // to it never reach the database.
          RoomDatabase database =
              Room.databaseBuilder(applicationContext, LogDataRecorderDatabase.class, "log_data_recorder_database")
                  .fallbackToDestructiveMigration()
                  .addCallback(new DatabaseOpenCallback(interceptorChain))
                  .build();
          LogDataRecorderDatabase.instance = (LogDataRecorderDatabase) database;
          logDataRecorderDatabase = (LogDataRecorderDatabase) database;
        }
      }
    }
    // Every repository wraps a DAO from the one database instance.
    InterceptorChain interceptorChain3 = logDataRecorderDatabase.logDataDao();
    Gson gson = GsonProvider.gson;
    return new ApiLogRepository(gson, interceptorChain3);
  }

  public static void writeCommentId(JsonFieldWriter writer, CustomScalarAdapters customScalarAdapters, DeleteCommentMutation value) {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
    Intrinsics.checkNotNullParameter(value, "value");
    // The name must be written before its value, or the JSON object is malformed.
    writer.writeName("comment_id");
    com.apollographql.apollo3.api.d.a.l(writer, customScalarAdapters, value.commentId);
  }

  // Percent-encodes the reserved characters of the string
  public static final String urlEncode(String text) {
    Intrinsics.checkNotNullParameter(text, "<this>");
    StringBuilder stringBuilder = new StringBuilder();
    int i = text.length();
    int i1;
    for (i1 = 0; i1 < i; i1++) {
      char c = text.charAt(i1);

      if (o_2.B0("!#$&'\"()*+,/:;=?@[]{} ", c)) {
        StreamUtils.checkRadix(16);
        // The result is '%' plus the char code in hex: space (32) becomes %20, and '?' (63)
        // becomes %3F.
        String hex = Integer.toString(c, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(this, checkRadix(radix))");
        // Every listed character is at least 0x20, so the hex part is always two digits.
        // Locale.ROOT keeps the uppercasing independent of the device locale, so "%3f" becomes
        // "%3F".
        stringBuilder.append((Object) "%".concat(hex).toUpperCase(Locale.ROOT));
      } else {
        stringBuilder.append(c);
      }
    }
    String content = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(content, "StringBuilder().apply(builderAction).toString()");
    return content;
  }
}
