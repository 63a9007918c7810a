/*
 * Gives typed access to the views of the favorite_fragment layout: a RecyclerView, a ProgressBar,
 * a nested ConstraintLayout, three ImageViews and two TextViews. inflate produces the tree and
 * delegates to bind. bind finds each of the eight ids under the root and only then calls the
 * private constructor, so every public field is non-null once an instance exists. A missing id
 * makes bind throw a NullPointerException carrying that id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvolin.taskedin.R;

public final class FavoriteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as R.id.UnFavoriteIv, capital letter included. Renaming the field alone does not
   * change the id bind looks for.
   */
  @NonNull
  public final ImageView UnFavoriteIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView favoriteMessagesRv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final ImageView stateImgv;

  /**
   * Found by id like the other views, so it is a view inside the layout and not the object
   * getRoot() returns, unless the root itself carries this id.
   */
  @NonNull
  public final ConstraintLayout stateViewCl;

  @NonNull
  public final TextView stateViewTv;

  @NonNull
  public final TextView titleMtv;

  private FavoriteFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView UnFavoriteIv,
      @NonNull ImageView backIv, @NonNull RecyclerView favoriteMessagesRv,
      @NonNull ProgressBar loadingPb, @NonNull ImageView stateImgv,
      @NonNull ConstraintLayout stateViewCl, @NonNull TextView stateViewTv,
      @NonNull TextView titleMtv) {
    this.rootView = rootView;
    this.UnFavoriteIv = UnFavoriteIv;
    this.backIv = backIv;
    this.favoriteMessagesRv = favoriteMessagesRv;
    this.loadingPb = loadingPb;
    this.stateImgv = stateImgv;
    this.stateViewCl = stateViewCl;
    this.stateViewTv = stateViewTv;
    this.titleMtv = titleMtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater. Attaching is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so once one id is missing the later ids are not searched
      // at all.
      id = R.id.UnFavoriteIv;
      ImageView UnFavoriteIv = rootView.findViewById(id);
      if (UnFavoriteIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.favoriteMessagesRv;
      RecyclerView favoriteMessagesRv = rootView.findViewById(id);
      if (favoriteMessagesRv == null) {
        break missingId;
      }

      id = R.id.loadingPb;
      ProgressBar loadingPb = rootView.findViewById(id);
      if (loadingPb == null) {
        break missingId;
      }

      id = R.id.stateImgv;
      ImageView stateImgv = rootView.findViewById(id);
      if (stateImgv == null) {
        break missingId;
      }

      id = R.id.stateViewCl;
      ConstraintLayout stateViewCl = rootView.findViewById(id);
      if (stateViewCl == null) {
        break missingId;
      }

      id = R.id.stateViewTv;
      TextView stateViewTv = rootView.findViewById(id);
      if (stateViewTv == null) {
        break missingId;
      }

      id = R.id.titleMtv;
      TextView titleMtv = rootView.findViewById(id);
      if (titleMtv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's outermost view is not a
      // ConstraintLayout, even when all eight lookups succeeded.
      return new FavoriteFragmentBinding((ConstraintLayout) rootView, UnFavoriteIv, backIv,
          favoriteMessagesRv, loadingPb, stateImgv, stateViewCl, stateViewTv, titleMtv);
    }
    // Resolves the id recorded at the failing lookup into its resource name, so the exception text
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
