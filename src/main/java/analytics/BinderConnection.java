/*
 * Lets a caller block on bindLatch until a bind attempt settles. onServiceConnected stores the
 * binder and releases the latch, onNullBinding releases it with binder left null, and a disconnect
 * changes neither.
 */
package analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Intrinsics;

public final class BinderConnection implements ServiceConnection {
   public final CountDownLatch bindLatch;
   public IBinder binder;

   public BinderConnection() {
      // A count of one means the first connect or null-binding callback releases every waiter.
      CountDownLatch latch = new CountDownLatch(1);
      this.bindLatch = latch;
   }

   @Override
   public final void onNullBinding(ComponentName name) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.bindLatch.countDown();
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder serviceBinder) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(serviceBinder, "serviceBinder");
      // Stored before countDown, so a thread returning from await sees the binder.
      this.binder = serviceBinder;
      this.bindLatch.countDown();
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      Intrinsics.checkNotNullParameter(name, "name");
   }
}
