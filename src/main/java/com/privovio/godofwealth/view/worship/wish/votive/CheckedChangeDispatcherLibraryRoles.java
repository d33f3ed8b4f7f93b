package com.privovio.godofwealth.view.worship.wish.votive;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The checked-change role R8 merged into CheckedChangeDispatcher that only the material library
 * reaches (a Chip forwarding its own change); it calls an obfuscated Chip internal that the real
 * library doesn't expose, so this file stays on the left-out list.
 */
public final class CheckedChangeDispatcherLibraryRoles implements CompoundButton.OnCheckedChangeListener {
    public final Object target;

    public CheckedChangeDispatcherLibraryRoles(Object target) {
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        Object obj = this.target;
        Chip.a((Chip) obj, compoundButton, z10);
    }
}
