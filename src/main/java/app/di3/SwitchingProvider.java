/*
 * Resolves one binding per instance: the id fixed at construction picks a case in get, which
 * either fetches an object from the shared SearchResultAdapter's providers and passes it through
 * NullChecks.checkProvided, or builds one directly. getFlowable and getExecutor split the paired
 * ids, 2 and 13 for flowables, 5 and 12 for executors. Because the switch ends in a default case,
 * any id outside 0 to 16 returns the ExecutionManager instead of throwing.
 */
package app.di3;

import android.app.Application;

import base.AppInstance;

import check.NullChecks;

import data.DataCache;

import domain.AnalyticsBridge;
import domain.EditClickHandler;
import domain.EventCounter;
import domain.ExecutionManager;
import domain.FragmentDialogUtils;
import domain.LoginRepository;
import domain.ScheduleManager;
import domain.WorkSpecHolder;

import inject.InstanceProvider;

import io.reactivex.internal.operators.flowable.g1_2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import limitconfig.LimitConfig;
import limitconfig.LimitConfigBuilder;

import limiter.Limiter;

import search.SearchResultClickListener;


// Resolves one binding of the component, selected by the switch id.
public final class SwitchingProvider implements InstanceProvider {
    /**
     * Set once in the constructor; nothing here checks its range.
     */
    public final int switchId;
    /**
     * Shared by every SwitchingProvider of one component, and every lookup goes through it.
     */
    public final SearchResultAdapter injector;

    public SwitchingProvider(SearchResultAdapter searchResultAdapter, int i) {
        this.switchId = i;
        this.injector = searchResultAdapter;
    }

    /**
     * Called by get for ids 2 and 13; only id 2 reads appStateProvider, and any other id,
     * including 13, reads sessionProvider.
     */
    public final g1_2 getFlowable() {
        int i = this.switchId;
        SearchResultAdapter searchResultAdapter = this.injector;
        switch (i) {
            case 2:
                g1_2 appStateFlowable = (g1_2) searchResultAdapter.appStateProvider.get();
                NullChecks.checkProvided(appStateFlowable);
                return appStateFlowable;
            default:
                g1_2 sessionFlowable = (g1_2) searchResultAdapter.sessionProvider.get();
                NullChecks.checkProvided(sessionFlowable);
                return sessionFlowable;
        }
    }

    /**
     * Called by get for ids 5 and 12; id 5 takes the main executor, and every other id takes the
     * background one.
     */
    public final Executor getExecutor() {
        int i = this.switchId;
        SearchResultAdapter searchResultAdapter = this.injector;
        switch (i) {
            case 5:
                Executor mainExecutor = (Executor) searchResultAdapter.mainExecutorProvider.get();
                NullChecks.checkProvided(mainExecutor);
                return mainExecutor;
            default:
                Executor backgroundExecutor = (Executor) searchResultAdapter.backgroundExecutorProvider.get();
                NullChecks.checkProvided(backgroundExecutor);
                return backgroundExecutor;
        }
    }

    @Override
    public final Object get() {
        int i = this.switchId;
        SearchResultAdapter searchResultAdapter = this.injector;
        switch (i) {
            case 0:
                AppInstance appInstance = (AppInstance) searchResultAdapter.appInstanceProvider.get();
                NullChecks.checkProvided(appInstance);
                return appInstance;
            case 1:
                AnalyticsBridge analyticsBridge = (AnalyticsBridge) searchResultAdapter.analyticsBridgeProvider.get();
                NullChecks.checkProvided(analyticsBridge);
                return analyticsBridge;
            case 2:
                return getFlowable();
            case 3:
                // getClass() on the module throws NullPointerException when the adapter holds
                // none; a new config is then built on every call.
                searchResultAdapter.limitConfigModule.getClass();
                LimitConfigBuilder limitConfigBuilder = new LimitConfigBuilder();
                // Allows one occurrence per day: limit 1 and a time to live of
                // TimeUnit.DAYS.toMillis(1), which is 86,400,000 ms.
                limitConfigBuilder.limit = Long.valueOf(1);
                limitConfigBuilder.limiterKey = "APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY";
                limitConfigBuilder.timeToLiveMillis = Long.valueOf(TimeUnit.DAYS.toMillis(1));
                // str collects the name of each missing property, with a leading space; all three
                // are assigned just above, so this path returns a LimitConfig.
                String str = "";
                if (limitConfigBuilder.limiterKey == null) {
                    str = " limiterKey";
                }
                if (limitConfigBuilder.limit == null) {
                    str = str.concat(" limit");
                }
                if (limitConfigBuilder.timeToLiveMillis == null) {
                    str = str + " timeToLiveMillis";
                }
                if (str.isEmpty()) {
                    return new LimitConfig(limitConfigBuilder.limiterKey, limitConfigBuilder.limit, limitConfigBuilder.timeToLiveMillis);
                }
                // If, for example, limit and timeToLiveMillis were null, the message would read
                // "Missing required properties: limit timeToLiveMillis".
                throw new IllegalStateException("Missing required properties:".concat(str));
            case 4:
                Application application = (Application) searchResultAdapter.applicationProvider.get();
                NullChecks.checkProvided(application);
                return application;
            case 5:
                return getExecutor();
            case 6:
                WorkSpecHolder workSpecHolder = (WorkSpecHolder) searchResultAdapter.workSpecHolderProvider.get();
                NullChecks.checkProvided(workSpecHolder);
                return workSpecHolder;
            case 7:
                // Same null guard on the module; a fresh Limiter is returned on each call, unlike
                // the cases that read the adapter's providers.
                searchResultAdapter.limiterModule.getClass();
                return new Limiter();
            case 8:
                LoginRepository loginRepository = (LoginRepository) searchResultAdapter.loginRepositoryProvider.get();
                NullChecks.checkProvided(loginRepository);
                return loginRepository;
            case 9:
                DataCache dataCache = (DataCache) searchResultAdapter.dataCacheProvider.get();
                NullChecks.checkProvided(dataCache);
                return dataCache;
            case 10:
                SearchResultClickListener searchResultClickListener = (SearchResultClickListener) searchResultAdapter.searchResultClickListenerProvider.get();
                NullChecks.checkProvided(searchResultClickListener);
                return searchResultClickListener;
            case 11:
                EditClickHandler editClickHandler = (EditClickHandler) searchResultAdapter.editClickHandlerProvider.get();
                NullChecks.checkProvided(editClickHandler);
                return editClickHandler;
            case 12:
                return getExecutor();
            case 13:
                return getFlowable();
            case 14:
                EventCounter eventCounter = (EventCounter) searchResultAdapter.eventCounterProvider.get();
                NullChecks.checkProvided(eventCounter);
                return eventCounter;
            case 15:
                FragmentDialogUtils fragmentDialogUtils = (FragmentDialogUtils) searchResultAdapter.fragmentDialogUtilsProvider.get();
                NullChecks.checkProvided(fragmentDialogUtils);
                return fragmentDialogUtils;
            case 16:
                ScheduleManager scheduleManager = (ScheduleManager) searchResultAdapter.scheduleManagerProvider.get();
                NullChecks.checkProvided(scheduleManager);
                return scheduleManager;
            // Reached by id 17 and by any id not listed above.
            default:
                ExecutionManager executionManager = (ExecutionManager) searchResultAdapter.executionManagerProvider.get();
                NullChecks.checkProvided(executionManager);
                return executionManager;
        }
    }
}
