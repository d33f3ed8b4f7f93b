/*
 * Recolors a tab's label as selection changes. The custom view's tab_name_textView gets one fixed
 * color when its tab is selected and another when it is unselected.
 */
package com.privovio.godofwealth.view.forum;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.privovio.WuCaiShen.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 設定文章類型的 開關是否選中
 *
 */
public final class ForumTabSelectionListener  implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(@Nullable TabLayout.Tab tab) {
      TextView tab_name_textView;
      // A tab with no custom view, or whose custom view lacks that id, is skipped without error,
      // so only tabs built from that layout change color.
      if (tab != null &&tab.getCustomView() != null){
        tab_name_textView=  tab.getCustomView().findViewById(R.id.tab_name_textView);
      }else {
        tab_name_textView=null;
      }

      if (tab_name_textView != null) tab_name_textView.setTextColor(Color.rgb(233, 185, 80));

    }

    @Override
    public void onTabUnselected(@Nullable TabLayout.Tab tab) {
      TextView tab_name_textView;

      if (tab != null &&tab.getCustomView() != null){
        tab_name_textView=  tab.getCustomView().findViewById(R.id.tab_name_textView);
      }else {
        tab_name_textView=null;
      }

      if (tab_name_textView != null) tab_name_textView.setTextColor(Color.rgb(184, 176, 157));

    }

    /**
     * Reselection changes nothing, so the label keeps the color it received when the tab was
     * selected.
     */
    @Override
    public void onTabReselected(@Nullable TabLayout.Tab tab) {

    }
}
