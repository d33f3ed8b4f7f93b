/*
 * Thread pool that also serves as an Espresso idling resource. Each execute call raises a counting
 * resource before handing the task to the pool, and afterExecute lowers it once the task ends, so
 * the count tracks tasks that are queued or running. The constructor registers the executor with
 * the IdlingRegistry and terminated unregisters it, which ties registration to the pool's
 * lifetime. The three IdlingResource methods delegate to the counting resource.
 */
package androidx.test.espresso.idling.concurrent;

import android.util.Log;

import androidx.test.espresso.IdlingRegistry;
import androidx.test.espresso.IdlingResource;
import androidx.test.espresso.idling.CountingIdlingResource;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IdlingThreadPoolExecutor extends ThreadPoolExecutor implements IdlingResource {
    private static final String LOG_TAG = "IdlingThreadPoolExec";
    /**
     * Holds the pending-task count; the executor reports idle when this count is back at zero.
     */
    private CountingIdlingResource countingIdlingResource;

    public IdlingThreadPoolExecutor(String resourceName, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        this.countingIdlingResource = new CountingIdlingResource(resourceName);
        Log.i(LOG_TAG, "Register idling resource for thread pool " + resourceName);
        IdlingRegistry.getInstance().register(this);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public void afterExecute(Runnable runnable, Throwable throwable) {
        // Runs on the worker thread after each task, including one that threw, and balances the
        // increment made in execute.
        this.countingIdlingResource.decrement();
    }

    @Override // java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.Executor
    public synchronized void execute(Runnable runnable) {
        // Incrementing before handing the task over means the count is already raised if a worker
        // finishes the task and decrements at once. The reverse order could briefly take the count
        // below zero.
        this.countingIdlingResource.increment();
        super.execute(runnable);
    }

    @Override // androidx.test.espresso.IdlingResource
    public String getName() {
        return this.countingIdlingResource.getName();
    }

    @Override // androidx.test.espresso.IdlingResource
    public boolean isIdleNow() {
        return this.countingIdlingResource.isIdleNow();
    }

    @Override // androidx.test.espresso.IdlingResource
    public void registerIdleTransitionCallback(IdlingResource.ResourceCallback resourceCallback) {
        this.countingIdlingResource.registerIdleTransitionCallback(resourceCallback);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    public void terminated() {
        super.terminated();
        Log.i(LOG_TAG, "Thread pool terminated, unregistering " + this.countingIdlingResource.getName());
        // Registration is released only when the pool has fully terminated after shutdown.
        IdlingRegistry.getInstance().unregister(this);
    }
}
