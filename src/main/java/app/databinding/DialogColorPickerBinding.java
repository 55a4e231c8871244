/*
 * Gives typed access to the views of the dialog_color_picker layout, which combines a free-form
 * ColorPickerView, a RecyclerView list and three icon buttons under a LinearLayout root. Both
 * inflate overloads end in bind. bind verifies the five children in a fixed order and either
 * returns them wrapped with the root or throws, naming the first one absent. No state beyond the
 * view references is kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import in.ralrinor.mfauth.R;

import top.defaults.colorpicker.ColorPickerView;

import androidx.viewbinding.ViewBindings;

public final class DialogColorPickerBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView closeButton;

    /**
     * This is typed by the external colorpicker library's view class; a layout element of another
     * class would make the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ColorPickerView colorPickerView;

    @NonNull
    public final ImageView customPickerButton;
    @NonNull
    public final ImageView doneButton;
    @NonNull
    public final RecyclerView recyclerView;

    public DialogColorPickerBinding(@NonNull LinearLayout root, @NonNull ImageView closeButton, @NonNull ColorPickerView colorPickerView, @NonNull ImageView customPickerButton, @NonNull ImageView doneButton, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.colorPickerView = colorPickerView;
        this.customPickerButton = customPickerButton;
        this.doneButton = doneButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets only the layout params the inflater can build alone, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is forced off here and done with addView below, so a true flag requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogColorPickerBinding bind(@NonNull View rootView) {
        int id;
        // Left early with the id of the first view that is missing.
        missingId:
        {
            // The lookup order decides which id the error names: if close and done are both
            // absent, id still holds dcp_close when the block is left.
            id = R.id.dcp_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.dcp_color_picker;
            ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }
            id = R.id.dcp_custom_picker;
            ImageView customPickerButton = ViewBindings.findChildViewById(rootView, id);
            if (customPickerButton == null) {
                break missingId;
            }
            id = R.id.dcp_done;
            ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }
            id = R.id.dcp_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a different top element in the layout throws
            // ClassCastException.
            return new DialogColorPickerBinding((LinearLayout) rootView, closeButton, colorPickerView, customPickerButton, doneButton, recyclerView);
        }
        // This is reached only by a break, because the success path returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
