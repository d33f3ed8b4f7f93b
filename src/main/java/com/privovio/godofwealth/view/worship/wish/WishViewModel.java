package com.privovio.godofwealth.view.worship.wish;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import api.ApiClientProvider;
import com.privovio.godofwealth.model.repository.WishCountListener;
import com.privovio.godofwealth.model.repository.WishCountReference;
import com.privovio.godofwealth.model.usecase.NotificationScheduler;
import com.google.android.gms.tasks.Task;
import dbcore.CompletionUtils;
import dbcore.TaskPair;
import dbcore.WriteValidation;
import dbmapper.ValueMapper;
import dbnode.ChildKey;
import dbnode.DbNode;
import dbnodes.NodeFactory;
import dbpath.DbPath;
import dbutil.PriorityUtils;
import dbvalidation.PathValidator;
import error.InvalidBlockTypeException;
import login.LoginState;
import app.prefs2.SeekExplainPrefsHolder;
import app.prefs2.SeekExplainStore;
import realtimedb.DbException;
import realtimedb.DbReference;
import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;
import app.login.session.LoginSession;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import util.Intrinsics;
import wish.WishUiState;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Backs the wish page. Each ...View or ...Data field is the same object as its source, so
 * observers and writers share one instance. The count listener registered in the constructor is
 * given this view model, and counter values arrive through onValue.
 */
public final class WishViewModel extends DisposableViewModel implements IntCallback {
    public boolean firstWishFlag;
    public boolean forumHintFlag;
    public boolean wishPending;
    public final LoginSession loginStatus;
    public final ApiClientProvider wishApi;
    public final NotificationScheduler wishUseCase;
    public final LiveEvent loginPromptEvent = new LiveEvent();
    public final LiveEvent loginPromptEventView = loginPromptEvent;

    public final LiveEvent shareEvent = new LiveEvent();
    public final LiveEvent shareEventView = shareEvent;

    public final LiveEvent messageEvent = new LiveEvent();
    public final LiveEvent messageEventView = messageEvent;

    public final MutableLiveData wishList = new MutableLiveData<>();
    public final MutableLiveData wishListView = wishList;
    public final MutableLiveData pageState = new MutableLiveData<>();
    public final MutableLiveData pageStateView = pageState;
    public final MutableLiveData cardDialogData = new MutableLiveData<>();
    public final MutableLiveData cardDialogDataView = cardDialogData;
    public final MutableLiveData contentState = new MutableLiveData<>();
    public final MutableLiveData contentStateView = contentState;

    public final LiveEvent refreshEvent = new LiveEvent();
    public final LiveEvent indexEvent = new LiveEvent();
    public final LiveEvent index = indexEvent;
    public final MutableLiveData count = new MutableLiveData<>();
    public final MutableLiveData countData = count;
    public final MutableLiveData limit = new MutableLiveData<>();
    public final MutableLiveData limitData = limit;
    public final MutableLiveData wishText = new MutableLiveData<>();
    public final MutableLiveData wishTextData = wishText;
    public final LiveEvent submitEvent = new LiveEvent();
    public final MutableLiveData wishContentText = new MutableLiveData<>();
    public final MutableLiveData result = new MutableLiveData<>();
    public final MutableLiveData resultView = result;

    public WishViewModel(LoginSession loginStatus,
                         ApiClientProvider wishApi,
                         NotificationScheduler wishUseCase) {
        this.loginStatus = loginStatus;
        this.wishApi = wishApi;
        this.wishUseCase = wishUseCase;
        // The counter listener is attached before the initial wish load is started.
        WishCountReference wishCountReference = wishUseCase.wishCountReference;
        WishCountListener listener = new WishCountListener(this);
        wishCountReference.reference.addValueListener(listener);
        ArrayList list = new ArrayList<>();
        kotlinx.coroutines.c0_2.r(ViewModelKt.getViewModelScope(this), null, 0,
                new PublishReturnWishesAction(this, list, null), 3);
    }

    /**
     * Each counter value goes to indexEvent, which is also exposed as index. The edit dialog reads
     * index back as the base for incrementWishCount.
     */
    @Override
    public final void onValue(int value) {
        indexEvent.setValue(value);
    }

    /**
     * A logged-out user gets a card dialog state instead of a fetch. A logged-in user starts
     * loading their own wish. Any other login state throws, so a new state must be handled here.
     */
    public final void onSubmitClick() {
        LoginState loginState = loginStatus.getLoginState();
        if (Intrinsics.areEqual(loginState, LoggedOutState.INSTANCE)) {
            cardDialogData.setValue(new WishUiState());
        } else {
            if (!Intrinsics.areEqual(loginState, LoggedInState.INSTANCE)) {
                throw new InvalidBlockTypeException(0);
            }
            kotlinx.coroutines.c0_2.r(ViewModelKt.getViewModelScope(this), null, 0,
                    new FetchMyWishCoroutine(this, null), 3);
        }
    }

    public final void fetchWishes() {
        kotlinx.coroutines.c0_2.r(ViewModelKt.getViewModelScope(this), null, 0,
                new FetchOthersWishCoroutine(this, null), 3);
    }

    /**
     * Returns whether this is the first wish, defaulting to true when the key is absent. The
     * preference is only touched when it read true.
     */
    public final boolean consumeFirstWishFlag() {
        SeekExplainPrefsHolder wishPrefs = wishUseCase.wishPrefs;
        boolean firstWish = wishPrefs.sharedPreferences.getBoolean("is_first_wish", true);
        if (firstWish) {
            androidx.datastore.preferences.protobuf.a_2.t(wishPrefs.sharedPreferences, "is_first_wish", false);
        }
        return firstWish;
    }

    /**
     * This is the same read-then-consume pattern as consumeFirstWishFlag, under the
     * "is_show_forum_hint" key.
     */
    public final boolean consumeForumHintFlag() {
        SeekExplainStore hintPrefs = wishUseCase.hintPrefs;
        boolean showHint = hintPrefs.sharedPreferences.getBoolean("is_show_forum_hint", true);
        if (showHint) {
            androidx.datastore.preferences.protobuf.a_2.t(hintPrefs.sharedPreferences, "is_show_forum_hint", false);
        }
        return showHint;
    }

    /**
     * Writes index + 1 to the shared counter, so index 41 writes 42. A null index, meaning no
     * counter value has arrived yet, writes nothing.
     */
    public final void incrementWishCount(Integer index) {
        if (index == null) {
            return;
        }
        Integer newCount = index.intValue() + 1;
        // Writes the incremented count to the wish counter reference
        DbReference reference = wishUseCase.wishCountReference.reference;
        DbPath path = reference.path;
        DbNode priority = PriorityUtils.parsePriority(path, null);
        Pattern pathPattern = WriteValidation.PATH_PATTERN;
        ChildKey lastKey = path.getLastKey();
        // A path whose last key starts with "." is rejected before anything is validated or
        // written.
        if (lastKey != null && lastKey.name.startsWith(".")) {
            throw new DbException("Invalid write location: " + path.toString());
        }
        // The path check and the plain-value check both run before a node is built. An invalid
        // value throws here and nothing is scheduled.
        new PathValidator(path).validate(newCount);
        Object plainValue = ValueMapper.toPlainValue(newCount);
        WriteValidation.validateWritableObject(plainValue);
        DbNode node = NodeFactory.fromValue(plainValue, priority);
        TaskPair completion = CompletionUtils.wrapOnComplete();
        android.support.v4.media.h_2 writeTask = new android.support.v4.media.h_2(reference, node, completion, 17);
        // The write is queued on the reference's repo, and this method returns without waiting on
        // the completion task.
        reference.repo.scheduleNow(writeTask);
        Task task = (Task) completion.task;
    }

}
