/*
 * Feeds a ViewPager2 with two forum pages. Position 0 gets an EntireForumFragment and position 1
 * gets a PersonalArticlesFragment, each created fresh by reflection with no arguments.
 * FragmentStateAdapter calls createFragment only when a page needs a new fragment, so the page
 * count and the position mapping must change together.
 */
package com.privovio.godofwealth.view.forum;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privovio.godofwealth.view.forum.entireforum.EntireForumFragment;
import com.privovio.godofwealth.view.forum.personalforum.PersonalArticlesFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 文章類型列表轉換，fragment可以 滑動換頁
 *
 */
public final class ForumPagerAdapter extends FragmentStateAdapter {

    public ForumPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // This page count is fixed. Raising it without adding a branch in createFragment would
        // show EntireForumFragment at each new position.
        return 2;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        // newInstance needs a public no-argument constructor on each fragment. Its checked
        // reflection exceptions are caught below and rethrown unwrapped.
        try {
            Fragment entire = null;
            if (position != 0) {
                if (position == 1) {
                    entire = PersonalArticlesFragment.class.newInstance();
                    // The arguments bundle stays null, so these fragments receive no bundle from
                    // this adapter.
                    entire.setArguments(null);
                    Intrinsics.checkNotNullExpressionValue(entire, "newFragmentInstance<PersonalArticlesFragment>()");
                    return entire;
                }
            } else {
                entire = EntireForumFragment.class.newInstance();
                entire.setArguments(null);
                Intrinsics.checkNotNullExpressionValue(entire, "newFragmentInstance<EntireForumFragment>()");
                return entire;
            }
            // Any position other than 0 and 1, such as 2 or -1, ends up here.
            entire = EntireForumFragment.class.newInstance();
            entire.setArguments(null);
            Intrinsics.checkNotNullExpressionValue(entire, "newFragmentInstance<EntireForumFragment>()");

            return entire;
        } catch (Throwable thrown) {
            // rethrow never returns normally. The throw keyword only lets the compiler see that
            // this path ends.
            throw rethrow(thrown);
        }
    }

    // 不經包裝地重新拋出原本的例外
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
