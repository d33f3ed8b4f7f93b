/*
 * Applies FirstUseViewModel events to the first-use dialog. A page event moves the ViewPager2 to
 * that page's position. A true finish event dismisses the dialog and then calls ownerProducer if
 * one was set.
 */
package com.privovio.godofwealth.view.worship.divinationblock.firstuse;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.privovio.godofwealth.view.worship.divinationblock.firstuse.data.Page;

import app.layoutbinding.LuckyNumberItemBinding;
import kotlin.jvm.functions.Function0;

public final class FirstUseObserver implements Observer {
   // 0 observes the current page, anything else the finish flag
   public final int type;
   public final FirstUseDialogFragment fragment;

   public FirstUseObserver(FirstUseDialogFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      FirstUseDialogFragment fragment = this.fragment;
      switch (type) {
         case 0: {
            Page page = (Page) value;
            LuckyNumberItemBinding binding = fragment.binding;
            ((ViewPager2) binding.secondaryView).setCurrentItem(page.type);
            return;
         }
         default: {
            Boolean isFinish = (Boolean) value;
            // Unboxing a null finish value would throw; false values are ignored.
            if (isFinish) {
               // The dialog is dismissed before the callback runs, so whatever the owner does next
               // happens with the dialog already closing.
               fragment.dismiss();
               Function0 ownerProducer = fragment.ownerProducer;
               if (ownerProducer != null) {
                  ownerProducer.invoke();
               }
            }
            return;
         }
      }
   }
}
