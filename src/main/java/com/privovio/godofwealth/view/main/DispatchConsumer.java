package com.privovio.godofwealth.view.main;

import com.privovio.godofwealth.view.notification.donatenotice.DonateNoticeViewHolder;
import com.privovio.godofwealth.view.notification.forumnotice.ForumNoticeViewHolder;
import com.privovio.godofwealth.view.setting.account.AccountActivity;
import com.privovio.godofwealth.view.worship.WorshipFragment;

import ik.c_2;

import al.b;

import uj.z_2;

/**
 * Consumer that passes every item to {@link #handler}; {@link #index} tells the subscriptions apart.
 */
public final class DispatchConsumer implements c_2 {

    /**
     * Fixed at construction. Every branch, the default included, passes the item to handler in the
     * same way, so index labels the subscription without changing what happens.
     */
    public final int index;
    public final b handler;

    /**
     * handler is stored as given and invoked once for every accept call, in the order the calls
     * arrive.
     */
    public DispatchConsumer(final int i, final b e) {
        index = i;
        handler = e;
    }

    @Override
    public final void accept(final Object t) {
        // Values 0 to 28 each have a case. Any other value, negative ones included, takes the
        // default branch, so no index is rejected.
        switch (index) {
            case 0: {
                final int i = MainActivity.DEFAULT_VALUE;
                final b e = handler;
                z_2.j(e, "$tmp0");
                // t is passed unchanged, null included; any exception thrown by handler propagates
                // out of accept.
                e.invoke(t);
                return;
            }
            case 1: {
                final int i = MainActivity.DEFAULT_VALUE;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 2: {
                final int i = DonateNoticeViewHolder.DEFAULT_VALUE;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 3: {
                final int i = ForumNoticeViewHolder.DEFAULT_VALUE;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 4: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 5: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 6: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 7: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 8: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 9: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 10: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 11: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 12: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 13: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 14: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 15: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 16: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 17: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 18: {
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 19: {
                final int i = AccountActivity.DEFAULT_VALUE;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 20: {
                final int i = WorshipFragment.NONE_FLAG;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 21: {
                final int i = WorshipFragment.NONE_FLAG;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 22: {
                final int i = WorshipFragment.NONE_FLAG;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 23: {
                final int i = WorshipFragment.NONE_FLAG;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 24: {
                final int i = WorshipFragment.NONE_FLAG;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 25: {
                final int i = WorshipFragment.NONE_FLAG;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 26: {
                final int i = WorshipFragment.NONE_FLAG;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 27: {
                final int i = WorshipFragment.NONE_FLAG;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            case 28: {
                final int i = WorshipFragment.NONE_FLAG;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
            // Reached for any index outside 0 to 28; it behaves the same as the numbered cases, so
            // a new index needs no new case.
            default: {
                final int i = WorshipFragment.NONE_FLAG;
                final b e = handler;
                z_2.j(e, "$tmp0");
                e.invoke(t);
                return;
            }
        }
    }
}
