/*
 * Binds one color swatch row of recycler_color_picker_item. inflate creates the view, and bind
 * checks the selection frame and the swatch image before wrapping them with the root. Only the
 * three-argument inflate is offered, so every caller decides the parent and attach flag
 * explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.ralrinor.mfauth.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class ColorPickerItemBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout colorSelectedLayout;
    @NonNull
    public final ShapeableImageView colorView;

    public ColorPickerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout colorSelectedLayout, @NonNull ShapeableImageView colorView) {
        this.root = rootView;
        this.colorSelectedLayout = colorSelectedLayout;
        this.colorView = colorView;
    }

    @NonNull
    public static ColorPickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // the parent while attaching only through the flag below. A true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.recycler_color_picker_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorPickerItemBinding bind(@NonNull View rootView) {
        int id;
        // Left early with the id of the first view that is missing.
        missingId:
        {
            // Lookups run in this order, so when both children are missing the error names
            // rcpi_color_selected.
            id = R.id.rcpi_color_selected;
            ConstraintLayout colorSelectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (colorSelectedLayout == null) {
                break missingId;
            }
            id = R.id.rcpi_color_view;
            ShapeableImageView colorView = ViewBindings.findChildViewById(rootView, id);
            if (colorView == null) {
                break missingId;
            }
            // The row's top element must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ColorPickerItemBinding((ConstraintLayout) rootView, colorSelectedLayout, colorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
