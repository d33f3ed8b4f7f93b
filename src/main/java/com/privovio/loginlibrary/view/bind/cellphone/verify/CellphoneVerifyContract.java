/*
 * Starts MemberBindCellphoneVerifyActivity with a phone number and turns its finish into either a
 * success value or null. createIntent puts the number under the EXTRA_CELLPHONE key. parseResult
 * returns Unit when the activity set RESULT_OK, which CellphoneVerifyObserver does after a
 * successful verify.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CellphoneVerifyContract extends ActivityResultContract<CellphoneVerifyExtra, Unit> {

    @Override
    public final Intent createIntent(Context context, CellphoneVerifyExtra input) {
        CellphoneVerifyExtra cellphoneVerifyExtra = input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cellphoneVerifyExtra, "input");
        int defaultValue = MemberBindCellphoneVerifyActivity.DEFAULT_VALUE;
        String cellphone = cellphoneVerifyExtra.cellphone;
        // The activity must read the number under this same EXTRA_CELLPHONE key, or it gets none.
        Intrinsics.checkNotNullParameter(cellphone, "cellphone");
        Intent intent = new Intent(context, MemberBindCellphoneVerifyActivity.class)
                .putExtra("EXTRA_CELLPHONE", cellphone);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, MemberBi\u2026tra(CELLPHONE, cellphone)");
        return intent;
    }

    @Override
    public final Unit parseResult(int resultCode, Intent intent) {
        // Only RESULT_OK (-1) yields Unit; cancel or any other code yields null, and the
        // returned Intent is ignored.
        if (resultCode == -1) {
            return Unit.INSTANCE;
        } else {
            return null;
        }
    }
}
