package com.privovio.godofwealth.view.worship.seeksign.explain

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import app.layoutbinding.IncenseStickFirstUseBinding
import app.layoutbinding.MainPageBinding
import app.layoutbinding.OverallFortuneBinding
import com.google.android.material.tabs.TabLayout

// The explanation page's views under the names its screen uses; MainPageBinding.bind fills these
// slots of the shared holder (variant 1).
val MainPageBinding.tabs: TabLayout get() = headerView as TabLayout
val MainPageBinding.avatarView: TabLayout get() = tabs
val MainPageBinding.nestedScrollView: NestedScrollView get() = firstItemIcon as NestedScrollView
val MainPageBinding.closeTextView: TextView get() = firstItemText
val MainPageBinding.hintLayout: IncenseStickFirstUseBinding get() = footerItem as IncenseStickFirstUseBinding
val MainPageBinding.listView: OverallFortuneBinding get() = thirdItemText as OverallFortuneBinding
