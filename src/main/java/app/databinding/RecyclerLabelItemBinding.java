/*
 * Holds the views of one label row from recycler_label_view_item. The row is built either by
 * inflating that layout or by looking up six required children under an existing root. bind checks
 * each id in turn and throws on the first one that is missing, naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import in.ralrinor.mfauth.R;

public final class RecyclerLabelItemBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final ImageView editButton;

    @NonNull
    public final ImageView labelColorView;

    @NonNull
    public final ConstraintLayout labelSelectedLayout;

    @NonNull
    public final TextInputEditText labelText;

    public RecyclerLabelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView rlviDelete, @NonNull ImageView rlviEdit, @NonNull ImageView rlviLabelColor, @NonNull ConstraintLayout rlviLabelSelected, @NonNull TextInputEditText rlviLabelText) {
        this.rootView = rootView;
        this.deleteButton = rlviDelete;
        this.editButton = rlviEdit;
        this.labelColorView = rlviLabelColor;
        this.labelSelectedLayout = rlviLabelSelected;
        this.labelText = rlviLabelText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecyclerLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent's layout params still apply, then attaches by
        // hand. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.recycler_label_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerLabelItemBinding bind(@NonNull View rootView) {
        // i always holds the id being checked, so the exception names the exact view that is
        // missing. The constraintLayout child must exist but is not kept.
        int i = R.id.constraintLayout;
        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, i)) != null) {
            i = R.id.rlvi_delete;
            ImageView rlviDelete = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (rlviDelete != null) {
                i = R.id.rlvi_edit;
                ImageView rlviEdit = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (rlviEdit != null) {
                    i = R.id.rlvi_label_color;
                    ImageView rlviLabelColor = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (rlviLabelColor != null) {
                        i = R.id.rlvi_label_selected;
                        ConstraintLayout rlviLabelSelected = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                        if (rlviLabelSelected != null) {
                            i = R.id.rlvi_label_text;
                            TextInputEditText rlviLabelText = (TextInputEditText) ViewBindings.findChildViewById(rootView, i);
                            if (rlviLabelText != null) {
                                // The root itself must be a LinearLayout, or this cast fails.
                                return new RecyclerLabelItemBinding((LinearLayout) rootView, rlviDelete, rlviEdit, rlviLabelColor, rlviLabelSelected, rlviLabelText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the edit button is absent, i
        // still holds R.id.rlvi_edit and the message shows that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
