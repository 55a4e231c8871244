/*
 * Binds one text row of recycler_how_to_setup_item. inflate builds the view, and bind looks up the
 * single required title, throwing with its resource name if it is absent. With only one child to
 * check, bind uses a plain if instead of a labeled block.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused")
public final class HowToSetupItemBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MaterialTextView optionTitle;

    public HowToSetupItemBinding(@NonNull LinearLayout root, @NonNull MaterialTextView optionTitle) {
        this.root = root;
        this.optionTitle = optionTitle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HowToSetupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attachment happens only through the flag below,
        // which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.recycler_how_to_setup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HowToSetupItemBinding bind(@NonNull View rootView) {
        MaterialTextView optionTitle = ViewBindings.findChildViewById(rootView, R.id.rhtsi_option_title);
        if (optionTitle == null) {
            // The id is fetched again only for the error text, giving a message ending in
            // id/rhtsi_option_title.
            int id = R.id.rhtsi_option_title;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the row's top element to be a LinearLayout, or it throws
        // ClassCastException.
        return new HowToSetupItemBinding((LinearLayout) rootView, optionTitle);
    }
}
