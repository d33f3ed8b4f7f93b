/*
 * Holds the views of one of five view sets that share a ConstraintLayout root. Each constructor
 * stores its arguments in the same shared fields and sets variant to 0–4 to record which set it
 * received. Nothing is looked up here: callers find the views and pass them in. The View and
 * Object fields change their concrete type from one variant to another, so a caller must know the
 * variant before casting any of them. getRoot and getRootLayout both return root.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.privovio.godofwealth.view.almanac.filter.FilterView;

public final class AlmanacFilterBinding implements ViewBinding {

    /**
     * root, layoutD, imageView and textViewF hold the same widget type in every constructor. The
     * View and Object fields below do not.
     */
    public final ConstraintLayout root;
    public final View layoutEView;
    /**
     * Set once by the constructor that ran. It tells which types sit in the loose fields: for
     * example, viewK is an EditText under 0, a TextView under 1 and 3, a FrameLayout under 2 and a
     * Guideline under 4.
     */
    public final int variant;
    public final TextView textViewF;
    public final ConstraintLayout layoutD;
    public final View viewG;
    public final View viewK;
    public final ImageView imageView;
    public final View viewH;
    public final View viewI;
    /**
     * Declared Object because variant 4 stores a FilterDonateBinding here, which is not a View.
     * Under 0, 1 and 3 it is a TextView, and under 2 a plain View.
     */
    public final Object viewJ;
    public final View viewL;
    public final View viewM;

    /**
     * Variant 0: viewK holds an EditText, viewM a Toolbar and viewL an ImageView. The parameters
     * come in a different order from the fields, so callers must follow this signature's
     * positions, not the field list.
     */
    public AlmanacFilterBinding(
            @NonNull ConstraintLayout root,
            @NonNull EditText viewK,
            @NonNull ImageView imageView,
            @NonNull TextView textViewF,
            @NonNull ConstraintLayout layoutD,
            @NonNull Toolbar viewM,
            @NonNull ConstraintLayout layoutEView,
            @NonNull TextView viewG,
            @NonNull TextView viewH,
            @NonNull ImageView viewL,
            @NonNull ConstraintLayout viewI,
            @NonNull TextView viewJ){
        this.variant=0;
        this.root = root;
        this.viewK = viewK;
        this.imageView = imageView;
        this.textViewF = textViewF;
        this.layoutD = layoutD;
        this.viewM = viewM;
        this.layoutEView = layoutEView;
        this.viewG = viewG;
        this.viewH = viewH;
        this.viewL = viewL;
        this.viewI = viewI;
        this.viewJ = viewJ;
    }

    /**
     * Variant 1: apart from imageView and the three ConstraintLayouts (layoutD, layoutEView,
     * viewI), every argument is a TextView.
     */
    public AlmanacFilterBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout layoutD,
            @NonNull ConstraintLayout layoutEView,
            @NonNull TextView textViewF,
            @NonNull TextView viewG,
            @NonNull TextView viewH,
            @NonNull ConstraintLayout viewI,
            @NonNull TextView viewJ,
            @NonNull TextView viewK,
            @NonNull TextView viewL,
            @NonNull TextView viewM){
        this.variant=1;
        this.root = root;
        this.imageView = imageView;
        this.layoutD = layoutD;
        this.layoutEView = layoutEView;
        this.textViewF = textViewF;
        this.viewG = viewG;
        this.viewH = viewH;
        this.viewI = viewI;
        this.viewJ = viewJ;
        this.viewK = viewK;
        this.viewL = viewL;
        this.viewM = viewM;
    }

    /**
     * Variant 2: viewI holds a NestedScrollView, viewK a FrameLayout, viewH a FilterView and viewM
     * a Toolbar.
     */
    public AlmanacFilterBinding(
            @NonNull ConstraintLayout root,
            @NonNull NestedScrollView viewI,
            @NonNull FrameLayout viewK,
            @NonNull View viewG,
            @NonNull ConstraintLayout layoutD,
            @NonNull ImageView imageView,
            @NonNull FilterView viewH,
            @NonNull View viewJ,
            @NonNull ImageView viewL,
            @NonNull Toolbar viewM,
            @NonNull ConstraintLayout layoutEView,
            @NonNull TextView textViewF){
        this.variant=2;
        this.root = root;
        this.viewI = viewI;
        this.viewK = viewK;
        this.viewG = viewG;
        this.layoutD = layoutD;
        this.imageView = imageView;
        this.viewH = viewH;
        this.viewJ = viewJ;
        this.viewL = viewL;
        this.viewM = viewM;
        this.layoutEView = layoutEView;
        this.textViewF = textViewF;
    }

    /**
     * Variant 3: the parameter layoutE is stored in layoutEView. viewI through viewM are TextViews
     * except viewL, which is an ImageView.
     */
    public AlmanacFilterBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView textViewF,
            @NonNull TextView viewG,
            @NonNull TextView viewH,
            @NonNull ConstraintLayout layoutD,
            @NonNull ConstraintLayout layoutE,
            @NonNull ImageView imageView,
            @NonNull ImageView viewL,
            @NonNull TextView viewJ,
            @NonNull TextView viewI,
            @NonNull TextView viewK,
            @NonNull TextView viewM){
        this.variant=3;
        this.root = root;
        this.textViewF = textViewF;
        this.viewG = viewG;
        this.viewH = viewH;
        this.layoutD = layoutD;
        this.layoutEView = layoutE;
        this.imageView = imageView;
        this.viewL = viewL;
        this.viewJ = viewJ;
        this.viewI = viewI;
        this.viewK = viewK;
        this.viewM = viewM;
    }

    /**
     * Variant 4: layoutEView holds a Button, viewG, viewI, viewK and viewL hold Guidelines, and
     * viewJ holds a nested FilterDonateBinding. Casting viewJ to View fails for this variant.
     */
    public AlmanacFilterBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout layoutD,
            @NonNull Button layoutEView,
            @NonNull Guideline viewI,
            @NonNull TextView textViewF,
            @NonNull Guideline viewK,
            @NonNull ImageView imageView,
            @NonNull Guideline viewL,
            @NonNull Guideline viewG,
            @NonNull View viewH,
            @NonNull FilterDonateBinding viewJ,
            @NonNull View viewM){
        this.variant=4;
        this.root = root;
        this.layoutD = layoutD;
        this.layoutEView = layoutEView;
        this.viewI = viewI;
        this.textViewF = textViewF;
        this.viewK = viewK;
        this.imageView = imageView;
        this.viewL = viewL;
        this.viewG = viewG;
        this.viewH = viewH;
        this.viewJ = viewJ;
        this.viewM = viewM;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return root;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Every label, default included, falls through to the same return, so the result never
        // depends on variant.
        switch (variant){
            default:
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return root;
        }
    }
}
