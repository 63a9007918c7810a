/*
 * Holds typed references to the views of the edit-user-profile layout, so callers reach each
 * widget through a field instead of repeated lookups. Either inflate method turns the layout
 * resource into a view tree and passes its root to bind. bind finds all twenty-seven required
 * children by ID, in field order, and builds an instance only when every one is present. If a
 * lookup returns null, bind stops at that view and throws with the resource name of the missing
 * ID. The root must itself be a ConstraintLayout because bind casts it, and all references are
 * final once set.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;
import com.ixvolin.taskedin.presentation.components.TextWithShimmerView;

/**
 * Every public field is non-null after construction. The views themselves stay live and mutable,
 * so reading or changing them is the caller's concern and must happen on the UI thread like any
 * other view access.
 */
public final class EditUserProfileFragmentBinding implements ViewBinding {

    /**
     * This is the same view that was passed to bind, cast to ConstraintLayout. It is exposed only
     * through getRoot, which is what a fragment returns as its content view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton backIv;

    @NonNull
    public final MaterialButton cancelSelectedAvatarMBtn;

    @NonNull
    public final ImageView editUserAvatarIv;

    @NonNull
    public final TextView emailLabelTv;

    @NonNull
    public final TextInputEditText emailMatEt;

    /**
     * A Guideline only positions other views inside a ConstraintLayout. It is still bound like any
     * widget, so removing it from the layout makes bind throw even though nothing else here reads
     * it.
     */
    @NonNull
    public final Guideline guideline3;

    /**
     * Each text field in this layout comes as a trio: a label TextView, a TextInputEditText and a
     * MaterialTextView counter. Every one of them is required by bind.
     */
    @NonNull
    public final MaterialTextView jobDescriptionCounterTv;

    @NonNull
    public final TextView jobDescriptionLabelTv;

    @NonNull
    public final TextInputEditText jobDescriptionMatEt;

    @NonNull
    public final MaterialTextView jobTitleCounterTv;

    @NonNull
    public final TextView jobTitleLabelTv;

    @NonNull
    public final TextInputEditText jobTitleMatEt;

    /**
     * TextWithShimmerView is a project view whose code is not shown. bind requires it to exist
     * under its ID and to be castable to that class.
     */
    @NonNull
    public final TextWithShimmerView loadingWithShimmerView;

    @NonNull
    public final MaterialTextView nameCounterTv;

    @NonNull
    public final TextView nameLabelTv;

    @NonNull
    public final TextInputEditText nameMatEt;

    @NonNull
    public final MaterialButton saveBtn;

    @NonNull
    public final MaterialButton saveSelectedAvatarMBtn;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView selectedAvatarIv;

    @NonNull
    public final TextWithShimmerView selectedAvatarLoadingText;

    @NonNull
    public final View selectedAvatarView;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public final ConstraintLayout updateAvatarCl;

    @NonNull
    public final View updateAvatarView;

    @NonNull
    public final ImageView userAvatarIv;

    @NonNull
    public final ConstraintLayout userDataCl;

    /**
     * The constructor is private, so instances come only from bind, after every argument has been
     * checked for null.
     */
    private EditUserProfileFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton backIv, @NonNull MaterialButton cancelSelectedAvatarMBtn,
            @NonNull ImageView editUserAvatarIv, @NonNull TextView emailLabelTv,
            @NonNull TextInputEditText emailMatEt, @NonNull Guideline guideline3,
            @NonNull MaterialTextView jobDescriptionCounterTv, @NonNull TextView jobDescriptionLabelTv,
            @NonNull TextInputEditText jobDescriptionMatEt,
            @NonNull MaterialTextView jobTitleCounterTv, @NonNull TextView jobTitleLabelTv,
            @NonNull TextInputEditText jobTitleMatEt,
            @NonNull TextWithShimmerView loadingWithShimmerView,
            @NonNull MaterialTextView nameCounterTv, @NonNull TextView nameLabelTv,
            @NonNull TextInputEditText nameMatEt, @NonNull MaterialButton saveBtn,
            @NonNull MaterialButton saveSelectedAvatarMBtn, @NonNull ScrollView scrollView,
            @NonNull ImageView selectedAvatarIv,
            @NonNull TextWithShimmerView selectedAvatarLoadingText,
            @NonNull View selectedAvatarView, @NonNull TextView titleTV,
            @NonNull ConstraintLayout updateAvatarCl, @NonNull View updateAvatarView,
            @NonNull ImageView userAvatarIv, @NonNull ConstraintLayout userDataCl) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.cancelSelectedAvatarMBtn = cancelSelectedAvatarMBtn;
        this.editUserAvatarIv = editUserAvatarIv;
        this.emailLabelTv = emailLabelTv;
        this.emailMatEt = emailMatEt;
        this.guideline3 = guideline3;
        this.jobDescriptionCounterTv = jobDescriptionCounterTv;
        this.jobDescriptionLabelTv = jobDescriptionLabelTv;
        this.jobDescriptionMatEt = jobDescriptionMatEt;
        this.jobTitleCounterTv = jobTitleCounterTv;
        this.jobTitleLabelTv = jobTitleLabelTv;
        this.jobTitleMatEt = jobTitleMatEt;
        this.loadingWithShimmerView = loadingWithShimmerView;
        this.nameCounterTv = nameCounterTv;
        this.nameLabelTv = nameLabelTv;
        this.nameMatEt = nameMatEt;
        this.saveBtn = saveBtn;
        this.saveSelectedAvatarMBtn = saveSelectedAvatarMBtn;
        this.scrollView = scrollView;
        this.selectedAvatarIv = selectedAvatarIv;
        this.selectedAvatarLoadingText = selectedAvatarLoadingText;
        this.selectedAvatarView = selectedAvatarView;
        this.titleTV = titleTV;
        this.updateAvatarCl = updateAvatarCl;
        this.updateAvatarView = updateAvatarView;
        this.userAvatarIv = userAvatarIv;
        this.userDataCl = userDataCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent from which to build layout
        // params. The root's layout_* attributes are then dropped until a container assigns its
        // own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. With true,
        // LayoutInflater returns the parent rather than the inflated root, and bind would then
        // search and cast the wrong view. The parent is still passed so layout params are
        // generated from it.
        View root = inflater.inflate(R.layout.edit_user_profile_fragment, parent, false);
        // Attaching is done by hand so that bind receives the layout's own root. attachToParent
        // true therefore requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditUserProfileFragmentBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the
        // last ID tried, which is the missing one.
        int id;
        // Each break jumps straight past the return to the throw below. For example, if emailMatEt
        // is absent, id holds R.id.emailMatEt, the lookups after it never run, and the message
        // names that ID.
        missingId: {
            id = R.id.backIv;
            // findViewById is generic and casts at assignment. A view with the right ID but the
            // wrong class therefore fails with ClassCastException here, not with the missing-view
            // exception.
            MaterialButton backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.cancelSelectedAvatarMBtn;
            MaterialButton cancelSelectedAvatarMBtn = rootView.findViewById(id);
            if (cancelSelectedAvatarMBtn == null) {
                break missingId;
            }

            id = R.id.editUserAvatarIv;
            ImageView editUserAvatarIv = rootView.findViewById(id);
            if (editUserAvatarIv == null) {
                break missingId;
            }

            id = R.id.emailLabelTv;
            TextView emailLabelTv = rootView.findViewById(id);
            if (emailLabelTv == null) {
                break missingId;
            }

            id = R.id.emailMatEt;
            TextInputEditText emailMatEt = rootView.findViewById(id);
            if (emailMatEt == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = rootView.findViewById(id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.jobDescriptionCounterTv;
            MaterialTextView jobDescriptionCounterTv = rootView.findViewById(id);
            if (jobDescriptionCounterTv == null) {
                break missingId;
            }

            id = R.id.jobDescriptionLabelTv;
            TextView jobDescriptionLabelTv = rootView.findViewById(id);
            if (jobDescriptionLabelTv == null) {
                break missingId;
            }

            id = R.id.jobDescriptionMatEt;
            TextInputEditText jobDescriptionMatEt = rootView.findViewById(id);
            if (jobDescriptionMatEt == null) {
                break missingId;
            }

            id = R.id.jobTitleCounterTv;
            MaterialTextView jobTitleCounterTv = rootView.findViewById(id);
            if (jobTitleCounterTv == null) {
                break missingId;
            }

            id = R.id.jobTitleLabelTv;
            TextView jobTitleLabelTv = rootView.findViewById(id);
            if (jobTitleLabelTv == null) {
                break missingId;
            }

            id = R.id.jobTitleMatEt;
            TextInputEditText jobTitleMatEt = rootView.findViewById(id);
            if (jobTitleMatEt == null) {
                break missingId;
            }

            id = R.id.loadingWithShimmerView;
            TextWithShimmerView loadingWithShimmerView = rootView.findViewById(id);
            if (loadingWithShimmerView == null) {
                break missingId;
            }

            id = R.id.nameCounterTv;
            MaterialTextView nameCounterTv = rootView.findViewById(id);
            if (nameCounterTv == null) {
                break missingId;
            }

            id = R.id.nameLabelTv;
            TextView nameLabelTv = rootView.findViewById(id);
            if (nameLabelTv == null) {
                break missingId;
            }

            id = R.id.nameMatEt;
            TextInputEditText nameMatEt = rootView.findViewById(id);
            if (nameMatEt == null) {
                break missingId;
            }

            id = R.id.saveBtn;
            MaterialButton saveBtn = rootView.findViewById(id);
            if (saveBtn == null) {
                break missingId;
            }

            id = R.id.saveSelectedAvatarMBtn;
            MaterialButton saveSelectedAvatarMBtn = rootView.findViewById(id);
            if (saveSelectedAvatarMBtn == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.selectedAvatarIv;
            ImageView selectedAvatarIv = rootView.findViewById(id);
            if (selectedAvatarIv == null) {
                break missingId;
            }

            id = R.id.selectedAvatarLoadingText;
            TextWithShimmerView selectedAvatarLoadingText = rootView.findViewById(id);
            if (selectedAvatarLoadingText == null) {
                break missingId;
            }

            id = R.id.selectedAvatarView;
            View selectedAvatarView = rootView.findViewById(id);
            if (selectedAvatarView == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = rootView.findViewById(id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.updateAvatarCl;
            ConstraintLayout updateAvatarCl = rootView.findViewById(id);
            if (updateAvatarCl == null) {
                break missingId;
            }

            id = R.id.updateAvatarView;
            View updateAvatarView = rootView.findViewById(id);
            if (updateAvatarView == null) {
                break missingId;
            }

            id = R.id.userAvatarIv;
            ImageView userAvatarIv = rootView.findViewById(id);
            if (userAvatarIv == null) {
                break missingId;
            }

            id = R.id.userDataCl;
            ConstraintLayout userDataCl = rootView.findViewById(id);
            if (userDataCl == null) {
                break missingId;
            }

            // The root cast succeeds only if the layout's top element is a ConstraintLayout. Any
            // other root class throws ClassCastException after all child lookups have passed.
            return new EditUserProfileFragmentBinding((ConstraintLayout) rootView, backIv,
                    cancelSelectedAvatarMBtn, editUserAvatarIv, emailLabelTv, emailMatEt,
                    guideline3, jobDescriptionCounterTv, jobDescriptionLabelTv, jobDescriptionMatEt,
                    jobTitleCounterTv, jobTitleLabelTv, jobTitleMatEt, loadingWithShimmerView,
                    nameCounterTv, nameLabelTv, nameMatEt, saveBtn, saveSelectedAvatarMBtn,
                    scrollView, selectedAvatarIv, selectedAvatarLoadingText, selectedAvatarView,
                    titleTV, updateAvatarCl, updateAvatarView, userAvatarIv, userDataCl);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
        // message names the layout ID rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // This exception propagates out of both inflate methods as well, so a layout edit that
        // drops or renames a bound view fails at inflation time rather than later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
