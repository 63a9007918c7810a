/*
 * Binds the change_language_dialog layout, whose root must be a MaterialConstraintLayout. It holds
 * two radio buttons, a RadioGroup, a text view, a ProgressBar and a plain View found by id, plus
 * the root itself exposed again as changeLanguageMCl. Either inflate builds the tree and passes
 * its root to bind, which performs the lookups and the root cast in a fixed interleaved order. A
 * missing id stops binding with a NullPointerException that names that id.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout;

public final class ChangeLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialConstraintLayout rootView;

  @NonNull
  public final RadioButton changeLanguageArabicMRb;

  @NonNull
  public final RadioButton changeLanguageEnglishMRb;

  @NonNull
  public final MaterialConstraintLayout changeLanguageMCl;

  @NonNull
  public final MaterialTextView changeLanguageTv;

  @NonNull
  public final RadioGroup languageRG;

  @NonNull
  public final ProgressBar loadingChangeLang;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  private ChangeLanguageDialogBinding(@NonNull MaterialConstraintLayout rootView,
      @NonNull RadioButton changeLanguageArabicMRb, @NonNull RadioButton changeLanguageEnglishMRb,
      @NonNull MaterialConstraintLayout changeLanguageMCl,
      @NonNull MaterialTextView changeLanguageTv, @NonNull RadioGroup languageRG,
      @NonNull ProgressBar loadingChangeLang, @NonNull View view) {
    this.rootView = rootView;
    this.changeLanguageArabicMRb = changeLanguageArabicMRb;
    this.changeLanguageEnglishMRb = changeLanguageEnglishMRb;
    this.changeLanguageMCl = changeLanguageMCl;
    this.changeLanguageTv = changeLanguageTv;
    this.languageRG = languageRG;
    this.loadingChangeLang = loadingChangeLang;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the dialog's root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point, and attaching is left to the addView
    // below. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.change_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root is bound, not parent, so the lookups search only this layout.
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.changeLanguageArabicMRb;
      RadioButton changeLanguageArabicMRb = rootView.findViewById(id);
      if (changeLanguageArabicMRb == null) {
        break missingId;
      }

      id = R.id.changeLanguageEnglishMRb;
      RadioButton changeLanguageEnglishMRb = rootView.findViewById(id);
      if (changeLanguageEnglishMRb == null) {
        break missingId;
      }

      // changeLanguageMCl is the root cast, not a lookup. Because the cast sits between the
      // radio-button checks and the text lookup, a root of the wrong type throws
      // ClassCastException before changeLanguageTv and the later ids are checked.
      MaterialConstraintLayout changeLanguageMCl = (MaterialConstraintLayout) rootView;

      id = R.id.changeLanguageTv;
      MaterialTextView changeLanguageTv = rootView.findViewById(id);
      if (changeLanguageTv == null) {
        break missingId;
      }

      id = R.id.languageRG;
      RadioGroup languageRG = rootView.findViewById(id);
      if (languageRG == null) {
        break missingId;
      }

      id = R.id.loadingChangeLang;
      ProgressBar loadingChangeLang = rootView.findViewById(id);
      if (loadingChangeLang == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root goes in both as rootView and as changeLanguageMCl, so getRoot() and
      // changeLanguageMCl return the same object.
      return new ChangeLanguageDialogBinding((MaterialConstraintLayout) rootView,
          changeLanguageArabicMRb, changeLanguageEnglishMRb, changeLanguageMCl, changeLanguageTv,
          languageRG, loadingChangeLang, view);
    }
    // Converts the stored numeric id to its full resource name for the message, and it runs only
    // when a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
