/*
 * Handles clicks on the search screen for a SearchFragment, with actionId fixed at construction: 0
 * goes back through the activity, and 1 and 2 open the date picker with true or false. Any other
 * id hands a new SearchLogSuspendLambda for the fragment to the coroutine helper, together with
 * the fragment's lifecycle scope.
 */
package com.privovio.godofwealth.view.almanac.search;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

public final class SearchClickListener2 implements View.OnClickListener {

    public final int actionId;

    public final SearchFragment owner;


    @Override
    public final void onClick(View view) {

        int actionId = this.actionId;
        SearchFragment owner = this.owner;

        switch (actionId) {

            case 0: {
                ComponentActivity activity = owner.getActivity();
                // With no activity, the click is ignored.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }

                return;
            }

            case 1:  {
                owner.showDatePicker(true);
                return;
            }

            case 2: {
                owner.showDatePicker(false);
                return;
            }

            default: {
                // reading the dispatcher holder initialises it before the coroutine is launched
                Object dispatchers = kotlinx.coroutines.k0_2.a;

                // The lifecycle scope is cancelled when the fragment's lifecycle is destroyed, so
                // work started in it does not outlive the fragment.
                kotlinx.coroutines.c0_2.r(LifecycleOwnerKt.getLifecycleScope(owner), kotlinx.coroutines.internal.o_2.a, 0, new SearchLogSuspendLambda(owner, null), 2);
                return;
            }
        }
    }

    public SearchClickListener2(SearchFragment fragment, int i) {
        super();
        this.actionId = i;
        this.owner = fragment;
    }
}
