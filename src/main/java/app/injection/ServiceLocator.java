/*
 * Builds the log-upload use case by hand from static state. createReportUseCase builds a shared
 * Retrofit client for the report service once, then combines it with two repositories from
 * createRepository, which builds a shared Room database once. Both lazy singletons live in static
 * holder fields, and each is guarded by double-checked locking on its own holder object.
 * appContext must be assigned before the first Retrofit build, and both appContext and
 * authProvider before createRepository. urlEncode is a separate string helper that shares no state
 * with the rest.
 */
package app.injection;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.daterange.RetentionRange;
import app.room.InterceptorChain;
import app.text.CompanionConfig;

import com.privovio.WuCaiShen.R;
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
import com.google.gson.Gson;

import exception.RecorderException;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static locator. appContext and authProvider must both be set first, or createRepository and
 * createReportUseCase throw RecorderException.
 */
public abstract class ServiceLocator {
  public static final int defaultIndex = 0;

  /**
   * Read on every createRepository call, but for the Retrofit build only the first time, so
   * reassigning it later does not change singletons that are already built.
   */
  public static Context appContext = null;

  /**
   * Passed to DatabaseOpenCallback only when the database is first built; after that, reassigning
   * it reaches only the null check.
   */
  public static RetentionRange authProvider = null;

  public static UploadReportUseCase createReportUseCase() throws RecorderException {
    // The holder object is used here only as the lock for the Retrofit build below.
    CompanionConfig companionConfig = RetrofitHolder.version;
    OkHttpClient okHttpClient = HttpClientHolder.httpClient;
    Gson gson = new Gson();

    // Fails fast if the shared client in HttpClientHolder has not been set; the Gson check cannot
    // fail because that instance was just created.
    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
    Intrinsics.checkNotNullParameter(gson, "gson");
    // Lazily builds the shared Retrofit instance
    Retrofit retrofit = RetrofitHolder.retrofit;
    if (retrofit == null) {
      synchronized (companionConfig) {
        // Re-read under the lock so that a thread that waited while another built the instance
        // reuses it instead of building a second one.
        retrofit = RetrofitHolder.retrofit;
        if (retrofit == null) {
          // The context is needed only here, for the base URL resource, so once Retrofit exists
          // this method no longer checks appContext itself; createRepository below still does.
          if (appContext == null) {
            throw new RecorderException();
          }
          Retrofit.Builder builder = new Retrofit.Builder();
          // Retrofit rejects a base URL whose path does not end in '/', so the resource value must
          // keep that form.
          builder.baseUrl(appContext.getString(R.string.server_base_url));
          builder.client(okHttpClient);
          builder.addConverterFactory(GsonConverterFactory.create(gson));
          // Publishes to the holder and sets the local in one assignment, so the code after the
          // lock uses the same instance.
          retrofit = RetrofitHolder.retrofit = builder.build();
        }
      }
    }
    ApiReportService apiReportService = retrofit.create(ApiReportService.class);
    ApiReportUploader apiReportUploader = new ApiReportUploader(apiReportService);
    RemoteLogRepository remoteLogRepository = new RemoteLogRepository(apiReportUploader);
    // Each createRepository call returns a new ApiLogRepository with its own Gson, but both wrap a
    // DAO from the same shared database, so the query and fetch use cases work on the same stored
    // logs.
    ApiLogRepository repository = createRepository();
    QueryApiLogBatchUseCase queryApiLogBatch = new QueryApiLogBatchUseCase(repository);
    GetClientInformationUseCase getClientInformation =
        new GetClientInformationUseCase(LogSettingsRepository.INSTANCE);
    ApiLogRepository repository2 = createRepository();
    FetchApiLogBatchUseCase fetchApiLogBatching = new FetchApiLogBatchUseCase(repository2);
    return new UploadReportUseCase(
        queryApiLogBatch, getClientInformation, fetchApiLogBatching, remoteLogRepository);
  }

  public static ApiLogRepository createRepository() throws RecorderException {
    Object companion = LogDataRecorderDatabase.Companion;
    Context context = appContext;
    // Both static inputs are checked on every call, even when the database already exists, so this
    // method keeps throwing until both are set.
    if (context == null) {
      throw new RecorderException();
    }
    RetentionRange interceptorChain = authProvider;
    if (interceptorChain == null) {
      throw new RecorderException();
    }
    // Lazily creates the shared database instance
    LogDataRecorderDatabase logDataRecorderDatabase = LogDataRecorderDatabase.instance;
    if (logDataRecorderDatabase == null) {
      synchronized (companion) {
        logDataRecorderDatabase = LogDataRecorderDatabase.instance;
        if (logDataRecorderDatabase == null) {
          // The application context is used so that the long-lived database is not tied to
          // whatever shorter-lived context appContext refers to.
          Context applicationContext = context.getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
          // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
          // version changes without a migration, so stored logs are lost instead of the open
          // failing.
          RoomDatabase database =
              Room.databaseBuilder(applicationContext, LogDataRecorderDatabase.class, "log_data_recorder_database")
                  .fallbackToDestructiveMigration()
                  .addCallback(new DatabaseOpenCallback(interceptorChain))
                  .build();
          // Assigned before leaving the lock, so the next caller's unlocked check finds it.
          LogDataRecorderDatabase.instance = (LogDataRecorderDatabase) database;
          logDataRecorderDatabase = (LogDataRecorderDatabase) database;
        }
      }
    }
    InterceptorChain interceptorChain3 = logDataRecorderDatabase.logDataDao();
    Gson gson = new Gson();
    return new ApiLogRepository(gson, interceptorChain3);
  }

  // Percent-encodes the reserved characters of the string
  public static final String urlEncode(String text) {
    Intrinsics.checkNotNullParameter(text, "<this>");
    StringBuilder stringBuilder = new StringBuilder();
    int i = text.length();
    int i1;
    for (i1 = 0; i1 < i; i1++) {
      char c = text.charAt(i1);

      // Only characters in this set, space included, are escaped; letters, digits, '-', '.', '_',
      // '~' and any non-ASCII characters pass through unchanged.
      if ("!#$%&'\"()*+,/:;=?@[]{} ".indexOf(c) >= 0) {
        // Every character in the set lies between 0x20 and 0x7D, so the hex form always has two
        // digits: ' ' gives "20" and '/' gives "2f".
        String hex = Integer.toString(c, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(this, checkRadix(radix))");
        // Upper-casing after the concat turns "%2f" into "%2F"; for example "a/b c" becomes
        // "a%2Fb%20c".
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
