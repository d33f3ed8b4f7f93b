/*
 * Static Android view helpers: tinted GradientDrawable backgrounds and strokes, three-state button
 * backgrounds and text colors from a ButtonStyleSetting, visibility toggles, custom-view toasts
 * and a snackbar. It also shows or dismisses a single tagged LockScreenDialogFragment used as a
 * loading dialog. The styling helpers call mutate() before editing a drawable, so a color or
 * stroke change stays on that instance and does not reach other users of the same resource.
 * showProgressDialog and dismissProgressDialog look the fragment up under the same tag, which is
 * how each show pairs with its dismiss, including through the showLoading and hideLoading aliases.
 * Finally, it caches an instant-app check and holds two small string and ExecutionContext helpers.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.layoutbinding.ImageToastBinding;
import app.layoutbinding.ToolbarBinding;

import com.apollographql.apollo3.api.EmptyExecutionContext;
import com.apollographql.apollo3.api.ExecutionContext;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.LockScreenDialogFragment;
import com.privovio.loginlibrary.R$drawable;
import com.privovio.loginlibrary.module.style.ButtonStyleSetting;
import com.google.android.material.snackbar.Snackbar;


import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtils {
    /**
     * Together with instantAppCache, this forms the cache key that isInstantApp compares by
     * identity.
     */
    public static Context appContext;
    /**
     * Holds the last isInstantApp answer; null means it has not been computed yet.
     */
    public static Boolean instantAppCache;

    /**
     * Loads the drawable, mutates it and fills it with the color resolved from colorResId.
     */
    public static final GradientDrawable createGradientBackground(Context context, int drawableResId, int colorResId) {
        Drawable drawable = context.getDrawable(drawableResId);
        GradientDrawable gradientDrawable = null;
        Drawable mutate = drawable != null ? drawable.mutate() : null;
        if (mutate instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) mutate;
        }
        if (gradientDrawable != null) {
            gradientDrawable.setColor(ContextCompat.getColor(context, colorResId));
        }
        // A missing or non-gradient drawable yields a new, empty GradientDrawable, so callers
        // never receive null. In that case colorResId is not applied.
        return gradientDrawable == null ? new GradientDrawable() : gradientDrawable;
    }

    /**
     * Returns exactly what createGradientBackground returns for the same arguments.
     */
    public static final GradientDrawable createShapeDrawable(Context context, int drawableResId, int colorResId) {
        return createGradientBackground(context, drawableResId, colorResId);
    }

    /**
     * Delegates to setTextViewStroke, so the same rule holds: the view must already have a
     * background.
     */
    public static final void applyBorderStyle(Context context, TextView view, int colorResId, int widthResId) {
        setTextViewStroke(context, view, colorResId, widthResId);
    }

    /**
     * Loads the enable, active and unable shapes, mutating each one. If any of the three is
     * missing or is not a GradientDrawable, the result is an empty StateListDrawable with no
     * states, and none of the style is applied.
     */
    public static final StateListDrawable createButtonBackground(Context context, ButtonStyleSetting buttonStyleSetting) {
        StateListDrawable stateListDrawable;
        Intrinsics.checkNotNullParameter(buttonStyleSetting, "buttonStyleSetting");
        Drawable drawable = context.getDrawable(R$drawable.visit_bind_shape_send_request_button_enable_background);
        GradientDrawable gradientDrawable = null;
        Drawable mutate = drawable != null ? drawable.mutate() : null;
        GradientDrawable gradientDrawable2 = mutate instanceof GradientDrawable ? (GradientDrawable) mutate : null;
        Drawable drawable2 = context.getDrawable(R$drawable.visit_bind_shape_send_request_button_active_background);
        Drawable mutate2 = drawable2 != null ? drawable2.mutate() : null;
        GradientDrawable gradientDrawable3 = mutate2 instanceof GradientDrawable ? (GradientDrawable) mutate2 : null;
        Drawable drawable3 = context.getDrawable(R$drawable.visit_bind_shape_send_request_button_unable_background);
        Drawable mutate3 = drawable3 != null ? drawable3.mutate() : null;
        if (mutate3 instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) mutate3;
        }
        if (gradientDrawable2 != null && gradientDrawable3 != null && gradientDrawable != null) {
            // The stroke width resource is converted to pixels and truncated to int, and all three
            // states share it.
            int dimension = (int) context.getResources().getDimension(buttonStyleSetting.strokeWidth);
            gradientDrawable2.setColor(ContextCompat.getColor(context, buttonStyleSetting.enableBackgroundColor));
            int enableStroke = buttonStyleSetting.enableStrokeColor;
            // A stroke color id of 17170445 leaves that state without a stroke. Any other value is
            // resolved as a color resource and drawn at the shared width.
            if (enableStroke != 17170445) {
                gradientDrawable2.setStroke(dimension, ColorStateList.valueOf(ContextCompat.getColor(context, enableStroke)));
            }
            gradientDrawable3.setColor(ContextCompat.getColor(context, buttonStyleSetting.activeBackgroundColor));
            int activeStroke = buttonStyleSetting.activeStrokeColor;
            if (activeStroke != 17170445) {
                gradientDrawable3.setStroke(dimension, ColorStateList.valueOf(ContextCompat.getColor(context, activeStroke)));
            }
            gradientDrawable.setColor(ContextCompat.getColor(context, buttonStyleSetting.unableBackgroundColor));
            int unableStroke = buttonStyleSetting.unableStrokeColor;
            if (unableStroke != 17170445) {
                gradientDrawable.setStroke(dimension, ColorStateList.valueOf(ContextCompat.getColor(context, unableStroke)));
            }
            StateListDrawable stateListDrawable2 = new StateListDrawable();
            // StateListDrawable uses the first entry whose set matches, and a negative id means
            // that state must be absent. With both ids present the active shape is used; with the
            // first id present and the second absent, the enable shape; with the first id absent,
            // the unable shape.
            stateListDrawable2.addState(new int[]{16842910, 16842919}, gradientDrawable3);
            stateListDrawable2.addState(new int[]{16842910, -16842919}, gradientDrawable2);
            stateListDrawable2.addState(new int[]{-16842910}, gradientDrawable);
            stateListDrawable = stateListDrawable2;
        } else {
            stateListDrawable = new StateListDrawable();
        }
        return stateListDrawable;
    }

    public static final ColorStateList createButtonTextColors(Context context, ButtonStyleSetting buttonStyleSetting) {
        Intrinsics.checkNotNullParameter(buttonStyleSetting, "buttonStyleSetting");
        // Uses the same three state sets in the same order as createButtonBackground, mapped to
        // the active, enable and unable text colors, so text and background switch together.
        int[][] iArr = {new int[]{16842910, 16842919}, new int[]{16842910, -16842919}, new int[]{-16842910}};
        ColorStateList colorStateList = new ColorStateList(iArr, new int[]{ContextCompat.getColor(context, buttonStyleSetting.activeTextColor), ContextCompat.getColor(context, buttonStyleSetting.enableTextColor), ContextCompat.getColor(context, buttonStyleSetting.unableTextColor)});
        return colorStateList;
    }

    public static final void hide(View view) {
        // Value 8 is View.GONE, so the view is hidden and also stops taking layout space.
        view.setVisibility(8);
    }

    public static final void makeInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Value 4 is View.INVISIBLE, so the view is hidden but keeps its layout space, unlike
        // hide.
        view.setVisibility(4);
    }

    public static final void show(View view) {
        view.setVisibility(0);
    }

    public static final void showArticleDeleteFailed(ConstraintLayout constraintLayout, int backgroundColor) {
        // Shows a fixed message for the short duration (-1). backgroundColor is applied as a color
        // value, not as a resource id.
        Snackbar make = Snackbar.make(constraintLayout, "\u6587\u7ae0\u522a\u9664\u5931\u6557", -1);
        Intrinsics.checkNotNullExpressionValue(make, "make(this, message, Snackbar.LENGTH_SHORT)");
        make.getView().setBackgroundColor(backgroundColor);
        make.show();
    }

    public static void showDefaultHintToast(AppCompatActivity appCompatActivity, String str, int iconResId) {
        // Calls showHintToast with the fixed hint background and white text; only the message and
        // icon vary.
        showHintToast(appCompatActivity, str, iconResId, R.drawable.shape_incense_stick_hint_bg, R.color.white);
    }

    public static final void showHintToast(AppCompatActivity appCompatActivity, String str, int iconResId, int backgroundResId, int textColorResId) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        // Inflates the image-toast layout and fills in its background, text, text color and icon
        // before the Toast is built.
        ImageToastBinding inflateImageToast = ImageToastBinding.inflateImageToast(appCompatActivity.getLayoutInflater());
        View root = inflateImageToast.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        root.setBackgroundResource(backgroundResId);
        TextView textView = inflateImageToast.textView;
        textView.setText(str);
        textView.setTextColor(ContextCompat.getColor(appCompatActivity, textColorResId));
        inflateImageToast.imageView.setImageResource(iconResId);
        // The Toast uses the application context, and gravity 16 with zero offsets centers it
        // vertically for the short duration (0).
        Toast toast = new Toast(appCompatActivity.getApplicationContext());
        toast.setDuration(0);
        toast.setView(root);
        toast.setGravity(16, 0, 0);
        toast.show();
    }

    public static final void showProgressDialog(AppCompatActivity appCompatActivity, boolean isTransparent, String content) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        String tag = LockScreenDialogFragment.Companion.getTAG();
        Fragment findFragmentByTag = appCompatActivity.getSupportFragmentManager().findFragmentByTag(tag);
        // A new dialog is skipped only when a LockScreenDialogFragment under the shared tag
        // exists, is not being removed and has a dialog that is showing. A tagged fragment whose
        // dialog is null or not showing does not prevent a second one from being added.
        if (findFragmentByTag != null && !findFragmentByTag.isRemoving() && findFragmentByTag instanceof LockScreenDialogFragment) {
            DialogFragment dialogFragment = (LockScreenDialogFragment) findFragmentByTag;
            if (dialogFragment.getDialog() != null) {
                Dialog dialog = dialogFragment.getDialog();
                Intrinsics.checkNotNull(dialog);
                // Already showing, nothing to do.
                if (dialog.isShowing()) {
                    return;
                }
            }
        }
        LockScreenDialogFragment lockScreenDialogFragment = LockScreenDialogFragment.newInstance(content);
        // isTransparent is copied into dimBehind before show, so it must be set before the dialog
        // is created.
        lockScreenDialogFragment.dimBehind = isTransparent;
        lockScreenDialogFragment.show(appCompatActivity.getSupportFragmentManager(), tag);
    }

    public static final void showLoading(AppCompatActivity appCompatActivity, boolean isTransparent, String content) {
        // Alias for showProgressDialog; it pairs with hideLoading.
        showProgressDialog(appCompatActivity, isTransparent, content);
    }

    public static final void hideLoading(AppCompatActivity appCompatActivity) {
        // Alias for dismissProgressDialog.
        dismissProgressDialog(appCompatActivity);
    }

    public static final void showToast(AppCompatActivity appCompatActivity, String str) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        Intrinsics.checkNotNullParameter(str, "message");
        // The simple toast layout's titleView carries the message, and the toast is shown short
        // and vertically centered, like showHintToast.
        ToolbarBinding inflateSimpleToast = ToolbarBinding.inflateSimpleToast(appCompatActivity.getLayoutInflater());
        ((TextView) inflateSimpleToast.titleView).setText(str);
        Toast toast = new Toast(appCompatActivity.getApplicationContext());
        toast.setDuration(0);
        toast.setView(inflateSimpleToast.root);
        toast.setGravity(16, 0, 0);
        toast.show();
    }

    // The result is cached per application context.
    public static synchronized boolean isInstantApp(Context context) {
        // A cached answer is reused only when the stored context is the same object as this call's
        // application context. Any other application context clears the cache and computes it
        // again.
        Context applicationContext = context.getApplicationContext();
        Context cachedContext = appContext;
        if (cachedContext != null) {
            Boolean cachedResult = instantAppCache;
            if (cachedResult != null && cachedContext == applicationContext) {
                return cachedResult;
            }
        }
        instantAppCache = null;
        // From API 26 on, the package manager answers directly. Before that, the app counts as
        // instant only if the named runtime class can be loaded through the context's class
        // loader.
        if (Build.VERSION.SDK_INT >= 26) {
            instantAppCache = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                instantAppCache = Boolean.TRUE;
            } catch (ClassNotFoundException ex) {
                instantAppCache = Boolean.FALSE;
            }
        }
        // Stored after the answer is set, so the next call with the same application context takes
        // the cached branch.
        appContext = applicationContext;
        return instantAppCache;
    }

    // Alternates the characters of both strings; the first may be one character longer.
    public static String interleave(String first, String second) {
        // For example, "abc" and "xy" give a difference of 1 and the result "axbycz", and "ab"
        // with "xy" gives "axby". Two empty strings give "". A second string that is longer, or a
        // first string two or more characters longer, throws IllegalArgumentException.
        int difference = first.length() - second.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    public static ExecutionContext mergeContext(ExecutionContext base, ExecutionContext context) {
        // Only context is checked for null. base is either returned as is or used as the receiver
        // of plus.
        Intrinsics.checkNotNullParameter(context, "context");
        // When context is empty, base is returned unchanged. Otherwise base.plus(context) decides the
        // result.
        return context != EmptyExecutionContext.INSTANCE ? base.plus(context) : base;
    }


    /**
     * Mutates the view's current background and, only when it is a GradientDrawable, sets a stroke
     * whose width is the widthResId dimension in pixels, truncated to int, colored with
     * colorResId. Other background types are left unchanged. The view must already have a
     * background, because getBackground() is dereferenced directly.
     */
    public static final void setTextViewStroke(Context context, TextView view, int colorResId, int widthResId) {
        Drawable drawable = view.getBackground().mutate();
        GradientDrawable gradientDrawable = drawable instanceof GradientDrawable ? (GradientDrawable) drawable : null;
        if (gradientDrawable != null) {
            gradientDrawable.setStroke((int) context.getResources().getDimension(widthResId), ContextCompat.getColor(context, colorResId));
        }
    }

    /**
     * Replaces the EditText background with a mutated copy of the normal input shape, filled with
     * colorResId and stroked with strokeColorResId at the strokeWidthResId width. If that drawable
     * is missing or is not a GradientDrawable, the existing background stays.
     */
    public static final void applyInputBackground(EditText text, int colorResId, int strokeColorResId, int strokeWidthResId) {
        Context context = text.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context,
                R$drawable.login_library_shape_registry_input_background_normal);
        Drawable mutate = drawable != null ? drawable.mutate() : null;
        if (mutate instanceof GradientDrawable) {
            Context context1 = text.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "context");
            int color = ContextCompat.getColor(context1, colorResId);
            GradientDrawable gradientDrawable = (GradientDrawable) mutate;
            gradientDrawable.setColor(color);
            // The corner radius is always 4dp in pixels, whatever the arguments.
            gradientDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Resources.getSystem().getDisplayMetrics()));
            // The stroke width is a resource dimension in pixels, truncated to int, while the
            // corner radius uses the system display metrics rather than the view's context.
            int strokeWidth = (int) text.getContext().getResources().getDimension(strokeWidthResId);
            Context context2 = text.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            gradientDrawable.setStroke(strokeWidth, ContextCompat.getColor(context2, strokeColorResId));
            text.setBackground(mutate);
        }
    }

    public static final void dismissProgressDialog(AppCompatActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        String tag = LockScreenDialogFragment.Companion.getTAG();
        Fragment findFragmentByTag = appCompatActivity.getSupportFragmentManager().findFragmentByTag(tag);
        // Acts only when the tagged fragment exists, is not being removed and its dialog is
        // showing; otherwise the call does nothing. dismissAllowingStateLoss lets the dismissal
        // run even after the activity has saved its state, in which case the dismissal may not be
        // restored with it.
        if (findFragmentByTag != null && !findFragmentByTag.isRemoving() && findFragmentByTag instanceof LockScreenDialogFragment) {
            DialogFragment dialogFragment = (LockScreenDialogFragment) findFragmentByTag;
            if (dialogFragment.getDialog() != null) {
                Dialog dialog = dialogFragment.getDialog();
                Intrinsics.checkNotNull(dialog);
                if (dialog.isShowing()) {
                    dialogFragment.dismissAllowingStateLoss();
                }
            }
        }
    }
}
