/*
 * Holds typed references to the views of the reports_details_fragment layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required ID under that root in a fixed order. It stops at the first ID
 * it cannot find and throws; otherwise it hands every found view to the private constructor. The
 * root must be a SwipeRefreshLayout, and all fields are final, so a binding keeps the same views
 * for its whole life.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.ixvolin.taskedin.R;

public final class ReportsDetailsFragmentBinding implements ViewBinding {
  /**
   * The inflated layout's root view. It is the same object as reportsSr, because bind casts the
   * root itself instead of finding a child with that ID.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A ConstraintLayout Barrier, a helper that positions other views against the outermost edge of
   * the views it references. It draws nothing itself but is still required by bind like any other
   * view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dailySeparator;

  @NonNull
  public final TextView emptyViewTv;

  /**
   * Guidelines such as this one and verticalGL are invisible constraint anchors. Callers can shift
   * them, but they hold no content to fill.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ProgressBar loadingPb;

  /**
   * A chart view from the MPAndroidChart library. bind requires it to be present under the root
   * just like the platform widgets.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView reportsAllTasksLabelTv;

  @NonNull
  public final TextView reportsAllTasksTv;

  @NonNull
  public final ConstraintLayout reportsCl;

  @NonNull
  public final TextView reportsCompletedLabelTasksTv;

  @NonNull
  public final View reportsCompletedTasksFlag;

  /**
   * A ConstraintLayout Group. Setting its visibility applies that same visibility to every view it
   * references, so the referenced views can be shown or hidden in one call instead of one by one.
   */
  @NonNull
  public final Group reportsCompletedTasksGroup;

  @NonNull
  public final TextView reportsCompletedTasksTv;

  @NonNull
  public final TextView reportsEndedLabelTasksTv;

  @NonNull
  public final View reportsEndedTasksFlag;

  @NonNull
  public final TextView reportsEndedTasksTv;

  @NonNull
  public final TextView reportsInProgressLabelTasksTv;

  @NonNull
  public final TextView reportsInProgressTasksTv;

  @NonNull
  public final View reportsInprogressTasksFlag;

  @NonNull
  public final View reportsNewTasksFlag;

  @NonNull
  public final Group reportsNewTasksGroup;

  @NonNull
  public final TextView reportsNewTasksLabelTv;

  @NonNull
  public final TextView reportsNewTasksTv;

  @NonNull
  public final ImageView reportsPerformanceArrowIv;

  @NonNull
  public final Group reportsPerformanceRateGroup;

  @NonNull
  public final TextView reportsPerformanceRatePercentageTv;

  @NonNull
  public final View reportsPerformanceRatePercentageView;

  @NonNull
  public final TextView reportsPerformanceRateTv;

  /**
   * Not found by ID: bind takes it from the cast root, so this field and getRoot() return the same
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout reportsSr;

  @NonNull
  public final View reportsTypeFilerBackgroundView;

  @NonNull
  public final ImageView reportsTypeFilerDropDownIcon;

  @NonNull
  public final Group reportsTypeFilerGroup;

  @NonNull
  public final ImageView reportsTypeFilerIcon;

  @NonNull
  public final TextView reportsTypeFilerTv;

  @NonNull
  public final Guideline verticalGL;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned a view. Every argument is therefore non-null, and the constructor just
   * stores them.
   */
  private ReportsDetailsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Barrier barrier, @NonNull View dailySeparator, @NonNull TextView emptyViewTv,
      @NonNull Guideline guideline5, @NonNull ProgressBar loadingPb, @NonNull PieChart pieChart,
      @NonNull TextView reportsAllTasksLabelTv, @NonNull TextView reportsAllTasksTv,
      @NonNull ConstraintLayout reportsCl, @NonNull TextView reportsCompletedLabelTasksTv,
      @NonNull View reportsCompletedTasksFlag, @NonNull Group reportsCompletedTasksGroup,
      @NonNull TextView reportsCompletedTasksTv, @NonNull TextView reportsEndedLabelTasksTv,
      @NonNull View reportsEndedTasksFlag, @NonNull TextView reportsEndedTasksTv,
      @NonNull TextView reportsInProgressLabelTasksTv, @NonNull TextView reportsInProgressTasksTv,
      @NonNull View reportsInprogressTasksFlag, @NonNull View reportsNewTasksFlag,
      @NonNull Group reportsNewTasksGroup, @NonNull TextView reportsNewTasksLabelTv,
      @NonNull TextView reportsNewTasksTv, @NonNull ImageView reportsPerformanceArrowIv,
      @NonNull Group reportsPerformanceRateGroup,
      @NonNull TextView reportsPerformanceRatePercentageTv,
      @NonNull View reportsPerformanceRatePercentageView,
      @NonNull TextView reportsPerformanceRateTv, @NonNull SwipeRefreshLayout reportsSr,
      @NonNull View reportsTypeFilerBackgroundView,
      @NonNull ImageView reportsTypeFilerDropDownIcon, @NonNull Group reportsTypeFilerGroup,
      @NonNull ImageView reportsTypeFilerIcon, @NonNull TextView reportsTypeFilerTv,
      @NonNull Guideline verticalGL) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dailySeparator = dailySeparator;
    this.emptyViewTv = emptyViewTv;
    this.guideline5 = guideline5;
    this.loadingPb = loadingPb;
    this.pieChart = pieChart;
    this.reportsAllTasksLabelTv = reportsAllTasksLabelTv;
    this.reportsAllTasksTv = reportsAllTasksTv;
    this.reportsCl = reportsCl;
    this.reportsCompletedLabelTasksTv = reportsCompletedLabelTasksTv;
    this.reportsCompletedTasksFlag = reportsCompletedTasksFlag;
    this.reportsCompletedTasksGroup = reportsCompletedTasksGroup;
    this.reportsCompletedTasksTv = reportsCompletedTasksTv;
    this.reportsEndedLabelTasksTv = reportsEndedLabelTasksTv;
    this.reportsEndedTasksFlag = reportsEndedTasksFlag;
    this.reportsEndedTasksTv = reportsEndedTasksTv;
    this.reportsInProgressLabelTasksTv = reportsInProgressLabelTasksTv;
    this.reportsInProgressTasksTv = reportsInProgressTasksTv;
    this.reportsInprogressTasksFlag = reportsInprogressTasksFlag;
    this.reportsNewTasksFlag = reportsNewTasksFlag;
    this.reportsNewTasksGroup = reportsNewTasksGroup;
    this.reportsNewTasksLabelTv = reportsNewTasksLabelTv;
    this.reportsNewTasksTv = reportsNewTasksTv;
    this.reportsPerformanceArrowIv = reportsPerformanceArrowIv;
    this.reportsPerformanceRateGroup = reportsPerformanceRateGroup;
    this.reportsPerformanceRatePercentageTv = reportsPerformanceRatePercentageTv;
    this.reportsPerformanceRatePercentageView = reportsPerformanceRatePercentageView;
    this.reportsPerformanceRateTv = reportsPerformanceRateTv;
    this.reportsSr = reportsSr;
    this.reportsTypeFilerBackgroundView = reportsTypeFilerBackgroundView;
    this.reportsTypeFilerDropDownIcon = reportsTypeFilerDropDownIcon;
    this.reportsTypeFilerGroup = reportsTypeFilerGroup;
    this.reportsTypeFilerIcon = reportsTypeFilerIcon;
    this.reportsTypeFilerTv = reportsTypeFilerTv;
    this.verticalGL = verticalGL;
  }

  /**
   * Returns exactly the view passed to bind, typed as SwipeRefreshLayout to match the cast made
   * there.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no layout params from a
   * parent, and the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ReportsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static ReportsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view and returning parent, so root is
    // the layout's own top view. A given parent still supplies the layout params for that view.
    View root = inflater.inflate(R.layout.reports_details_fragment, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater is what lets bind below receive the
      // layout's root instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every ID listed here is required, and findViewById searches rootView and all its descendants,
   * so the views need not be direct children. When a lookup returns null, control leaves the
   * labeled block and a NullPointerException naming that resource is thrown. If rootView is not a
   * SwipeRefreshLayout, the cast partway through throws a ClassCastException instead.
   */
  @NonNull
  public static ReportsDetailsFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    // The label and the String declared after the block share the name missingId, which Java
    // allows because labels have their own namespace. Only a break reaches the code after the
    // block, because a successful run returns from inside it.
    missingId: {
      // Lookups run in the same order as the constructor parameters. For example, if barrier is
      // found but dailySeparator is not, id still holds R.id.dailySeparator when the block is
      // left, and the barrier already found is discarded.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dailySeparator;
      View dailySeparator = rootView.findViewById(id);
      if (dailySeparator == null) {
        break missingId;
      }

      id = R.id.emptyViewTv;
      TextView emptyViewTv = rootView.findViewById(id);
      if (emptyViewTv == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.reportsAllTasksLabelTv;
      TextView reportsAllTasksLabelTv = rootView.findViewById(id);
      if (reportsAllTasksLabelTv == null) {
        break missingId;
      }

      id = R.id.reportsAllTasksTv;
      TextView reportsAllTasksTv = rootView.findViewById(id);
      if (reportsAllTasksTv == null) {
        break missingId;
      }

      id = R.id.reportsCl;
      ConstraintLayout reportsCl = rootView.findViewById(id);
      if (reportsCl == null) {
        break missingId;
      }

      id = R.id.reportsCompletedLabelTasksTv;
      TextView reportsCompletedLabelTasksTv = rootView.findViewById(id);
      if (reportsCompletedLabelTasksTv == null) {
        break missingId;
      }

      id = R.id.reportsCompletedTasksFlag;
      View reportsCompletedTasksFlag = rootView.findViewById(id);
      if (reportsCompletedTasksFlag == null) {
        break missingId;
      }

      id = R.id.reportsCompletedTasksGroup;
      Group reportsCompletedTasksGroup = rootView.findViewById(id);
      if (reportsCompletedTasksGroup == null) {
        break missingId;
      }

      id = R.id.reportsCompletedTasksTv;
      TextView reportsCompletedTasksTv = rootView.findViewById(id);
      if (reportsCompletedTasksTv == null) {
        break missingId;
      }

      id = R.id.reportsEndedLabelTasksTv;
      TextView reportsEndedLabelTasksTv = rootView.findViewById(id);
      if (reportsEndedLabelTasksTv == null) {
        break missingId;
      }

      id = R.id.reportsEndedTasksFlag;
      View reportsEndedTasksFlag = rootView.findViewById(id);
      if (reportsEndedTasksFlag == null) {
        break missingId;
      }

      id = R.id.reportsEndedTasksTv;
      TextView reportsEndedTasksTv = rootView.findViewById(id);
      if (reportsEndedTasksTv == null) {
        break missingId;
      }

      id = R.id.reportsInProgressLabelTasksTv;
      TextView reportsInProgressLabelTasksTv = rootView.findViewById(id);
      if (reportsInProgressLabelTasksTv == null) {
        break missingId;
      }

      id = R.id.reportsInProgressTasksTv;
      TextView reportsInProgressTasksTv = rootView.findViewById(id);
      if (reportsInProgressTasksTv == null) {
        break missingId;
      }

      id = R.id.reportsInprogressTasksFlag;
      View reportsInprogressTasksFlag = rootView.findViewById(id);
      if (reportsInprogressTasksFlag == null) {
        break missingId;
      }

      id = R.id.reportsNewTasksFlag;
      View reportsNewTasksFlag = rootView.findViewById(id);
      if (reportsNewTasksFlag == null) {
        break missingId;
      }

      id = R.id.reportsNewTasksGroup;
      Group reportsNewTasksGroup = rootView.findViewById(id);
      if (reportsNewTasksGroup == null) {
        break missingId;
      }

      id = R.id.reportsNewTasksLabelTv;
      TextView reportsNewTasksLabelTv = rootView.findViewById(id);
      if (reportsNewTasksLabelTv == null) {
        break missingId;
      }

      id = R.id.reportsNewTasksTv;
      TextView reportsNewTasksTv = rootView.findViewById(id);
      if (reportsNewTasksTv == null) {
        break missingId;
      }

      id = R.id.reportsPerformanceArrowIv;
      ImageView reportsPerformanceArrowIv = rootView.findViewById(id);
      if (reportsPerformanceArrowIv == null) {
        break missingId;
      }

      id = R.id.reportsPerformanceRateGroup;
      Group reportsPerformanceRateGroup = rootView.findViewById(id);
      if (reportsPerformanceRateGroup == null) {
        break missingId;
      }

      id = R.id.reportsPerformanceRatePercentageTv;
      TextView reportsPerformanceRatePercentageTv = rootView.findViewById(id);
      if (reportsPerformanceRatePercentageTv == null) {
        break missingId;
      }

      id = R.id.reportsPerformanceRatePercentageView;
      View reportsPerformanceRatePercentageView = rootView.findViewById(id);
      if (reportsPerformanceRatePercentageView == null) {
        break missingId;
      }

      id = R.id.reportsPerformanceRateTv;
      TextView reportsPerformanceRateTv = rootView.findViewById(id);
      if (reportsPerformanceRateTv == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step can never break out. It sits between
      // the lookups, so a root of the wrong type throws ClassCastException before
      // reportsTypeFilerBackgroundView and the later IDs are checked.
      SwipeRefreshLayout reportsSr = (SwipeRefreshLayout) rootView;

      id = R.id.reportsTypeFilerBackgroundView;
      View reportsTypeFilerBackgroundView = rootView.findViewById(id);
      if (reportsTypeFilerBackgroundView == null) {
        break missingId;
      }

      id = R.id.reportsTypeFilerDropDownIcon;
      ImageView reportsTypeFilerDropDownIcon = rootView.findViewById(id);
      if (reportsTypeFilerDropDownIcon == null) {
        break missingId;
      }

      id = R.id.reportsTypeFilerGroup;
      Group reportsTypeFilerGroup = rootView.findViewById(id);
      if (reportsTypeFilerGroup == null) {
        break missingId;
      }

      id = R.id.reportsTypeFilerIcon;
      ImageView reportsTypeFilerIcon = rootView.findViewById(id);
      if (reportsTypeFilerIcon == null) {
        break missingId;
      }

      id = R.id.reportsTypeFilerTv;
      TextView reportsTypeFilerTv = rootView.findViewById(id);
      if (reportsTypeFilerTv == null) {
        break missingId;
      }

      id = R.id.verticalGL;
      Guideline verticalGL = rootView.findViewById(id);
      if (verticalGL == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root is cast again here to fill the private
      // rootView field, so rootView and reportsSr refer to one object.
      return new ReportsDetailsFragmentBinding((SwipeRefreshLayout) rootView, barrier,
          dailySeparator, emptyViewTv, guideline5, loadingPb, pieChart, reportsAllTasksLabelTv,
          reportsAllTasksTv, reportsCl, reportsCompletedLabelTasksTv, reportsCompletedTasksFlag,
          reportsCompletedTasksGroup, reportsCompletedTasksTv, reportsEndedLabelTasksTv,
          reportsEndedTasksFlag, reportsEndedTasksTv, reportsInProgressLabelTasksTv,
          reportsInProgressTasksTv, reportsInprogressTasksFlag, reportsNewTasksFlag,
          reportsNewTasksGroup, reportsNewTasksLabelTv, reportsNewTasksTv,
          reportsPerformanceArrowIv, reportsPerformanceRateGroup, reportsPerformanceRatePercentageTv,
          reportsPerformanceRatePercentageView, reportsPerformanceRateTv, reportsSr,
          reportsTypeFilerBackgroundView, reportsTypeFilerDropDownIcon, reportsTypeFilerGroup,
          reportsTypeFilerIcon, reportsTypeFilerTv, verticalGL);
    }
    // getResourceName turns the numeric id left by the break into its full name, in the form
    // package:id/entry. For example, a missing pieChart gives a message ending in id/pieChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
