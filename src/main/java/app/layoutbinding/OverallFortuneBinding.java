/*
 * Holds the views of one overall-fortune layout so callers can set its texts, bars and scores
 * without looking up ids. bind is the entry point: it casts the given root to ConstraintLayout,
 * resolves every field's id through find, passes the results to the constructor, then fills the
 * two overall-score fields, which the constructor does not take. find throws as soon as an id has
 * no view under the root, so a binding returned by bind never holds a null view. getRoot hands
 * back the same root layout.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

/**
 * The fortune scores of a seek-sign explanation: the overall text, then for each field (wealth,
 * career, love, health, study, people relationship) its progress bar, score and text.
 */
public final class OverallFortuneBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, kept as a ConstraintLayout, and what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;
  public final TextView overallFortuneView;
  public final ProgressBar wealthProgress;
  public final TextView wealthScoreView;
  public final TextView wealthView;
  public final ProgressBar careerProgress;
  public final TextView careerScoreView;
  public final TextView careerView;
  public final ProgressBar loveProgress;
  public final TextView loveScoreView;
  public final TextView loveView;
  public final ProgressBar healthProgress;
  public final TextView healthScoreView;
  public final TextView healthView;
  public final ProgressBar studyProgress;
  public final TextView studyScoreView;
  public final TextView studyView;
  public final ProgressBar peopleRelationshipProgress;
  public final TextView peopleRelationshipScoreView;
  public final TextView peopleRelationshipView;
  /** The overall score: its bar and its number. */
  public ProgressBar progressBar;
  public TextView scoreText;

  /**
   * A binding made with this constructor directly leaves progressBar and scoreText null, because
   * only bind assigns them.
   */
  public OverallFortuneBinding(@NonNull ConstraintLayout rootView, TextView overallFortuneView,
      ProgressBar wealthProgress, TextView wealthScoreView, TextView wealthView,
      ProgressBar careerProgress, TextView careerScoreView, TextView careerView,
      ProgressBar loveProgress, TextView loveScoreView, TextView loveView,
      ProgressBar healthProgress, TextView healthScoreView, TextView healthView,
      ProgressBar studyProgress, TextView studyScoreView, TextView studyView,
      ProgressBar peopleRelationshipProgress, TextView peopleRelationshipScoreView,
      TextView peopleRelationshipView) {
    this.rootView = rootView;
    this.overallFortuneView = overallFortuneView;
    this.wealthProgress = wealthProgress;
    this.wealthScoreView = wealthScoreView;
    this.wealthView = wealthView;
    this.careerProgress = careerProgress;
    this.careerScoreView = careerScoreView;
    this.careerView = careerView;
    this.loveProgress = loveProgress;
    this.loveScoreView = loveScoreView;
    this.loveView = loveView;
    this.healthProgress = healthProgress;
    this.healthScoreView = healthScoreView;
    this.healthView = healthView;
    this.studyProgress = studyProgress;
    this.studyScoreView = studyScoreView;
    this.studyView = studyView;
    this.peopleRelationshipProgress = peopleRelationshipProgress;
    this.peopleRelationshipScoreView = peopleRelationshipScoreView;
    this.peopleRelationshipView = peopleRelationshipView;
  }

  /** Binds an overall fortune section: the views are looked up by their ids under rootView. */
  @NonNull
  public static OverallFortuneBinding bind(@NonNull View rootView) {
    // The cast throws a ClassCastException if the root is not a ConstraintLayout. Java evaluates
    // the arguments left to right, so when several views are absent the exception names the first
    // one in this order, starting with overall_fortune_textView.
    OverallFortuneBinding binding = new OverallFortuneBinding((ConstraintLayout) rootView,
        find(rootView, R.id.overall_fortune_textView),
        find(rootView, R.id.wealth_progressBar), find(rootView, R.id.wealth_score_textView), find(rootView, R.id.wealth_textView),
        find(rootView, R.id.career_progressBar), find(rootView, R.id.career_score_textView), find(rootView, R.id.career_textView),
        find(rootView, R.id.love_progressBar), find(rootView, R.id.love_score_textView), find(rootView, R.id.love_textView),
        find(rootView, R.id.health_progressBar), find(rootView, R.id.health_score_textView), find(rootView, R.id.health_textView),
        find(rootView, R.id.study_progressBar), find(rootView, R.id.study_score_textView), find(rootView, R.id.study_textView),
        find(rootView, R.id.people_relationship_progressBar), find(rootView, R.id.people_relationship_score_textView),
        find(rootView, R.id.people_relationship_textView));
    // These two are set after construction because the constructor has no parameters for them, and
    // since they are not final, later code can still replace them.
    binding.progressBar = find(rootView, R.id.overall_score_progressBar);
    binding.scoreText = find(rootView, R.id.overall_score_textView);
    return binding;
  }

  /** Looks up a required view, naming the missing id as a generated binding does. */
  static <T extends View> T find(View rootView, int id) {
    // T is inferred from where the result is used, so a view of another class under the id fails
    // with a ClassCastException at the caller, not here.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message gives the id's full resource name in the form package:type/entry rather than
      // the bare integer, so the absent view can be found in the layout.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
