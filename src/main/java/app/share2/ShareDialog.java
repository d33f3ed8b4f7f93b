/*
 * A share dialog built from an Activity or a fragment wrapper plus a request code. Each
 * constructor registers a ub.i_2 for that same code through j_2.b.s0. d() supplies the handlers,
 * c() wraps the value d in a new jb.a_2, and e() returns false.
 */
package app.share2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import jb.i_2;
import jb.j_2;

public final class ShareDialog extends ShareDialogBase {

    static {
        i_2.Message.a();
    }

    public ShareDialog(Activity activity, int requestCode) {
        super(activity, requestCode);
        j_2.b.s0(requestCode, new ub.i_2(requestCode));
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final jb.a_2 c() {
        return new jb.a_2(d);
    }

    @Override
    public final List d() {
        // The list holds exactly one ShareFeatureHandler, bound to this dialog.
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(new ShareFeatureHandler(this));
        return arrayList;
    }

    public ShareDialog(yn.f_2 fragmentWrapper, int requestCode) {
        super(fragmentWrapper, requestCode);
        j_2.b.s0(requestCode, new ub.i_2(requestCode));
    }
}
