package com.privovio.godofwealth.view.worship;

import com.privovio.godofwealth.view.worship.divinationblock.DivinationBlockActivity;
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity;

import callback.ErrorCallback;
import checks.NullChecks;
import rx.ItemConsumer;

// Forwards each received item to the wrapped callback; the index only tells which call site created it.
public final class FunctionConsumer implements ItemConsumer {
    public final int index;
    public final ErrorCallback callback;

    /**
     * Neither argument is checked here. A null callback only shows up on the first accept.
     */
    public FunctionConsumer(int index, ErrorCallback errorCallback) {
        this.index = index;
        this.callback = errorCallback;
    }

    @Override
    public final void accept(Object obj) {
        ErrorCallback errorCallback = callback;
        switch (index) {
            case 0:
                int flag = WorshipFragment.NONE_FLAG;
                // Only the callback is checked. obj is passed as received, null included.
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 1:
                int flag1 = WorshipFragment.NONE_FLAG;
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 2:
                int flag2 = WorshipFragment.NONE_FLAG;
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 3:
                int flag3 = DivinationBlockActivity.NONE_FLAG;
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 4:
                int flag4 = DivinationBlockActivity.NONE_FLAG;
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 5:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 6:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 7:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 8:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 9:
                int defaultState = IncenseStickActivity.DEFAULT_STATE;
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 10:
                int defaultState1 = IncenseStickActivity.DEFAULT_STATE;
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 11:
                int defaultState2 = IncenseStickActivity.DEFAULT_STATE;
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 12:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 13:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 14:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 15:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 16:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 17:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 18:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 19:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 20:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 21:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 22:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 23:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 24:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 25:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 26:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 27:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            case 28:
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
            default:
                // Any index outside 0–28, negatives included, ends here with the same effect, so
                // an unknown index never throws.
                NullChecks.checkNotNullParameter(errorCallback, "$tmp0");
                errorCallback.invoke(obj);
                return;
        }
    }
}
