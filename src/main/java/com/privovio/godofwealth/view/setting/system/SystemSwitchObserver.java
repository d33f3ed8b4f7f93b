/*
 * Pushes a Boolean setting into its switch on the system settings screen and logs an analytics
 * event carrying ON or OFF. The action index picks both the switch and the event: 0 the third
 * switch, 1 the first, and any other value the second. These are the same pairs
 * SystemClickListener uses in the opposite direction.
 */
package com.privovio.godofwealth.view.setting.system;

import androidx.lifecycle.Observer;

import com.privovio.godofwealth.model.userlog.UserLogger;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.analytics.AnalyticsEventName;
import kotlin.jvm.internal.Intrinsics;
import app.layoutbinding.PanelBinding;
import attribution.ToggleType;
import analytics.AnalyticsEvent;

public final class SystemSwitchObserver implements Observer {
    public final int action;
    public final SystemActivity activity;

    public SystemSwitchObserver(SystemActivity systemActivity, int action) {
        this.action = action;
        this.activity = systemActivity;
    }

    // Mirrors a setting into its switch and logs the new ON/OFF state.
    @Override
    public final void onChanged(Object obj) {
        // A null value fails the not-null check below and throws, so the observed LiveData must
        // only carry true or false.
        Boolean checked = (Boolean) obj;
        SystemActivity systemActivity = activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(systemActivity, "this$0");
                PanelBinding panelBinding = systemActivity.binding;
                // binding is assigned by the activity, and the helper throws if this runs before
                // that happens.
                if (panelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchMaterial switchMaterial = (SwitchMaterial) panelBinding.thirdIconView;
                Intrinsics.checkNotNullExpressionValue(checked, "it");
                // Calling setChecked from code does not invoke the OnClickListener, so this update
                // does not loop back into SystemClickListener.
                switchMaterial.setChecked(checked.booleanValue());
                // The event is logged on every delivery, including the current value an observer
                // receives when it starts observing, not only when the user changes a switch.
                AnalyticsEvent event = new AnalyticsEventName(12);
                event.setParameters(checked.booleanValue() ? ToggleType.ON : ToggleType.OFF);
                UserLogger.logEvent(event);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(systemActivity, "this$0");
                PanelBinding panelBinding2 = systemActivity.binding;
                if (panelBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchMaterial switchMaterial2 = (SwitchMaterial) panelBinding2.firstIconView;
                Intrinsics.checkNotNullExpressionValue(checked, "it");
                switchMaterial2.setChecked(checked.booleanValue());
                AnalyticsEvent event2 = new AnalyticsEventName(10);
                event2.setParameters(checked.booleanValue() ? ToggleType.ON : ToggleType.OFF);
                UserLogger.logEvent(event2);
                return;
            default:
                Intrinsics.checkNotNullParameter(systemActivity, "this$0");
                PanelBinding panelBinding3 = systemActivity.binding;
                if (panelBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The default branch covers every action besides 0 and 1, so any other index
                // drives this switch.
                SwitchMaterial switchMaterial3 = (SwitchMaterial) panelBinding3.secondIconView;
                Intrinsics.checkNotNullExpressionValue(checked, "it");
                switchMaterial3.setChecked(checked.booleanValue());
                AnalyticsEvent event3 = new AnalyticsEventName(9);
                event3.setParameters(checked.booleanValue() ? ToggleType.ON : ToggleType.OFF);
                UserLogger.logEvent(event3);
                return;
        }
    }
}
