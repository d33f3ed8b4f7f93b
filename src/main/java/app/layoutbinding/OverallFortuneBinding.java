package app.layoutbinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The fortune scores of a seek-sign explanation: the overall text, then for each field (wealth,
 * career, love, health, study, people relationship) its progress bar, score and text.
 */
public final class OverallFortuneBinding implements ViewBinding {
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
