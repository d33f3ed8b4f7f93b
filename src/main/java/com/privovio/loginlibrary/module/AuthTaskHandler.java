/*
 * Serves several callback interfaces from one object. Each method casts v1 and v2 to its own
 * types, so a handler only works with the method its creator built it for. onComplete resumes
 * suspended login coroutines with a token or a failure, or removes a finished TaskCompletionSource
 * from a registry under its lock. onResult turns two strings into an optional Path and reports it.
 * The snapshot methods resolve paths against the Ref in v1 and read or fill the store of the
 * WriteTree in v2.
 */
package com.privovio.loginlibrary.module;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import cache.ServerCache;
import com.privovio.loginlibrary.module.async.FcmTokenFetcher;
import com.privovio.loginlibrary.util.LoginPreferences;
import connection.Listener;
import connection.TokenStore;
import core.Cache;
import core.ListBuilder;
import core.ListenerHolder;
import core.PendingWrite;
import core.Ref;
import core.RefreshTask;
import core.WriteManager;
import core.WriteTree;
import app.room.InterceptorChain;
import kotlinx.coroutines.CancellableContinuation;
import outcome.CoroutineUtils;
import pending.Registry;
import remote.Path;
import requests.TaskRegistry;
import snapshot.ChildEntry;
import snapshot.ChildKey;
import snapshot.Snapshot;
import snapshot.Snapshots;
import utilities.MergeFunction;
import utilities.Node;
import utilities.Preconditions;
import utilities.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

// What this handler does depends on kind; v1 and v2 hold the objects that work is done on.
public final class AuthTaskHandler implements Listener, OnCompleteListener, MergeFunction, ResultCallback {
    public final int kind;
    public final Object v1;
    public final Object v2;

    public AuthTaskHandler(Object v1, Object v2, int i) {
        this.kind = i;
        this.v1 = v1;
        this.v2 = v2;
    }

    /**
     * Sets the same fields, but the int comes first and the second argument goes to v2.
     */
    public AuthTaskHandler(int i, Object v2, Object v1) {
        this.kind = i;
        this.v2 = v2;
        this.v1 = v1;
    }

    /**
     * Applies the list of writes in v1 through the WriteManager in v2; kind is not consulted.
     */
    @Override
    public void handle(InterceptorChain interceptorChain) {
        ((WriteManager)this.v2).applyWrites((List)this.v1, interceptorChain);
    }

    /**
     * Removal happens while holding the registry's own lock, so it cannot interleave with other
     * code that holds that lock.
     */
    private final void removeTaskSource() {
        Registry tokenStoreImpl = (Registry)this.v2;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.v1;
        Object object = tokenStoreImpl.lock;
        synchronized(object){
            tokenStoreImpl.tasks.remove(taskCompletionSource);
            return;
        }
    }

    @Override
    public void onResult(String string, String string2) {
        Path path = null;
        int n = this.kind;
        Object v1 = this.v1;
        Object v2 = this.v2;
        switch (n){
            case 0:
                {
                    // A non-null first string gives a Path built from both strings; a null first
                    // string leaves the path null.
                    Path error = string != null ? Path.of(string, string2) : path;
                    List list = ((ListBuilder)v1).build(error);
                    ((ListenerHolder)v2).delegate.dispatch(list);
                    return;
                }
            default:
                {
                    // For any other kind, v1 is a pending write; its path and id are passed, with
                    // the optional Path, to the manager's logging and listener notification.
                    if (string != null) {
                        path = Path.of(string, string2);
                    }
                    WriteManager writeManager = (WriteManager)v2;
                    PendingWrite pendingWrite = (PendingWrite)v1;
                    WriteManager.logFailure(writeManager, "Persisted write", pendingWrite.path, path);
                    WriteManager.notifyListeners(writeManager, pendingWrite.id, pendingWrite.path, path);
                    return;
                }
        }
    }

    /**
     * Returns the stored snapshot for the child of the v1 Ref. If none is stored and the server
     * cache has that child, the child's cache completes the server's immediate child. Otherwise it
     * returns null.
     */
    public Snapshot findCompleteSnap(ChildKey childKey, ServerCache serverCache) {
        WriteTree writeTree = (WriteTree)this.v2;
        Ref ref = (Ref)this.v1;
        Ref ref2 = ref.child(childKey);
        Snapshot snapshot = writeTree.store.find(ref2);
        if (snapshot == null) {
            if (serverCache.contains(childKey)) {
                snapshot = writeTree.store.ensureCache(ref2).complete(serverCache.getNode().getImmediateChild(childKey));
            } else {
                snapshot = null;
            }
        }
        return snapshot;
    }

    /**
     * Recomputes the snapshot at the v1 Ref through WriteTree.calc, with no extra writes and false
     * as the flag.
     */
    public Snapshot filterWithEmptyList(Snapshot snapshotImpl) {
        List list = Collections.emptyList();
        return ((WriteTree)this.v2).calc((Ref)this.v1, snapshotImpl, list, false);
    }

    /**
     * Starts from an empty snapshot. A stored snapshot at the Ref supplies its children directly.
     * Otherwise each given child is completed through its child cache, and the children held by
     * the cache are applied after them.
     */
    public Snapshot calcCompleteEventChildren(Snapshot snapshotImpl) {
        WriteTree writeTree = (WriteTree)this.v2;
        Ref ref = (Ref)this.v1;
        Snapshot result = Snapshots.EMPTY;
        Snapshot snapshot = writeTree.store.find(ref);
        if (snapshot != null) {
            if (!snapshot.isEmpty()) {
                for (ChildEntry childEntry : (Iterable<ChildEntry>) snapshot) {
                    result = result.withChild(childEntry.key, childEntry.snapshot);
                }
            }
        } else {
            final Cache cache = writeTree.store.ensureCache(ref);
            for (ChildEntry childEntry2 : (Iterable<ChildEntry>) snapshotImpl) {
                Snapshot childSnap = cache.childCache(new Ref(childEntry2.key)).complete(childEntry2.snapshot);
                result = result.withChild(childEntry2.key, childSnap);
            }
            final ArrayList childList = new ArrayList<>();
            Node cacheNode = cache.source;
            // A value at the cache root supplies its children. Without one, only direct child
            // nodes that hold a value contribute, and deeper nodes are skipped.
            Object obj3 = cacheNode.value;
            if (obj3 != null) {
                for (ChildEntry childEntry3 : (Iterable<ChildEntry>) (Snapshot) obj3) {
                    childList.add(new ChildEntry(childEntry3.key, childEntry3.snapshot));
                }
            } else {
                for (Map.Entry entry3 : (Iterable<Map.Entry>) cacheNode.children) {
                    Node value2 = (Node)entry3.getValue();
                    if (value2.value != null) {
                        childList.add(new ChildEntry((ChildKey)entry3.getKey(), (Snapshot)value2.value));
                    }
                }
            }
            for (ChildEntry childEntry4 : (ArrayList<ChildEntry>) childList) {
                result = result.withChild(childEntry4.key, childEntry4.snapshot);
            }
        }
        return result;
    }

    public Snapshot calcCompleteEventCache(Ref ref, Snapshot node, Snapshot obj) {
        final WriteTree writeTree = (WriteTree)this.v2;
        Ref ref3 = (Ref)this.v1;
        boolean z = node != null || obj != null;
        // Preconditions.check receives false when both snapshots are null.
        Preconditions.check("Either existingEventSnap or existingServerSnap must exist", z);
        final Ref ref2 = ref3.resolve(ref);
        Snapshot child = null;
        // A snapshot already stored at the resolved path makes this return null.
        if (writeTree.store.find(ref2) != null) {
            return child;
        }
        final Cache cache = writeTree.store.ensureCache(ref2);
        // Both branches read the third argument's child at ref. An empty cache source returns that
        // child as is; otherwise the cache completes it.
        if (cache.source.isEmpty()) {
            child = obj.getChild(ref);
        } else {
            child = cache.complete(obj.getChild(ref));
        }
        return child;
    }

    /**
     * The refresh for the TokenStore in v2 is handed to the executor in v1 instead of running on
     * the calling thread.
     */
    public void scheduleTokenRefresh(String string) {
        ((ScheduledExecutorService)this.v1).execute(new RefreshTask((TokenStore)this.v2, string, 1));
    }

    /**
     * Resolves ref against the v1 Ref and returns what the store holds there, which may be null.
     */
    public Snapshot getCompleteSnap(Ref ref) {
        WriteTree writeTree = (WriteTree)this.v2;
        Ref ref2 = ((Ref)this.v1).resolve(ref);
        return writeTree.store.find(ref2);
    }

    @Override
    public Object merge(Ref ref, Object object, Object object2) {
        Snapshot snapshotImpl = (Snapshot)object;
        // ref is resolved against the v1 Ref before the snapshot is applied to the Cache passed as
        // object2.
        return ((Cache)object2).apply(((Ref)this.v1).resolve(ref), snapshotImpl);
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind){
            case 0:
                {
                    FirebaseUser user = ((FirebaseAuth)this.v2).getCurrentUser();
                    boolean successful = task.isSuccessful();
                    Object continuation = this.v1;
                    if (successful && user != null) {
                        user.getIdToken(false)
                                .addOnCompleteListener(new TaskCompleteListener((CancellableContinuation)continuation, 0));
                    } else {
                        ((CancellableContinuation)continuation)
                                .resumeWith(CoroutineUtils.failure(new IllegalStateException("Anonymous Login failed")));
                    }
                    return;
                }
            case 1:
                {
                    boolean successful = task.isSuccessful();
                    Object continuation = this.v1;
                    if (successful) {
                        String token = (String)task.getResult();
                        LoginPreferences preferences = ((FcmTokenFetcher)this.v2).preferences;
                        preferences.putString(token, "loginLibrary_notificationToken");
                        ((CancellableContinuation)continuation).resumeWith(token);
                    } else {
                        Exception exception = task.getException();
                        Exception e = exception == null
                                ? new IllegalStateException("Cannot get firebase messaging token.") : exception;
                        ((CancellableContinuation)continuation).resumeWith(CoroutineUtils.failure(e));
                    }
                    return;
                }
            case 2:
                {
                    TaskRegistry registry = (TaskRegistry)this.v2;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.v1;
                    synchronized(registry.lock){
                        registry.tasks.remove(taskCompletionSource);
                        return;
                    }
                }
            default:
                removeTaskSource();
                return;
        }
    }
}
