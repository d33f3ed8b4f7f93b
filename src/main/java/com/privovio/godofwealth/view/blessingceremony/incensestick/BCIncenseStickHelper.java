/*
 * Holds progress state for an incense-stick screen: started and finished flags, a count and a raw
 * pending list. All of them start false, zero or empty. The constructor used sets type and keeps
 * the activity.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick;

import androidx.appcompat.app.AppCompatActivity;

import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity;
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickMarker;

import java.util.ArrayList;

public final class BCIncenseStickHelper implements IncenseStickMarker {
    public boolean isStarted;
    public boolean isFinished;
    public int count;
    public final int type;
    public final AppCompatActivity activity;
    public final ArrayList pendingItems;

    public BCIncenseStickHelper(BCIncenseStickActivity activity) {
        // Type 0 marks a helper made for the blessing ceremony incense screen.
        type = 0;
        this.activity = activity;
        pendingItems = new ArrayList<>();
    }

    public BCIncenseStickHelper(IncenseStickActivity activity) {
        // Type 1 marks a helper made for the worship incense screen.
        type = 1;
        this.activity = activity;
        pendingItems = new ArrayList<>();
    }
}
