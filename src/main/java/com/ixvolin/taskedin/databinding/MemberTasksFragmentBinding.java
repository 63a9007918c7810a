/*
 * Gives typed access to the four child views of the member_tasks_fragment layout: the back icon,
 * the ViewPager2, the TabLayout and the title. Both inflate overloads funnel into bind. bind finds
 * every view under a root and either returns a binding holding them or throws, naming the first
 * one absent. Fields are assigned once in the constructor and never change.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class MemberTasksFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ViewPager2 memberTasksVp;

  @NonNull
  public final TabLayout tasksTabLayout;

  @NonNull
  public final MaterialTextView titleMatTv;

  private MemberTasksFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ViewPager2 memberTasksVp, @NonNull TabLayout tasksTabLayout,
      @NonNull MaterialTextView titleMatTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.memberTasksVp = memberTasksVp;
    this.tasksTabLayout = tasksTabLayout;
    this.titleMatTv = titleMatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberTasksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberTasksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the parent, if given, only supplies layout
    // params. Attaching happens through addView afterwards, so parent must be non-null whenever
    // attachToParent is true, or that call throws NullPointerException.
    View root = inflater.inflate(R.layout.member_tasks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberTasksFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    // Each lookup that returns null breaks out of this block, so the first absent view in this
    // order wins. A layout missing both tasksTabLayout and titleMatTv reports tasksTabLayout.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.memberTasksVp;
      ViewPager2 memberTasksVp = rootView.findViewById(id);
      if (memberTasksVp == null) {
        break missingId;
      }

      id = R.id.tasksTabLayout;
      TabLayout tasksTabLayout = rootView.findViewById(id);
      if (tasksTabLayout == null) {
        break missingId;
      }

      id = R.id.titleMatTv;
      MaterialTextView titleMatTv = rootView.findViewById(id);
      if (titleMatTv == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. Another root type throws ClassCastException
      // here, and only after all four lookups succeed.
      return new MemberTasksFragmentBinding((ConstraintLayout) rootView, backIv, memberTasksVp,
          tasksTabLayout, titleMatTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
