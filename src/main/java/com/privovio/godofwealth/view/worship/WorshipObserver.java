/*
 * Reacts to LiveData changes for WorshipFragment, with one observer instance per source and the
 * kind index choosing the reaction. Kind 0 shows or hides the lucky-number panel, 1 resets the
 * stored lucky-number draw on a new day, 2 shows or hides hasReadView, 3 switches the
 * background-music icon and player, and any other kind loads the member's avatar. Every branch
 * except kind 1 goes through the fragment's binding, which must exist when the observer fires.
 * Kind 1 writes straight into the shared preferences behind LuckyNumberStore.
 */
package com.privovio.godofwealth.view.worship;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.usecase.LuckyNumberStore;

import com.bumptech.glide.Glide;
import databinding.FragmentWorshipBinding;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.SeekExplainStore;
import app.login.session.LoggedInState;
import app.login.session.LoginSession;
import app.util.AppUtils;
import app.ui2.ViewUtils;

import java.util.Calendar;

import kotlin.collections.EmptySet;

public final class WorshipObserver implements Observer {
    /**
     * Values 0 to 3 pick their own branch. Every other value takes the login-session branch and
     * casts the changed value to LoginSession.
     */
    public final int kind;
    public final WorshipFragment host;

    public WorshipObserver(WorshipFragment worshipFragment, int kind) {
        this.kind = kind;
        this.host = worshipFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean value;
        boolean showHeadImage;
        switch (kind) {
            case 0:
                // A null value fails the not-null check below and throws, so every Boolean source
                // must carry true or false.
                value = (Boolean) obj;
                WorshipFragment worshipFragment = host;
                Intrinsics.checkNotNullParameter(worshipFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(value, "isOpenLuckyNumber");
                if (value.booleanValue()) {
                    FragmentWorshipBinding worshipBinding = worshipFragment.getBinding();
                    // getBinding can return null once the fragment's view is gone; checkNotNull
                    // then throws, so events must stop arriving before the view is destroyed.
                    Intrinsics.checkNotNull(worshipBinding);
                    // 0 is View.VISIBLE.
                    worshipBinding.blessingNumberConstraintLayout.setVisibility(0);
                    return;
                } else {
                    FragmentWorshipBinding worshipBinding2 = worshipFragment.getBinding();
                    Intrinsics.checkNotNull(worshipBinding2);
                    ConstraintLayout blessingNumberConstraintLayout = worshipBinding2.blessingNumberConstraintLayout;
                    Intrinsics.checkNotNullExpressionValue(
                        blessingNumberConstraintLayout,
                        "binding.blessingNumberConstraintLayout");
                    ViewUtils.makeInvisible(blessingNumberConstraintLayout);
                    return;
                }
            case 1:
                value = (Boolean) obj;
                WorshipFragment worshipFragment2 = host;
                Intrinsics.checkNotNullParameter(worshipFragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(value, "isNewDate");
                if (value.booleanValue()) {
                    // A new day: clear the lucky numbers, stamp the draw time and reset the remaining edit count.
                    WorshipViewModel viewModel = worshipFragment2.getWorshipViewModel();
                    viewModel.getClass();
                    // The stamp is the current wall-clock time in milliseconds, so the next
                    // WorshipViewModel's isToday check gives isNewDate false until the local date
                    // changes.
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    LuckyNumberStore luckyNumberStore = viewModel.lotteryUseCase;
                    SeekExplainStore seekExplainStore = luckyNumberStore.prefs;
                    seekExplainStore.getClass();
                    // Two separate editors are applied one after the other. apply writes to disk
                    // asynchronously, but each change is visible at once to later reads of the
                    // same preferences.
                    SharedPreferences.Editor edit = seekExplainStore.prefs.edit();
                    // Storing the empty set removes every saved lucky number.
                    edit.putStringSet("lucky_number_set", EmptySet.INSTANCE);
                    edit.apply();
                    SharedPreferences.Editor edit2 = seekExplainStore.prefs.edit();
                    edit2.putLong("lottery_last_time", timeInMillis);
                    edit2.apply();
                    // Goes through the same SharedPreferences object as the two edits above, so
                    // all three writes land in one preferences store.
                    AppUtils.putIntPreference(luckyNumberStore.prefs.prefs, "modified_list_remain_count", 1);
                    return;
                } else {
                    // A false value means the last draw time is today, and the stored numbers stay
                    // untouched.
                    return;
                }
            case 2:
                value = (Boolean) obj;
                WorshipFragment worshipFragment3 = host;
                Intrinsics.checkNotNullParameter(worshipFragment3, "this$0");
                Intrinsics.checkNotNullExpressionValue(value, "hasNotification");
                if (value.booleanValue()) {
                    FragmentWorshipBinding worshipBinding3 = worshipFragment3.getBinding();
                    Intrinsics.checkNotNull(worshipBinding3);
                    worshipBinding3.hasReadView.setVisibility(0);
                    return;
                } else {
                    FragmentWorshipBinding worshipBinding4 = worshipFragment3.getBinding();
                    Intrinsics.checkNotNull(worshipBinding4);
                    View hasReadView = worshipBinding4.hasReadView;
                    Intrinsics.checkNotNullExpressionValue(hasReadView, "binding.hasReadView");
                    ViewUtils.makeInvisible(hasReadView);
                    return;
                }
            case 3:
                value = (Boolean) obj;
                WorshipFragment worshipFragment4 = host;
                Intrinsics.checkNotNullParameter(worshipFragment4, "this$0");
                Intrinsics.checkNotNullExpressionValue(value, "it");
                if (value.booleanValue()) {
                    FragmentWorshipBinding worshipBinding5 = worshipFragment4.getBinding();
                    Intrinsics.checkNotNull(worshipBinding5);
                    worshipBinding5.bgmSwitchImageView.setImageResource(R.drawable.ic_icon_bgm_on);
                    // start is called on every true delivery, and a paused MediaPlayer resumes
                    // from where it stopped.
                    worshipFragment4.getMediaPlayer().start();
                    return;
                } else {
                    FragmentWorshipBinding worshipBinding6 = worshipFragment4.getBinding();
                    Intrinsics.checkNotNull(worshipBinding6);
                    worshipBinding6.bgmSwitchImageView.setImageResource(R.drawable.ic_icon_bgm_off);
                    MediaPlayer mediaPlayer = worshipFragment4.getMediaPlayer();
                    // Pausing only while playing leaves alone a player that never started or is
                    // already paused.
                    if (mediaPlayer.isPlaying()) mediaPlayer.pause();
                    return;
                }
            default:
                LoginSession data = (LoginSession) obj;
                WorshipFragment worshipFragment5 = host;
                Intrinsics.checkNotNullParameter(worshipFragment5, "this$0");
                String headImage = data.headImage;
                // Use the member's own avatar only when logged in and one is set; otherwise the default head.
                if (data.getLoginState() instanceof LoggedInState && (headImage.length() > 0)) {
                    showHeadImage = true;
                } else {
                    showHeadImage = false;
                }
                // Example: logged in with an empty headImage, or logged out with a non-empty one,
                // both load default_member_head.
                if (showHeadImage) {
                    // Both branches crop to a circle and load into headImageView, so the avatar and
                    // the default head render alike.
                    com.bumptech.glide.RequestBuilder imageRequest =
                        Glide.with(worshipFragment5).load(headImage).circleCrop();
                    FragmentWorshipBinding worshipBinding7 = worshipFragment5.getBinding();
                    Intrinsics.checkNotNull(worshipBinding7);
                    // Glide.with(fragment) ties the request to the fragment's lifecycle, so a load
                    // still running when the fragment stops is paused or cleared with it.
                    imageRequest.into(worshipBinding7.headImageView);
                    return;
                } else {
                    com.bumptech.glide.RequestBuilder imageRequest2 =
                        Glide.with(worshipFragment5).load(R.drawable.default_member_head).circleCrop();
                    FragmentWorshipBinding worshipBinding8 = worshipFragment5.getBinding();
                    Intrinsics.checkNotNull(worshipBinding8);
                    imageRequest2.into(worshipBinding8.headImageView);
                    return;
                }
        }
    }
}
