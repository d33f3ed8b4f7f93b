/*
 * Keeps the forum's latest, hot and follow post lists in LiveData, each exposed through a public
 * field holding the same object, and edits them after user actions. Loading runs as viewModelScope
 * coroutines from LoadLatestArticlesCoroutineKt and LoadMyPostsCoroutineKt, which receive this
 * model; a refresh from the top first empties the affected list and its last id. updateLikeState,
 * removePost and markPostLiked each rebuild all three lists from copies and clear both canRefresh
 * flags. The model also formats relative publish times, builds Firebase short share links, reacts
 * to the login state, and reads footerText from remote config at construction.
 */
package com.privovio.godofwealth.view.forum;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.article.ArticleEvent;
import app.article.ArticleInfo;
import app.article.ArticleListState;
import app.article.ArticleRefreshEvent;
import app.article.FeedRefreshEvent;
import app.article.PopularSortOption;
import p7.ForumAnnouncementTextKey;
import remoteconfig.JsonConverter;
import android.net.Uri;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import state.LoginState;
import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;
import app.login.session.LoginSession;
import app.time.ElapsedTime;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import com.privovio.godofwealth.model.remoteconfig.data.ForumBanner;
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase;
import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class PostViewModel extends DisposableViewModel {

    public final GodRemoteUseCase postUseCase;
    public final JsonConverter memberRepository;
    public final LoginSession forumRepository;
    /**
     * These are the writable sources. The public fields below are casts of these same objects, so
     * writing through either one reaches the same observers.
     */
    public final MutableLiveData<Boolean> mutableErrors;
    public final MutableLiveData<ArticleEvent> mutableUiState;
    public final MutableLiveData<List<ArticleInfo>> mutablePosts;
    public final MutableLiveData<List<ArticleInfo>> mutableHotPosts;
    public final MutableLiveData<List<ArticleInfo>> mutableFollowPosts;
    public final LiveEvent<ArticleListState> mutableShareEvent;
    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Boolean> errors;
    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<ArticleEvent> uiState;
    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<List<ArticleInfo>> posts;
    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<List<ArticleInfo>> hotPosts;
    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<List<ArticleInfo>> followPosts;

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<ForumBanner> mutableShareInfo;
    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<ForumBanner> shareInfo;

    /**
     * Reset to empty together with the latest list when loadPosts refreshes from the top.
     */
    @org.jetbrains.annotations.NotNull
    public String lastPostId;
    /**
     * Reset to empty together with the follow list when loadHotPosts refreshes from the top.
     */
    @org.jetbrains.annotations.NotNull
    public String lastFollowPostId;
    /**
     * Both start true. updateLikeState, removePost and markPostLiked each set them to false, and
     * no method in this class sets them back.
     */
    public boolean canRefreshLatest;
    public boolean canRefreshHot;
    @org.jetbrains.annotations.NotNull
    public final LiveEvent<String> pendingEvent;
    @org.jetbrains.annotations.NotNull
    public final LiveEvent<com.privovio.godofwealth.model.LampOption> loadingState;
    @org.jetbrains.annotations.NotNull
    public final LiveEvent<ArticleListState> shareEvent;

    @org.jetbrains.annotations.NotNull
    public String footerText;

    @org.jetbrains.annotations.NotNull
    public final String formatRelativeTime(long publishTimeInSeconds) {

        // Elements 0, 1 and 2 of the split are read as minutes, hours and days. The date string is
        // also made up front because two branches fall back to it.
        List elapsed = ElapsedTime.split(publishTimeInSeconds);
        long minutes = ((Number) elapsed.get(0)).longValue();
        long hours = ((Number) elapsed.get(1)).longValue();
        long days = ((Number) elapsed.get(2)).longValue();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
        // The input is in seconds, so it is scaled by 1000 to the millisecond time
        // SimpleDateFormat expects; the date uses the default time zone with the Taiwan locale.
        String date = dateFormat.format((long) 1000 * publishTimeInSeconds);

        String text = date;

        // If element 0 is below 5, or the time is 0, the result is 剛剛 before hours or days are
        // checked. Otherwise, with element 0 = 30 and hours 0 the text is 30分鐘前; hours 5 gives
        // 5小時前, days 1 gives 昨天, days 3 gives 3天前, and days 6 or more gives the date.
        if (minutes >= (long) 5 && publishTimeInSeconds != ((long) 0)) {//五分鐘內算剛剛
            if (hours < (long) 1) {
                text = minutes + "分鐘前";//一小時內
            } else if (hours < (long) 24) {//24小時內
                text = hours + "小時前";
            } else if (days < (long) 2) {
                text = "昨天";//兩天內
            } else if (days < (long) 6) {
                text = days + "天前";//大於兩天
            } else {
                text = date;
            }
        } else {
            text = "剛剛";
        }

        return text;
    }

    public final void sharePost(@org.jetbrains.annotations.NotNull
                                        String postId, @org.jetbrains.annotations.NotNull
                                        Function1<String, Unit> errorCallback, @org.jetbrains.annotations.NotNull
                                        String nickname) {
        // postId is appended as the last query value. The long link is then turned into a short
        // link that goes to errorCallback; a failure hands it an empty link.
        String link = "https://www.wealth-portal.example/activity/godofwealth?type=12&postId=" + postId;
        // The page link and the Android parameters go into one builder; the nickname argument is
        // the value AndroidParameters.Builder takes as the Android package name.
        DynamicLink builderAction = FirebaseDynamicLinks.getInstance().createDynamicLink().setLink(Uri.parse(link)).setAndroidParameters(new DynamicLink.AndroidParameters.Builder(nickname).build()).buildDynamicLink();
        // A second builder takes that long link's URI and asks the service to shorten it; the
        // result arrives later on the returned Task.
        Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(builderAction.getUri()).buildShortDynamicLink();

        // One listener runs for each task outcome, so the callback gets either the short link's
        // text or an empty string.
        shortLinkTask.addOnSuccessListener(result -> errorCallback.invoke(String.valueOf(result.getShortLink()))).addOnFailureListener(e -> errorCallback.invoke(""));

    }

    public final void loadPosts(boolean refreshFromTop) {//如果是，true -> 我跳頂層 -> 我們清除所有資料
        // Clearing before the launch empties the list at once, and the coroutine starts from an
        // empty last id; with false, both are left as they were.
        if (refreshFromTop) {
            this.lastPostId = "";
            this.mutablePosts.setValue(CollectionsKt.emptyList());
        }

        // The coroutine runs in viewModelScope, so it is cancelled when the model is cleared; the
        // refresh flag is passed on to loadLatestArticles.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadLatestArticlesCoroutineKt.loadLatestArticles(
                        this,
                        refreshFromTop,
                        continuation
                )
        );
    }

    public final void loadHotPosts(boolean refreshFromTop) {
        // A refresh from the top resets lastFollowPostId and the follow list, leaving the hot list
        // as it is, before loadMyPosts is launched in viewModelScope.
        if (refreshFromTop) {
            this.lastFollowPostId = "";
            this.mutableFollowPosts.setValue(CollectionsKt.emptyList());
        }

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadMyPostsCoroutineKt.loadMyPosts(this, refreshFromTop, continuation));


    }

    /**
     * A refresh event is posted first. A logged-out session empties the follow list, and logged-in
     * leaves it as is. Any other LoginState throws NoWhenBranchMatchedException.
     */
    public final void refreshLoginState() {
        this.mutableUiState.setValue(ArticleRefreshEvent.INSTANCE);
        // Objects.equals compares against the singleton states, so a null state also falls through
        // to the throw.
        LoginState loginState = this.forumRepository.getLoginState();
        if (Objects.equals(loginState, LoggedOutState.INSTANCE)) {
            this.mutableFollowPosts.setValue(CollectionsKt.emptyList());
        } else if (!Objects.equals(loginState, LoggedInState.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }

    }


    /**
     * shareEvent is this same LiveEvent, so its observers receive the value; LiveEvent hands each
     * value to an observer once.
     */
    public final void setShareEvent(ArticleListState event) {
        this.mutableShareEvent.setValue(event);
    }

    /**
     * 在最新、熱門、追蹤三個列表中尋找文章id的資料，然後利用copy更新留言數
     */

    public final void updateLikeState(int commentCount, @org.jetbrains.annotations.NotNull String postId) {
        canRefreshLatest = false;
        this.canRefreshHot = false;
        List currentPosts = (List) this.mutablePosts.getValue();
        List emptyList = CollectionsKt.emptyList();
        // A null list value is treated as empty. The list is copied, each entry with a matching
        // post id is replaced by an ArticleInfo.copy carrying commentCount, and the new list is
        // set. Observers and diffing therefore see a new list object, while unmatched entries keep
        // their identity. For [A, B, C] and B's id the result is [A, B', C], and every duplicate
        // match is replaced.
        ArrayList postList = new ArrayList<>((Collection) (currentPosts == null ? emptyList : currentPosts));
        ArrayList updatedPosts = new ArrayList<>(postList.size());

        for (ArticleInfo it : (ArrayList<ArticleInfo>) postList) {
            if (Objects.equals(it.getPostId(), postId)) {
                it = ArticleInfo.copy(it, 0, false, commentCount, 895);
            }

            updatedPosts.add(it);
        }

        this.mutablePosts.setValue(updatedPosts);
        List currentHot = (List) this.mutableHotPosts.getValue();
        ArrayList hotList = new ArrayList<>((Collection) (currentHot == null ? emptyList : currentHot));
        ArrayList updatedHot = new ArrayList<>(hotList.size());

        for (ArticleInfo it : (ArrayList<ArticleInfo>) hotList) {
            if (Objects.equals(it.getPostId(), postId)) {
                it = ArticleInfo.copy(it, 0, false, commentCount, 895);
            }

            updatedHot.add(it);
        }

        // The hot and follow lists go through the same steps, so a post shown in several tabs
        // stays in step.
        this.mutableHotPosts.setValue(updatedHot);
        List currentFollow = (List) this.mutableFollowPosts.getValue();
        ArrayList followList = new ArrayList<>((Collection) (currentFollow != null ? currentFollow : emptyList));
        ArrayList updatedFollow = new ArrayList<>(followList.size());

        for (ArticleInfo it : (ArrayList<ArticleInfo>) followList) {
            if (Objects.equals(it.getPostId(), postId)) {
                it = ArticleInfo.copy(it, 0, false, commentCount, 895);
            }

            updatedFollow.add(it);
        }

        this.mutableFollowPosts.setValue(updatedFollow);

    }
    /**
     * 要刪文章，三個廣播都要刪文
     */

    public final void removePost(@org.jetbrains.annotations.NotNull String postId) {
        this.canRefreshLatest = false;
        this.canRefreshHot = false;
        List currentPosts = (List) this.mutablePosts.getValue();
        List emptyList = CollectionsKt.emptyList();
        ArrayList postList = new ArrayList<>((Collection) (currentPosts == null ? emptyList : currentPosts));
        List currentHot = (List) this.mutableHotPosts.getValue();
        ArrayList hotList = new ArrayList<>((Collection) (currentHot == null ? emptyList : currentHot));
        List currentFollow = (List) this.mutableFollowPosts.getValue();
        ArrayList followList = new ArrayList<>((Collection) (currentFollow == null ? emptyList : currentFollow));

        List remainingPosts;
        // An empty copy maps to the shared empty list; otherwise every entry whose id matches is
        // dropped, so [A, B, A] with A's id becomes [B]. An id found nowhere still sets a new,
        // equal list.
        if (postList.isEmpty()) {
            remainingPosts = emptyList;
        } else {
            remainingPosts = new ArrayList<>();

            for (Object element : postList) {
                if (!Objects.equals(((ArticleInfo) element).getPostId(), postId)) {
                    remainingPosts.add(element);
                }
            }
        }

        this.mutablePosts.setValue(remainingPosts);

        List remainingHot;
        if (hotList.isEmpty()) {
            remainingHot = emptyList;
        } else {
            remainingHot = new ArrayList<>();

            for (Object element : hotList) {
                if (!Objects.equals(((ArticleInfo) element).getPostId(), postId)) {
                    remainingHot.add(element);
                }
            }
        }

        this.mutableHotPosts.setValue(remainingHot);

        // The follow list starts as the empty list and is rebuilt only when it has entries, with
        // the same outcome as the two branches above.
        List remainingFollow = emptyList;
        if (!followList.isEmpty()) {
            remainingFollow = new ArrayList<>();

            for (Object element : followList) {
                if (!Objects.equals(((ArticleInfo) element).getPostId(), postId)) {
                    remainingFollow.add(element);
                }
            }
        }

        this.mutableFollowPosts.setValue(remainingFollow);

    }

    /**
     * 按讚後更新三個列表中該文章的按讚數與按讚狀態
     */

    public final void markPostLiked(@org.jetbrains.annotations.NotNull String postId) {
        this.canRefreshLatest = false;
        this.canRefreshHot = false;
        List currentPosts = (List) this.mutablePosts.getValue();
        List emptyList = CollectionsKt.emptyList();
        ArrayList postList = new ArrayList<>((Collection) (currentPosts == null ? emptyList : currentPosts));
        ArrayList updatedPosts = new ArrayList<>(postList.size());

        for (ArticleInfo it : (ArrayList<ArticleInfo>) postList) {
            // Only entries not yet liked change, so a repeated call cannot count twice: likeCount
            // 7 and not liked becomes 8 and liked, and a second call leaves 8.
            if (Objects.equals(it.getPostId(), postId) && !it.isLike()) {
                it = ArticleInfo.copy(it, it.getLikeCount() + 1, true, 0, 975);
            }

            updatedPosts.add(it);
        }

        this.mutablePosts.setValue(updatedPosts);
        List currentHot = (List) this.mutableHotPosts.getValue();
        ArrayList hotList = new ArrayList<>((Collection) (currentHot == null ? emptyList : currentHot));
        ArrayList updatedHot = new ArrayList<>(hotList.size());

        for (ArticleInfo it : (ArrayList<ArticleInfo>) hotList) {
            if (Objects.equals(it.getPostId(), postId) && !it.isLike()) {
                it = ArticleInfo.copy(it, it.getLikeCount() + 1, true, 0, 975);
            }

            updatedHot.add(it);
        }

        // The hot and follow lists follow the same rule, so each copy of the post is incremented
        // at most once.
        this.mutableHotPosts.setValue(updatedHot);
        List currentFollow = (List) this.mutableFollowPosts.getValue();
        ArrayList followList = new ArrayList<>((Collection) (currentFollow != null ? currentFollow : emptyList));
        ArrayList updatedFollow = new ArrayList<>(followList.size());

        for (ArticleInfo it : (ArrayList<ArticleInfo>) followList) {
            if (Objects.equals(it.getPostId(), postId) && !it.isLike()) {
                it = ArticleInfo.copy(it, it.getLikeCount() + 1, true, 0, 975);
            }

            updatedFollow.add(it);
        }

        this.mutableFollowPosts.setValue(updatedFollow);

    }

    /**
     * shareEvent starts as FeedRefreshEvent (the latest list, which the screen shows first) and
     * uiState as ArticleRefreshEvent. footerText is
     * read once here from memberRepository's source under the forum announcement key.
     */
    public PostViewModel(@org.jetbrains.annotations.NotNull LoginSession forumRepository, @org.jetbrains.annotations.NotNull GodRemoteUseCase postUseCase, @org.jetbrains.annotations.NotNull JsonConverter memberRepository) {

        this.forumRepository = forumRepository;
        this.postUseCase = postUseCase;
        this.memberRepository = memberRepository;

        this.mutableErrors = new MutableLiveData();
        this.errors = (MutableLiveData) this.mutableErrors;

        this.mutableUiState = new MutableLiveData();
        this.uiState = (MutableLiveData) this.mutableUiState;

        this.mutablePosts = new MutableLiveData();
        this.posts = (MutableLiveData) this.mutablePosts;

        this.mutableHotPosts = new MutableLiveData();
        this.hotPosts = (MutableLiveData) this.mutableHotPosts;

        this.mutableFollowPosts = new MutableLiveData();
        this.followPosts = (MutableLiveData) this.mutableFollowPosts;

        this.lastPostId = "";
        this.lastFollowPostId = "";
        this.canRefreshLatest = true;
        this.canRefreshHot = true;
        this.pendingEvent = new LiveEvent();
        this.mutableShareEvent = new LiveEvent();
        this.shareEvent = (LiveEvent) this.mutableShareEvent;
        this.mutableShareInfo = new MutableLiveData();
        this.shareInfo = (MutableLiveData) this.mutableShareInfo;
        this.loadingState = new LiveEvent();
        this.footerText = "";
        // LiveData.setValue must run on the main thread, so the model has to be created there.
        this.shareEvent.setValue(FeedRefreshEvent.INSTANCE);
        this.uiState.setValue(ArticleRefreshEvent.INSTANCE);
        String key = ForumAnnouncementTextKey.instance.key;
        this.footerText = memberRepository.remoteConfig.getString(key);
    }
}
