/*
 * Keeps one ToggleButton's checked state in step with a LiveData<String>. Each emitted value turns
 * the button on only when two things hold: the value equals this observer's expectedValue, and the
 * owning fragment's filterValue equals the button's tag.
 */
package com.privovio.godofwealth.view.almanac.search;

import android.widget.ToggleButton;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class ToggleCheckObserver implements Observer<String> {

    /**
     * 要勾選的按鈕
     */
    public final ToggleButton toggleButton;

    /**
     * 要比對的值
     */
    public final String expectedValue;


    /**
     * 所屬的 Fragment
     */
    public final SearchFragment owner;

    public ToggleCheckObserver(ToggleButton toggleButton, SearchFragment owner, String expectedValue) {
        this.toggleButton = toggleButton;
        this.expectedValue = expectedValue;
        this.owner = owner;
    }

    @Override
    public void onChanged(final String value) {
        // Objects.equals treats null as equal to null in both tests. filterValue is read only when
        // a value arrives, so changing it alone does not re-check the button.
        boolean checked = Objects.equals(value, expectedValue) && Objects.equals(owner.filterValue, toggleButton.getTag());
        toggleButton.setChecked(checked);
    }
}
