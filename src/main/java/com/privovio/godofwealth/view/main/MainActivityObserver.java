/*
 * Reacts to LiveData changes for MainActivity. pageIndex is fixed at construction and decides how
 * each value is read. Indexes 0 and 1 take a Boolean that shows or hides marker views. Index 2
 * takes a Page and switches the selected tab view and the hosted fragment. Index 3 takes a
 * TargetType and routes to a tab, another activity or a URL. Any other index takes a TutorialStep
 * and replaces the tutorial overlay. Branches 0 to 2 read the activity's binding, so a value that
 * arrives before the binding is set ends in UninitializedPropertyAccessException. Any Throwable,
 * including checked ones from reflection, is rethrown without wrapping.
 */
package com.privovio.godofwealth.view.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.model.notification.TargetType;
import com.privovio.godofwealth.model.notification.wish.WishShareBack;
import com.privovio.godofwealth.view.billing.pay.PayCompanion;
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.almanac.AlmanacFragment;
import com.privovio.godofwealth.view.almanac.tutorial.TutorialFragment;
import com.privovio.godofwealth.view.almanac.tutorial.TutorialStep;
import com.privovio.godofwealth.view.blessingceremony.BlessingCeremonyActivity;
import com.privovio.godofwealth.view.fortune.FortuneFragment;
import com.privovio.godofwealth.view.forum.ForumFragment;
import com.privovio.godofwealth.view.forum.singlearticle.SingleArticleActivity;
import com.privovio.godofwealth.view.lightup.LightUpFragment;
import com.privovio.godofwealth.view.main.data.Page;
import com.privovio.godofwealth.view.setting.root.SettingRootActivity;
import com.privovio.godofwealth.view.worship.WorshipFragment;
import com.privovio.godofwealth.view.worship.divinationblock.DivinationBlockActivity;
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity;
import com.privovio.godofwealth.view.worship.lottery.LotteryActivity;
import com.privovio.godofwealth.view.worship.seeksign.SeekSignActivity;
import com.privovio.godofwealth.view.worship.wish.WishActivity;

import app.layoutbinding.ItemBinding;

import java.util.Calendar;

import app.launcher.LauncherUtils;
import app.navigation.ActivityLauncher;

import logging.AppLogger;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer used by {@link MainActivity}; {@link #pageIndex} selects which LiveData value it handles.
 */
public final class MainActivityObserver implements Observer {
    /**
     * Fixed at construction. It also fixes the type onChanged casts its argument to, so a value of
     * any other type ends in ClassCastException.
     */
    public final int pageIndex;

    /**
     * The owning activity. Its binding, view model, fragment manager and intent are read here, and
     * it is the context every activity is started from.
     */
    public final MainActivity activity;

    /**
     * Arguments are stored as given. Any int is accepted, and values other than 0 to 3 select the
     * tutorial branch.
     */
    public MainActivityObserver(final MainActivity owner, final int index) {
        pageIndex = index;
        activity = owner;
    }

    /**
     * LiveData calls this on the main thread for each new value. obj is cast according to
     * pageIndex before anything else happens.
     */
    @Override
    public void onChanged(Object obj) {
        // The try covers the whole body so that checked exceptions from Class.newInstance, which
        // onChanged cannot declare, can be rethrown through rethrow without a wrapper.
        try {
            // The page singletons are fetched once and compared with Intrinsics.areEqual, which
            // uses equals and accepts null on either side.
            final Page.Forum forumPage = Page.Forum.INSTANCE;
            final Page.Light lightPage = Page.Light.INSTANCE;
            final Page.Worship worshipPage = Page.Worship.INSTANCE;
            final Page.Fortune fortunePage = Page.Fortune.INSTANCE;
            final Page.Almanac almanacPage = Page.Almanac.INSTANCE;

            switch (pageIndex) {
                case 0: {
                    // A null value fails at the not-null check below, before any view is touched.
                    Boolean isShowTip = (Boolean) obj;
                    final int defaultValue = MainActivity.DEFAULT_VALUE;
                    final MainActivity owner = activity;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullExpressionValue(isShowTip, "isShowTip");
                    // true makes accentView VISIBLE (0). false makes it GONE (8), so it also gives
                    // up its layout space.
                    if ((Boolean) isShowTip) {
                        ItemBinding binding = activity.binding;
                        // binding is assigned by the activity. Reading it before that throws
                        // UninitializedPropertyAccessException, and the throw null after that call
                        // is never reached. The same pattern repeats below.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        View markView = binding.accentView;
                        Intrinsics.checkNotNullExpressionValue(markView, "binding.accentView");
                        markView.setVisibility(0);
                    } else {
                        ItemBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        View markView = binding.accentView;
                        Intrinsics.checkNotNullExpressionValue(markView, "binding.accentView");
                        markView.setVisibility(8);
                    }

                    return;
                }
                case 1: {
                    Boolean isShowTip = (Boolean) obj;
                    final int defaultValue = MainActivity.DEFAULT_VALUE;
                    final MainActivity owner = activity;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullExpressionValue(isShowTip, "isShowTip");
                    // footerTextView and badgeImageView always get the same visibility: VISIBLE
                    // for true, GONE for false.
                    int visibility = (isShowTip ? 0 : 8);
                    ItemBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.footerTextView.setVisibility(visibility);
                    ItemBinding secondBinding = activity.binding;
                    if (secondBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    secondBinding.badgeImageView.setVisibility(visibility);
                    return;
                }
                // Each tab page marks exactly one of five views as selected and clears the other
                // four: almanac uses primaryTextView, fortune secondaryTextView, worship iconView,
                // light captionTextView and forum valueTextView. This way only one tab is
                // highlighted at a time.
                case 2: {
                    Page page = (Page) obj;
                    final int defaultValue = MainActivity.DEFAULT_VALUE;
                    final MainActivity owner = activity;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // A null page, or any Page not matched below, fails every test and leaves the
                    // views and fragments unchanged.
                    if (Intrinsics.areEqual(page, almanacPage)) {
                        ItemBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.primaryTextView.setSelected(true);
                        ItemBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.secondaryTextView.setSelected(false);
                        ItemBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.iconView.setSelected(false);
                        ItemBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.captionTextView.setSelected(false);
                        ItemBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.valueTextView.setSelected(false);
                        // The page name is logged before the fragment is created, so the entry is
                        // written even if creation fails.
                        MainActivity.logPage("almanac");
                        // Only the worship branch passes true; every other tab clears the flag.
                        activity.setWorshipPage(false);
                        Class<AlmanacFragment> fragmentClass = AlmanacFragment.class;
                        // Class.newInstance needs an accessible no-argument constructor. Its
                        // checked exceptions are caught by the outer try and rethrown as they are.
                        Fragment fragment = fragmentClass.newInstance();
                        // A fresh fragment with no arguments is made on every page change; the
                        // previous instance is not reused.
                        fragment.setArguments(null);
                        activity.showFragment(fragment);
                    } else if (Intrinsics.areEqual(page, fortunePage)) {
                        ItemBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.primaryTextView.setSelected(false);
                        ItemBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.secondaryTextView.setSelected(true);
                        ItemBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.iconView.setSelected(false);
                        ItemBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.captionTextView.setSelected(false);
                        ItemBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.valueTextView.setSelected(false);
                        MainActivity.logPage("fortune");
                        activity.setWorshipPage(false);
                        // Opening the fortune tab clears its hint flag before the fragment is
                        // shown.
                        activity.getViewModel().mutableFortuneHint.setValue(false);
                        Class<FortuneFragment> fragmentClass = FortuneFragment.class;
                        Fragment fragment = fragmentClass.newInstance();
                        fragment.setArguments(null);
                        activity.showFragment(fragment);
                    } else if (Intrinsics.areEqual(page, worshipPage)) {
                        ItemBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.primaryTextView.setSelected(false);
                        ItemBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.secondaryTextView.setSelected(false);
                        ItemBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.iconView.setSelected(true);
                        ItemBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.captionTextView.setSelected(false);
                        ItemBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.valueTextView.setSelected(false);
                        MainActivity.logPage("worship");
                        // Worship is the only tab that sets this flag to true.
                        activity.setWorshipPage(true);
                        Class<WorshipFragment> fragmentClass = WorshipFragment.class;
                        Fragment fragment = fragmentClass.newInstance();
                        fragment.setArguments(null);
                        activity.showFragment(fragment);
                    } else if (Intrinsics.areEqual(page, lightPage)) {
                        ItemBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.primaryTextView.setSelected(false);
                        ItemBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.secondaryTextView.setSelected(false);
                        ItemBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.iconView.setSelected(false);
                        ItemBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.captionTextView.setSelected(true);
                        ItemBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.valueTextView.setSelected(false);
                        MainActivity.logPage("light");
                        activity.setWorshipPage(false);
                        Class<LightUpFragment> fragmentClass = LightUpFragment.class;
                        Fragment fragment = fragmentClass.newInstance();
                        fragment.setArguments(null);
                        activity.showFragment(fragment);
                    } else if (Intrinsics.areEqual(page, forumPage)) {
                        ItemBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.primaryTextView.setSelected(false);
                        ItemBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.secondaryTextView.setSelected(false);
                        ItemBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.iconView.setSelected(false);
                        ItemBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.captionTextView.setSelected(false);
                        ItemBinding binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.valueTextView.setSelected(true);
                        MainActivity.logPage("forum");
                        activity.setWorshipPage(false);
                        // The forum tab also records when it was opened and clears its hint, both
                        // before its fragment is shown.
                        MainViewModel viewModel = activity.getViewModel();
                        GodRemoteUseCase forumUseCase = viewModel.godRemoteUseCase;
                        // getClass() only dereferences forumUseCase here, so a null use case
                        // throws NullPointerException before the preferences are written.
                        forumUseCase.getClass();
                        // The current time in milliseconds since the epoch. The time zone of the
                        // default Calendar does not change this value.
                        final long openTime = Calendar.getInstance().getTimeInMillis();
                        // Stored under open_forum_time, overwriting the previous value each time
                        // the forum tab is shown.
                        SharedPreferences.Editor editor = forumUseCase.getPreferences().prefs.edit();
                        editor.putLong("open_forum_time", openTime);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so onChanged does not wait on storage.
                        editor.apply();
                        viewModel.mutableForumHint.setValue(false);
                        Class<ForumFragment> fragmentClass = ForumFragment.class;
                        Fragment fragment = fragmentClass.newInstance();
                        fragment.setArguments(null);
                        activity.showFragment(fragment);
                    } else if (Intrinsics.areEqual(page, Page.BlessingCeremony.INSTANCE)) {
                        activity.startActivity(new Intent(activity, BlessingCeremonyActivity.class));
                    }

                    return;
                }
                // Most targets set mutableCurrentPage to a tab, some also start an activity, and
                // URL targets leave the current page alone.
                case 3: {
                    final TargetType targetType = (TargetType) obj;
                    final int defaultValue = MainActivity.DEFAULT_VALUE;
                    final MainActivity owner = activity;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Every target, null included, is logged before routing.
                    AppLogger.log(targetType);
                    // MainPage does nothing beyond the log call above.
                    if (!Intrinsics.areEqual(targetType, TargetType.MainPage.INSTANCE)) {
                        if (Intrinsics.areEqual(targetType, TargetType.IncenseStickPage.INSTANCE)) {
                            // For each worship sub-activity target, here and below, the current
                            // page is set to worship before the activity is launched.
                            activity.getViewModel().mutableCurrentPage.setValue(worshipPage);
                            // Numeric event codes are passed to UserLogger unchanged. The Wish
                            // target logs none.
                            UserLogger.logEvent(13);
                            // An empty Pair array passes no extra key-value pairs to the launched
                            // activity.
                            ActivityLauncher.start(activity, IncenseStickActivity.class, new Pair[0]);
                        } else if (Intrinsics.areEqual(targetType, TargetType.WishPage.INSTANCE)) {
                            activity.getViewModel().mutableCurrentPage.setValue(worshipPage);
                            ActivityLauncher.start(activity, WishActivity.class, new Pair[0]);
                        } else if (Intrinsics.areEqual(targetType, TargetType.DivinationBlockPage.INSTANCE)) {
                            activity.getViewModel().mutableCurrentPage.setValue(worshipPage);
                            UserLogger.logEvent(8);
                            ActivityLauncher.start(activity, DivinationBlockActivity.class, new Pair[0]);
                        } else if (Intrinsics.areEqual(targetType, TargetType.SeekSignPage.INSTANCE)) {
                            activity.getViewModel().mutableCurrentPage.setValue(worshipPage);
                            UserLogger.logEvent(21);
                            ActivityLauncher.start(activity, SeekSignActivity.class, new Pair[0]);
                        } else if (Intrinsics.areEqual(targetType, TargetType.AlmanacPage.INSTANCE)) {
                            // Almanac and light-up targets only switch the page; no activity is
                            // started.
                            activity.getViewModel().mutableCurrentPage.setValue(almanacPage);
                        } else if (Intrinsics.areEqual(targetType, TargetType.LightUpPage.INSTANCE)) {
                            activity.getViewModel().mutableCurrentPage.setValue(lightPage);
                        } else if (Intrinsics.areEqual(targetType, TargetType.AccountPage.INSTANCE)) {
                            // The account target opens SettingRootActivity without changing the
                            // current page.
                            ActivityLauncher.start(activity, SettingRootActivity.class, new Pair[0]);
                        } else if (targetType instanceof TargetType.ForumPage) {
                            // Comparing with Boolean.TRUE treats both false and null as "not from
                            // a friend's wish", so WishShareBack is logged only for an explicit
                            // true.
                            if (Intrinsics.areEqual(((TargetType.ForumPage) targetType).isFromFriendWish(), Boolean.TRUE)) {
                                UserLogger.logEvent(new WishShareBack());
                            }

                            activity.getViewModel().mutableCurrentPage.setValue(forumPage);
                        } else if (Intrinsics.areEqual(targetType, TargetType.FortunePage.INSTANCE)) {
                            activity.getViewModel().mutableCurrentPage.setValue(fortunePage);
                        } else if (targetType instanceof TargetType.WebView) {
                            final Uri uri = Uri.parse(((TargetType.WebView) targetType).getUrl());
                            Intrinsics.checkNotNullExpressionValue(uri, "parse(targetType.url)");
                            LauncherUtils.openCustomTab(activity, uri);
                        } else if (targetType instanceof TargetType.Browser) {
                            final String url = ((TargetType.Browser) targetType).getUrl();
                            // A null url throws here, before any intent is built.
                            Intrinsics.checkNotNull(url, "url");

                            // Only ActivityNotFoundException is caught. When no installed app
                            // handles the VIEW intent, the stack trace is printed and the target
                            // is dropped without changing the page.
                            try {
                                final Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(Uri.parse(url));
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException exception) {
                                exception.printStackTrace();
                                return;
                            }
                        } else {
                            // SingleArticlePage first selects the forum page, then starts the
                            // intent built by PayCompanion.createIntent from the post id.
                            if (targetType instanceof TargetType.SingleArticlePage) {
                                activity.getViewModel().mutableCurrentPage.setValue(forumPage);
                                // Reads whether MainActivity's own launch intent carries
                                // is_from_dynamic_link; the value is false when the extra is
                                // absent.
                                final boolean isFromDynamicLink = activity.getIntent().getBooleanExtra("is_from_dynamic_link", false);
                                activity.startActivity(PayCompanion.createIntent(
                                        ((TargetType.SingleArticlePage) targetType).getPostId(),
                                        activity,
                                        isFromDynamicLink,
                                        1));
                                return;
                            }

                            if (Intrinsics.areEqual(targetType, TargetType.LotteryPage.INSTANCE)) {
                                activity.getViewModel().mutableCurrentPage.setValue(worshipPage);
                                UserLogger.logEvent(21);
                                // Unlike the other worship targets, Lottery is started for a
                                // result, with request code 0.
                                ActivityLauncher.startActivityForResult(activity, LotteryActivity.class, 0, new Pair[0]);
                                return;
                            }

                            // Fallback: any TargetType not matched above, and a null targetType as
                            // well, selects the worship page.
                            activity.getViewModel().mutableCurrentPage.setValue(worshipPage);
                        }
                    }

                    return;
                }
                // Any pageIndex other than 0 to 3 lands here and reads the value as a
                // TutorialStep, which may be null.
                default: {
                    final TutorialStep step = (TutorialStep) obj;
                    final int defaultValue = MainActivity.DEFAULT_VALUE;
                    final MainActivity owner = activity;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // The tutorial container is cleared first, so at most one tutorial fragment
                    // stays there across step changes.
                    final FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    final FragmentTransaction transaction = fragmentManager.beginTransaction();
                    Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
                    // resId first holds the container view id. It is reused below for the step's
                    // layout id.
                    int resId = R.id.main_tutorial_container_frameLayout;
                    final Fragment current = activity.getSupportFragmentManager().findFragmentById(resId);
                    // The transaction is committed only when something was removed. With an empty
                    // container it is left unused.
                    if (current != null) {
                        transaction.remove(current);
                        // commit schedules the removal rather than running it immediately.
                        transaction.commit();
                    }

                    // A null step only clears the container, which ends the tutorial display.
                    if (step == null) {
                        return;
                    }
                    // Tutorial steps follow the enum's declaration order.
                    switch (step.ordinal()) {
                        // Ordinals 0 to 3 map to the step1 to step4 layouts. Any later ordinal
                        // clears the container and shows nothing.
                        case 0: {
                            final int defaultStep = TutorialFragment.DEFAULT_STEP;
                            resId = R.layout.layout_almanac_tutorial_step1;
                            final Fragment tutorial = createTutorial(resId);
                            // showTutorial receives a fragment created fresh for this step.
                            activity.showTutorial(tutorial);
                            break;
                        }
                        case 1: {
                            final int defaultStep = TutorialFragment.DEFAULT_STEP;
                            resId = R.layout.layout_almanac_tutorial_step2;
                            final Fragment tutorial = createTutorial(resId);
                            activity.showTutorial(tutorial);
                            break;
                        }
                        case 2: {
                            final int defaultStep = TutorialFragment.DEFAULT_STEP;
                            resId = R.layout.layout_almanac_tutorial_step3;
                            final Fragment tutorial = createTutorial(resId);
                            activity.showTutorial(tutorial);
                            break;
                        }
                        case 3: {
                            final int defaultStep = TutorialFragment.DEFAULT_STEP;
                            resId = R.layout.layout_almanac_tutorial_step4;
                            final Fragment tutorial = createTutorial(resId);
                            activity.showTutorial(tutorial);
                            break;
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns. The throw keyword only lets the compiler see that this path
            // ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * A tutorial step page showing the given layout.
     */
    private static Fragment createTutorial(int resId) {
        // Each call builds a new TutorialFragment whose arguments hold only the layout id, stored
        // under arg_resource_id.
        Fragment fragment = new TutorialFragment();
        Bundle args = new Bundle();
        args.putInt("arg_resource_id", resId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * T is inferred as RuntimeException at the call site, so no throws clause is needed. Because
     * the cast is erased, the original Throwable, checked or not, is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }
}
