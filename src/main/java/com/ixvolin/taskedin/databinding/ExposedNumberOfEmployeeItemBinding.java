/*
 * Wraps a layout that is a single MaterialTextView, so bind looks up no children: it only checks
 * the root for null and casts it. inflate builds the view and passes it to bind.
 */
package com.ixvolin.taskedin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixvolin.taskedin.R;

public final class ExposedNumberOfEmployeeItemBinding implements ViewBinding {

    @NonNull
    private final MaterialTextView rootView;

    private ExposedNumberOfEmployeeItemBinding(@NonNull MaterialTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public MaterialTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ExposedNumberOfEmployeeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExposedNumberOfEmployeeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the text view itself. An attached
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.exposed_number_of_employee_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExposedNumberOfEmployeeItemBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the cast below and getRoot would return null.
        // The check keeps the NonNull contract of getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than MaterialTextView makes this cast throw
        // ClassCastException.
        return new ExposedNumberOfEmployeeItemBinding((MaterialTextView) rootView);
    }
}
