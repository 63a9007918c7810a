/*
 * Binds a country selector made of a code text, a flag image, a divider line and a down-arrow
 * icon. These views are inflated into a parent the caller supplies. inflate adds the
 * country_button layout's views into parent, then calls bind on parent, so the parent becomes the
 * binding's root. bind finds the four children in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixvolin.taskedin.R;

public final class CountryButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView countryCodeTv;

  @NonNull
  public final ShapeableImageView countryFlagImgv;

  @NonNull
  public final View countryLineV;

  @NonNull
  public final ImageView iconDownArrowImgv;

  private CountryButtonBinding(@NonNull View rootView, @NonNull TextView countryCodeTv,
      @NonNull ShapeableImageView countryFlagImgv, @NonNull View countryLineV,
      @NonNull ImageView iconDownArrowImgv) {
    this.rootView = rootView;
    this.countryCodeTv = countryCodeTv;
    this.countryFlagImgv = countryFlagImgv;
    this.countryLineV = countryLineV;
    this.iconDownArrowImgv = iconDownArrowImgv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attachToParent flag because the views are always attached. The returned binding's
   * getRoot is the parent, not a view created by this layout.
   */
  @NonNull
  public static CountryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException before inflating. Without a parent, the
    // inflated views would have nowhere to be added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent. That
    // return value is ignored because parent is already at hand.
    inflater.inflate(R.layout.country_button, parent);
    // Binding parent means findViewById searches everything under it. If parent already held
    // another view with one of these ids, that view may be the one found.
    return bind(parent);
  }

  @NonNull
  public static CountryButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.country_code_tv;
      TextView countryCodeTv = rootView.findViewById(id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.country_flag_imgv;
      ShapeableImageView countryFlagImgv = rootView.findViewById(id);
      if (countryFlagImgv == null) {
        break missingId;
      }

      id = R.id.country_line_v;
      View countryLineV = rootView.findViewById(id);
      if (countryLineV == null) {
        break missingId;
      }

      id = R.id.icon_down_arrow_imgv;
      ImageView iconDownArrowImgv = rootView.findViewById(id);
      if (iconDownArrowImgv == null) {
        break missingId;
      }

      return new CountryButtonBinding(rootView, countryCodeTv, countryFlagImgv, countryLineV,
          iconDownArrowImgv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
