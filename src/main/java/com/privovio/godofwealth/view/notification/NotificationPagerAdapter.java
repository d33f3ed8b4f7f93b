/*
 * Supplies the two pages of a ViewPager2 notification screen and builds a fresh fragment for each
 * page by reflection. Page 0, and any position outside the range, gives the donation notice list;
 * page 1 gives the forum notice list. Any reflection failure is rethrown unchecked through
 * rethrow.
 */
package com.privovio.godofwealth.view.notification;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privovio.godofwealth.view.notification.donatenotice.DonateNoticeFragment;
import com.privovio.godofwealth.view.notification.forumnotice.ForumNoticeFragment;

public final class NotificationPagerAdapter extends FragmentStateAdapter {
    
    public NotificationPagerAdapter(FragmentActivity activity) {
        super(activity);
    }
    
    @Override
    public int getItemCount() {
        // The page count is fixed, so a third page needs both this count and a new case in
        // createFragment.
        return 2;
    }
    
    @Override
    public Fragment createFragment(int position) {
        try {
            Fragment fragment;
            switch (position) {
                // default shares case 0, so an unexpected position such as 5 still yields the
                // donation page and fragment is always assigned.
                default:
                case 0:
                    fragment = (Fragment) DonateNoticeFragment.class.newInstance();
                    break;
                case 1:
                    fragment = (Fragment) ForumNoticeFragment.class.newInstance();
                    break;
            }
            fragment.setArguments(null);
            return fragment;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions such as
        // InstantiationException pass without a throws clause. The erased cast leaves the original
        // throwable to propagate, and the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
