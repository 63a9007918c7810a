package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

import java.util.Objects;

/**
 * Gives typed access to an employee row: a selection checkbox, job title and name texts, and a
 * picture view. inflate puts the layout's views inside the caller's parent and binds against that
 * parent. bind resolves the four views in order and fails on the first one it cannot find, naming
 * it in the exception. Holders built from inflate report the parent as their root.
 */
public final class ViewEmployeeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The checkbox is looked up first, so if several views are absent, it is the one named in the
   * error.
   */
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final MaterialTextView jobTitleMatTv;

  @NonNull
  public final MaterialTextView userNameMatTv;

  @NonNull
  public final ImageView userPicImgV;

  private ViewEmployeeBinding(@NonNull View rootView, @NonNull MaterialCheckBox checkbox,
      @NonNull MaterialTextView jobTitleMatTv, @NonNull MaterialTextView userNameMatTv,
      @NonNull ImageView userPicImgV) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.jobTitleMatTv = jobTitleMatTv;
    this.userNameMatTv = userNameMatTv;
    this.userPicImgV = userPicImgV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the views to parent during inflation and then searches all of parent for them; a view
   * with a matching ID elsewhere in parent can be picked up instead.
   */
  @NonNull
  public static ViewEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_employee, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEmployeeBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup currently running, so it is valid at the throw
    // whichever check breaks.
    int id;
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.jobTitleMatTv;
      // Both text views are MaterialTextView; a plain TextView with either ID would throw
      // ClassCastException here rather than being reported as missing.
      MaterialTextView jobTitleMatTv = rootView.findViewById(id);
      if (jobTitleMatTv == null) {
        break missingId;
      }

      id = R.id.userNameMatTv;
      MaterialTextView userNameMatTv = rootView.findViewById(id);
      if (userNameMatTv == null) {
        break missingId;
      }

      id = R.id.userPicImgV;
      ImageView userPicImgV = rootView.findViewById(id);
      if (userPicImgV == null) {
        break missingId;
      }

      return new ViewEmployeeBinding(rootView, checkbox, jobTitleMatTv, userNameMatTv,
          userPicImgV);
    }
    // Reports the missing view by full resource name, built from the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
