/*
 * Binds a layout whose root is a MotionLayout holding one image view, and exposes that root twice:
 * through getRoot and as the public field rootMl. bind looks up the image by id and throws with
 * its resource name when it is absent.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

@SuppressWarnings("unused")
public final class TestSpalshActivityBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView logoImgV;

  /**
   * This is the same object that getRoot returns, because bind fills it from the root view rather
   * than by a lookup.
   */
  @NonNull
  public final MotionLayout rootMl;

  private TestSpalshActivityBinding(@NonNull MotionLayout rootView, @NonNull ImageView logoImgV,
      @NonNull MotionLayout rootMl) {
    this.rootView = rootView;
    this.logoImgV = logoImgV;
    this.rootMl = rootMl;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestSpalshActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestSpalshActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; any requested attaching is done by hand below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.test_spalsh_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestSpalshActivityBinding bind(@NonNull View rootView) {
    // Each looked-up id is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.logoImgV;
      ImageView logoImgV = rootView.findViewById(id);
      if (logoImgV == null) {
        break missingId;
      }

      // There is no findViewById and no null check here: the root itself is used, so this value
      // can never be missing. A root that is not a MotionLayout fails the cast instead.
      MotionLayout rootMl = (MotionLayout) rootView;

      return new TestSpalshActivityBinding((MotionLayout) rootView, logoImgV, rootMl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
