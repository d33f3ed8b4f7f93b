/*
 * Pushes values from LiveData streams into the views of SeekSignExplainActivity.binding; the
 * position given at construction picks the switch case for each value. Positions 0, 2, 3 and 5 to
 * 8 put a String into one slot's text view, 1 splits a String into lines for a step slot, 4
 * reveals a hint layout on true, 9 fills the fortune slot with texts, bars and an animated overall
 * score, and any other position loads an image with Glide. Each case reads activity.binding when
 * used and throws if it is null, so values must arrive only after the activity sets its binding.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.layoutbinding.IncenseStickFirstUseBinding;
import app.layoutbinding.MainPageBinding;
import app.layoutbinding.OverallFortuneBinding;
import app.layoutbinding.SimpleTextBinding;
import app.layoutbinding.StepDoneBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privovio.WuCaiShen.R;

import fortune.OverallFortune;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;


/**
 * Implements the raw Observer type, so onChanged receives Object and every case casts it; nothing
 * checks at compile time that a position is registered on a LiveData of the matching value type.
 */
public final class ExplainObserver implements Observer {
    /**
     * Source of the binding every case writes to; the observer keeps a strong reference to it for
     * as long as the observer itself is registered.
     */
    public final SeekSignExplainActivity activity;
    /**
     * Fixed per instance and chooses the case in onChanged, so one ExplainObserver is needed per
     * stream. Registering, say, position 9 on a String stream fails with a ClassCastException on
     * the first value.
     */
    public final int position;
    /**
     * Stores both arguments without checks; a null activity is only caught when a value arrives.
     */
    public ExplainObserver(SeekSignExplainActivity activity,int position) {
        this.position = position;
        this.activity = activity;
    }
    /**
     * Runs for every value the observed LiveData delivers. The cast matches the position: String
     * for 0 to 3, 5 to 8 and the default, Boolean for 4, OverallFortune for 9.
     */
    @Override
    public void onChanged(Object content) {
        // Local copies of the two fields; the cases read only these locals and go back to the
        // activity for binding at each use.
        int position = this.position;
        SeekSignExplainActivity activity = this.activity;
        // Every case ends in return or a throw, so no case falls through into the next.
        switch (position){
            case 0: {
                // Position 0: the string becomes the text of the secondItem slot, used as a
                // SimpleTextBinding.
                String title = (String) content;
                // Throws if activity is null, the only input checked before the binding.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainPageBinding mainPageBinding = activity.binding;
                // binding is null until the activity assigns it; a value delivered earlier lands
                // in the throw below instead of being shown or queued.
                if (mainPageBinding != null) {
                    ((SimpleTextBinding) mainPageBinding.secondItem).textView.setText(title);
                    return;
                }
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null never runs and only marks the branch as ending. The same pair closes every
                // null-binding branch in this class.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                // Position 1: one string carries two pieces of text separated by line breaks.
                String text = (String) content;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null content throws here before any view is touched.
                Intrinsics.checkNotNullExpressionValue(text, "content");
                // parts are the lines of the text. The first goes to doneButton and the last to the
                // description.
                List parts = StringsKt.lines(text);
                MainPageBinding mainPageBinding2 = activity.binding;
                if (mainPageBinding2 != null) {
                    // doneButton is used through a TextView cast, so the view in the layout must
                    // be a TextView or a subclass.
                    TextView textView = (TextView) ((StepDoneBinding) mainPageBinding2.secondItemIcon).doneButton;
                    // Middle lines are never shown, so "A\nB\nC" drops B, and a string with no
                    // line break appears in both views.
                    String str = (String) CollectionsKt.firstOrNull(parts);
                    if (str == null) {
                        str = "";
                    }
                    textView.setText(str);
                    // binding is read again here; if it became null between the two writes, the
                    // button keeps its new text and the description stays unchanged before the
                    // throw.
                    MainPageBinding mainPageBinding3 = activity.binding;
                    if (mainPageBinding3 != null) {
                        TextView textView2 = ((StepDoneBinding) mainPageBinding3.secondItemIcon).stepDescriptionTextView;
                        String str2 = (String) CollectionsKt.lastOrNull(parts);
                        if (str2 == null) {
                            str2 = "";
                        }
                        textView2.setText(str2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                // Position 2: same single-text write as position 0, into the thirdItem slot.
                String title2 = (String) content;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainPageBinding mainPageBinding4 = activity.binding;
                if (mainPageBinding4 != null) {
                    ((SimpleTextBinding) mainPageBinding4.thirdItem).textView.setText(title2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                // Position 3: same single-text write, into the fourthItem slot.
                String title3 = (String) content;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainPageBinding mainPageBinding5 = activity.binding;
                if (mainPageBinding5 != null) {
                    ((SimpleTextBinding) mainPageBinding5.fourthItem).textView.setText(title3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                // Position 4: the value decides only whether the hint layout is shown.
                Boolean isLastFirstUse = (Boolean) content;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Boolean throws here, before it is unboxed in the if.
                Intrinsics.checkNotNullExpressionValue(isLastFirstUse, "isFirstUse");
                // Only true acts; false leaves visibility as it was, so this observer never hides
                // a hint it has shown.
                if (isLastFirstUse) {
                    MainPageBinding mainPageBinding6 = activity.binding;
                    if (mainPageBinding6 != null) {
                        // The root of the footerItem slot is the view made visible; the check
                        // message names it binding.hintLayout.root.
                        View constraintLayout = ((IncenseStickFirstUseBinding) mainPageBinding6.footerItem).getConstraintRoot();
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.hintLayout.root");
                        constraintLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // false returns without reading binding, so it does not throw even while binding
                // is null.
                return;
            }
            case 5: {
                // Position 5: single-text write into the fifthItem slot.
                String title4 = (String) content;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainPageBinding mainPageBinding7 = activity.binding;
                if (mainPageBinding7 != null) {
                    ((SimpleTextBinding) mainPageBinding7.fifthItem).textView.setText(title4);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 6: {
                // Positions 6 to 8 write to the icon and text slots: 6 to thirdItemIcon, 7 to
                // fourthItemIcon and 8 to fourthItemText, each used as a SimpleTextBinding.
                String title5 = (String) content;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainPageBinding mainPageBinding8 = activity.binding;
                if (mainPageBinding8 != null) {
                    ((SimpleTextBinding) mainPageBinding8.thirdItemIcon).textView.setText(title5);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 7: {
                // Position 7: single-text write into fourthItemIcon.
                String title6 = (String) content;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainPageBinding mainPageBinding9 = activity.binding;
                if (mainPageBinding9 != null) {
                    ((SimpleTextBinding) mainPageBinding9.fourthItemIcon).textView.setText(title6);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 8: {
                // Position 8: single-text write into fourthItemText.
                String title7 = (String) content;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainPageBinding mainPageBinding10 = activity.binding;
                if (mainPageBinding10 != null) {
                    ((SimpleTextBinding) mainPageBinding10.fourthItemText).textView.setText(title7);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 9: {
                // Position 9: one OverallFortune fills the whole fortune slot. A null value throws
                // a NullPointerException at the first field read, after the binding check has
                // passed.
                OverallFortune fortune = (OverallFortune) content;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainPageBinding mainPageBinding11 = activity.binding;
                if (mainPageBinding11 != null) {
                    ((OverallFortuneBinding) mainPageBinding11.thirdItemText).overallFortuneView.setText(fortune.overallFortune);
                    // Each score string goes through toIntOrNull. A null result becomes 0,
                    // so the bar and the score text show 0 rather than failing.
                    Integer overallScoreNumber = StringsKt.toIntOrNull(fortune.overallFortuneScore);
                    // For example, "85" gives 85, while "85.5", " 85" or an empty string each give
                    // 0.
                    int intValue = overallScoreNumber != null ? overallScoreNumber.intValue() : 0;
                    // The overall score goes to overallFortuneScoreAnimator with a new
                    // ScoreProgressAction for the activity, while the six category scores below
                    // are set at once without animation.
                    ScoreProgressAction listener = new ScoreProgressAction(activity);
                    activity.overallFortuneScoreAnimator.startAnimation(intValue, listener);
                    // The score suffix resource is loaded once and appended to every category
                    // number.
                    String string = activity.getString(R.string.score);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.score)");
                    Integer wealthScoreNumber = StringsKt.toIntOrNull(fortune.wealthScore);
                    int intValue2 = wealthScoreNumber != null ? wealthScoreNumber.intValue() : 0;
                    // binding is re-read before each of the eighteen view writes that follow; a
                    // null at any step throws and leaves the writes already made in place.
                    MainPageBinding mainPageBinding12 = activity.binding;
                    if (mainPageBinding12 != null) {
                        ((OverallFortuneBinding) mainPageBinding12.thirdItemText).wealthProgress.setProgress(intValue2);
                        MainPageBinding mainPageBinding13 = activity.binding;
                        if (mainPageBinding13 != null) {
                            ((OverallFortuneBinding) mainPageBinding13.thirdItemText).wealthScoreView.setText(intValue2 + string);
                            MainPageBinding mainPageBinding14 = activity.binding;
                            if (mainPageBinding14 != null) {
                                ((OverallFortuneBinding) mainPageBinding14.thirdItemText).wealthView.setText(fortune.wealth);
                                // Career repeats the wealth steps in the same order: parse the
                                // score with 0 as default, set the bar, set the number plus
                                // suffix, then set the description.
                                Integer careerScoreNumber = StringsKt.toIntOrNull(fortune.careerScore);
                                int intValue3 = careerScoreNumber != null ? careerScoreNumber.intValue() : 0;
                                MainPageBinding mainPageBinding15 = activity.binding;
                                if (mainPageBinding15 != null) {
                                    ((OverallFortuneBinding) mainPageBinding15.thirdItemText).careerProgress.setProgress(intValue3);
                                    MainPageBinding mainPageBinding16 = activity.binding;
                                    if (mainPageBinding16 != null) {
                                        ((OverallFortuneBinding) mainPageBinding16.thirdItemText).careerScoreView.setText(intValue3 + string);
                                        MainPageBinding mainPageBinding17 = activity.binding;
                                        if (mainPageBinding17 != null) {
                                            ((OverallFortuneBinding) mainPageBinding17.thirdItemText).careerView.setText(fortune.career);
                                            // Love follows the same four steps.
                                            Integer loveScoreNumber = StringsKt.toIntOrNull(fortune.loveScore);
                                            int intValue4 = loveScoreNumber != null ? loveScoreNumber.intValue() : 0;
                                            MainPageBinding mainPageBinding18 = activity.binding;
                                            if (mainPageBinding18 != null) {
                                                ((OverallFortuneBinding) mainPageBinding18.thirdItemText).loveProgress.setProgress(intValue4);
                                                MainPageBinding mainPageBinding19 = activity.binding;
                                                if (mainPageBinding19 != null) {
                                                    ((OverallFortuneBinding) mainPageBinding19.thirdItemText).loveScoreView.setText(intValue4 + string);
                                                    MainPageBinding mainPageBinding20 = activity.binding;
                                                    if (mainPageBinding20 != null) {
                                                        ((OverallFortuneBinding) mainPageBinding20.thirdItemText).loveView.setText(fortune.love);
                                                        // People relationship follows the same four steps.
                                                        Integer peopleRelationshipScoreNumber = StringsKt.toIntOrNull(fortune.peopleRelationshipScore);
                                                        int intValue5 = peopleRelationshipScoreNumber != null ? peopleRelationshipScoreNumber.intValue() : 0;
                                                        MainPageBinding mainPageBinding21 = activity.binding;
                                                        if (mainPageBinding21 != null) {
                                                            ((OverallFortuneBinding) mainPageBinding21.thirdItemText).peopleRelationshipProgress.setProgress(intValue5);
                                                            MainPageBinding mainPageBinding22 = activity.binding;
                                                            if (mainPageBinding22 != null) {
                                                                ((OverallFortuneBinding) mainPageBinding22.thirdItemText).peopleRelationshipScoreView.setText(intValue5 + string);
                                                                MainPageBinding mainPageBinding23 = activity.binding;
                                                                if (mainPageBinding23 != null) {
                                                                    ((OverallFortuneBinding) mainPageBinding23.thirdItemText).peopleRelationshipView.setText(fortune.peopleRelationship);
                                                                    // Health follows the same four steps.
                                                                    Integer healthScoreNumber = StringsKt.toIntOrNull(fortune.healthScore);
                                                                    int intValue6 = healthScoreNumber != null ? healthScoreNumber.intValue() : 0;
                                                                    MainPageBinding mainPageBinding24 = activity.binding;
                                                                    if (mainPageBinding24 != null) {
                                                                        ((OverallFortuneBinding) mainPageBinding24.thirdItemText).healthProgress.setProgress(intValue6);
                                                                        MainPageBinding mainPageBinding25 = activity.binding;
                                                                        if (mainPageBinding25 != null) {
                                                                            ((OverallFortuneBinding) mainPageBinding25.thirdItemText).healthScoreView.setText(intValue6 + string);
                                                                            MainPageBinding mainPageBinding26 = activity.binding;
                                                                            if (mainPageBinding26 != null) {
                                                                                ((OverallFortuneBinding) mainPageBinding26.thirdItemText).healthView.setText(fortune.health);
                                                                                // Study is the last category; after its description
                                                                                // text is set the case returns.
                                                                                Integer studyScoreNumber = StringsKt.toIntOrNull(fortune.studyScore);
                                                                                int intValue7 = studyScoreNumber != null ? studyScoreNumber.intValue() : 0;
                                                                                MainPageBinding mainPageBinding27 = activity.binding;
                                                                                if (mainPageBinding27 != null) {
                                                                                    ((OverallFortuneBinding) mainPageBinding27.thirdItemText).studyProgress.setProgress(intValue7);
                                                                                    MainPageBinding mainPageBinding28 = activity.binding;
                                                                                    if (mainPageBinding28 != null) {
                                                                                        ((OverallFortuneBinding) mainPageBinding28.thirdItemText).studyScoreView.setText(intValue7 + string);
                                                                                        MainPageBinding mainPageBinding29 = activity.binding;
                                                                                        if (mainPageBinding29 != null) {
                                                                                            ((OverallFortuneBinding) mainPageBinding29.thirdItemText).studyView.setText(fortune.study);
                                                                                            return;
                                                                                        }
                                                                                        // These throw branches close the nested null checks
                                                                                        // from the innermost outwards; each is reached only
                                                                                        // when its own read of binding is null.
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                // Default: any position other than 0 to 9, including negatives, treats content as
                // an image location String.
                String textColor = (String) content;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The image at textColor (a URL) is loaded into the sign image section (fifthItemIcon).
                RequestBuilder b = Glide.with(activity).load(textColor);
                // The request is built before the binding check; if binding is null the code
                // throws before into, and Glide never starts the load.
                MainPageBinding mainPageBinding30 = activity.binding;
                if (mainPageBinding30 != null) {
                    // into starts the load and binds it to the image view; Glide cancels an
                    // earlier request on the same view, so the latest value wins.
                    b.into(((IncenseStickFirstUseBinding) mainPageBinding30.fifthItemIcon).getImageView());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
