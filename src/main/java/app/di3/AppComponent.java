/*
 * Builds the object graph by creating SwitchingProvider instances, each bound to
 * searchResultAdapter and an id that SwitchingProvider.get maps to one binding, and feeding them
 * with module-backed factories into larger factories. Locals are also stored in public fields, so
 * the uploader, both EventDispatcher instances and the ViewModelLazyInitializer share the same
 * provider objects. Order matters: every field passed to a later factory is assigned before that
 * factory is built, otherwise null would be passed in. Two arguments are null-checked and wrapped
 * as ConstantProvider values.
 */
package app.di3;

import dispatch.EventDispatcher;

import domain.BoundInstance;
import domain.DonateClickHandler;
import domain.ModuleFactory;
import domain.UploaderFactory;
import domain.ViewModelLazyInitializer;

import event.NumberObserver;

import inject.InstanceProvider;

import memo.ConstantProvider;
import memo.Memoizer;

import modules.ClientFactory;
import modules.ClientModule;
import modules.CoreModule;
import modules.JobFactory;
import modules.LoginRepository;
import modules.SearchResultClickListener;

public final class AppComponent {
    public SwitchingProvider appStateProvider;
    public SwitchingProvider sessionProvider;
    public SwitchingProvider clockProvider;
    public SwitchingProvider limiterProvider;
    public SwitchingProvider executorProvider;
    public SwitchingProvider timerProvider;
    public SwitchingProvider schedulerProvider;
    public SwitchingProvider configProvider;
    public SearchResultClickListener handlerProvider;
    public JobFactory jobProvider;
    public SwitchingProvider sessionManagerProvider;
    public InstanceProvider uploaderProvider;
    public SwitchingProvider analyticsProvider;
    public SwitchingProvider cacheProvider;
    public InstanceProvider resultProvider;

    /**
     * Throws NullPointerException if boundInstance or numberObserver is null, but only after the
     * providers created before each check; the other arguments are not checked here.
     */
    public AppComponent(CoreModule coreModule, ClientModule clientModule, SearchResultAdapter searchResultAdapter, BoundInstance boundInstance, NumberObserver numberObserver) {
        // Ids 2 and 13 both go through SwitchingProvider.getFlowable, which reads the adapter's
        // appStateProvider and sessionProvider respectively.
        this.appStateProvider = new SwitchingProvider(searchResultAdapter, 2);
        this.sessionProvider = new SwitchingProvider(searchResultAdapter, 13);
        // Despite the field name, id 6 resolves a WorkSpecHolder; id 7 builds a new Limiter on
        // every get call.
        this.clockProvider = new SwitchingProvider(searchResultAdapter, 6);
        this.limiterProvider = new SwitchingProvider(searchResultAdapter, 7);
        SwitchingProvider switchingProvider = new SwitchingProvider(searchResultAdapter, 10);
        // Client job chain: id 10 yields a search.SearchResultClickListener from the adapter,
        // which goes with a LoginRepository into JobFactory, then into DonateClickHandler and
        // ClientFactory, each wrapped by Memoizer.memoize.
        InstanceProvider clientJobProvider = Memoizer.memoize(new JobFactory(clientModule, switchingProvider, new LoginRepository(clientModule, 2), 1));
        InstanceProvider donateHandlerProvider = Memoizer.memoize(new DonateClickHandler(clientJobProvider, 0));
        SwitchingProvider applicationProvider = new SwitchingProvider(searchResultAdapter, 4);
        SwitchingProvider dialogUtilsProvider = new SwitchingProvider(searchResultAdapter, 15);
        InstanceProvider clientProvider = Memoizer.memoize(new ClientFactory(coreModule, donateHandlerProvider, applicationProvider, dialogUtilsProvider));
        SwitchingProvider analyticsBridgeProvider = new SwitchingProvider(searchResultAdapter, 1);
        SwitchingProvider executionProvider = new SwitchingProvider(searchResultAdapter, 17);
        // Each local is also kept in a field so later consumers receive the very same provider; id
        // 17 falls to the default case and resolves an ExecutionManager.
        this.executorProvider = executionProvider;
        SwitchingProvider editHandlerProvider = new SwitchingProvider(searchResultAdapter, 11);
        this.timerProvider = editHandlerProvider;
        SwitchingProvider scheduleProvider = new SwitchingProvider(searchResultAdapter, 16);
        this.schedulerProvider = scheduleProvider;
        SwitchingProvider limitConfigProvider = new SwitchingProvider(searchResultAdapter, 3);
        this.configProvider = limitConfigProvider;
        SearchResultClickListener searchResultClickListener = new SearchResultClickListener(coreModule, 2);
        ModuleFactory moduleFactory = new ModuleFactory(coreModule, searchResultClickListener, 1);
        SearchResultClickListener handlerListener = new SearchResultClickListener(coreModule, 1);
        this.handlerProvider = handlerListener;
        SwitchingProvider dataCacheProvider = new SwitchingProvider(searchResultAdapter, 9);
        // Must be assigned here, because both the uploader and the final EventDispatcher read this
        // field.
        this.jobProvider = new JobFactory(coreModule, searchResultClickListener, dataCacheProvider, 0);
        if (boundInstance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        ConstantProvider boundInstanceProvider = new ConstantProvider(boundInstance);
        // Id 5 resolves the adapter's main Executor; it is assigned before the uploader and the
        // first dispatcher, which both take it.
        this.sessionManagerProvider = new SwitchingProvider(searchResultAdapter, 5);
        this.uploaderProvider = Memoizer.memoize(new UploaderFactory(this.appStateProvider, this.sessionProvider, this.clockProvider, this.limiterProvider, clientProvider, analyticsBridgeProvider, executionProvider, editHandlerProvider, scheduleProvider, limitConfigProvider, moduleFactory, handlerListener, this.jobProvider, boundInstanceProvider, this.sessionManagerProvider));
        this.analyticsProvider = new SwitchingProvider(searchResultAdapter, 14);
        SearchResultClickListener dispatchListener = new SearchResultClickListener(coreModule, 0);
        if (numberObserver == null) {
            throw new NullPointerException("instance cannot be null");
        }
        ConstantProvider numberObserverProvider = new ConstantProvider(numberObserver);
        SwitchingProvider appInstanceProvider = new SwitchingProvider(searchResultAdapter, 0);
        // Id 8 resolves a domain.LoginRepository, and id 14 above resolves an EventCounter.
        this.cacheProvider = new SwitchingProvider(searchResultAdapter, 8);
        InstanceProvider dispatcherProvider = Memoizer.memoize(new EventDispatcher(dispatchListener, numberObserverProvider, appInstanceProvider, this.handlerProvider, this.limiterProvider, this.cacheProvider, this.sessionManagerProvider, 1));
        // Reuses fields assigned above plus the memoized dispatcher just built, so it can only
        // come after that dispatcher exists.
        ViewModelLazyInitializer viewModelLazyInitializer = new ViewModelLazyInitializer(this.timerProvider, this.limiterProvider, this.executorProvider, this.schedulerProvider, this.clockProvider, this.configProvider, dispatcherProvider, this.jobProvider);
        SwitchingProvider backgroundExecutorProvider = new SwitchingProvider(searchResultAdapter, 12);
        // Last step: this dispatcher takes the uploader and the initializer, so it is built once
        // both exist; id 12 resolves the adapter's background Executor.
        this.resultProvider = Memoizer.memoize(new EventDispatcher(this.uploaderProvider, this.analyticsProvider, this.jobProvider, this.handlerProvider, viewModelLazyInitializer, this.cacheProvider, backgroundExecutorProvider, 0));
    }
}
