/*
 * Binds the employee sign-up success dialog layout, whose root is a MaterialCardView, to four
 * typed child views. inflate creates the tree and passes its root to bind. bind resolves each ID
 * in turn and builds the instance only if none is missing. Otherwise it throws, naming the first
 * absent ID.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ixvolin.taskedin.R;

public final class EmployeeSuccessSignUpDialogBinding implements ViewBinding {

    /**
     * The dialog's top-level card, stored after the cast in bind and returned by getRoot as the
     * dialog content.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton backMbtn;

    @NonNull
    public final TextView bodyTv;

    @NonNull
    public final ImageView iconImgv;

    @NonNull
    public final TextView labelTv;

    private EmployeeSuccessSignUpDialogBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton backMbtn, @NonNull TextView bodyTv, @NonNull ImageView iconImgv,
            @NonNull TextView labelTv) {
        this.rootView = rootView;
        this.backMbtn = backMbtn;
        this.bodyTv = bodyTv;
        this.iconImgv = iconImgv;
        this.labelTv = labelTv;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmployeeSuccessSignUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmployeeSuccessSignUpDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the card itself. When asked,
        // attachment happens next through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.employee_success_sign_up_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmployeeSuccessSignUpDialogBinding bind(@NonNull View rootView) {
        int id;
        // A break from any lookup skips the return. For example, a missing icon leaves id set to
        // R.id.icon_imgv for the message.
        missingId: {
            id = R.id.back_mbtn;
            MaterialButton backMbtn = rootView.findViewById(id);
            if (backMbtn == null) {
                break missingId;
            }

            id = R.id.body_tv;
            TextView bodyTv = rootView.findViewById(id);
            if (bodyTv == null) {
                break missingId;
            }

            id = R.id.icon_imgv;
            ImageView iconImgv = rootView.findViewById(id);
            if (iconImgv == null) {
                break missingId;
            }

            id = R.id.label_tv;
            TextView labelTv = rootView.findViewById(id);
            if (labelTv == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new EmployeeSuccessSignUpDialogBinding((MaterialCardView) rootView, backMbtn,
                    bodyTv, iconImgv, labelTv);
        }
        // The message carries the ID's resource name instead of its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
