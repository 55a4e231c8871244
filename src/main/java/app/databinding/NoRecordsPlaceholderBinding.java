/*
 * Validates the no-records placeholder subtree and keeps its root and one text view. bind requires
 * a container, a description, an icon and a text view beneath the given view. It reports the first
 * absent id in a NullPointerException. Only the last of the four is exposed, as messageText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

/**
 * ViewBinding for the no-records placeholder view.
 */
public final class NoRecordsPlaceholderBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView messageText;

    /**
     * The textResource argument, the view found under vdns_text_resource, is stored as
     * messageText.
     */
    public NoRecordsPlaceholderBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView textResource) {
        this.root = root;
        this.messageText = textResource;
    }

    @NonNull
    public static NoRecordsPlaceholderBinding bind(@NonNull View view) {
        // Check that vdnsContainer exists
        ConstraintLayout vdnsContainer = ViewBindings.findChildViewById(view, R.id.vdns_container);
        // Like every lookup here, this searches the view's descendants, not the view itself.
        if (vdnsContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.vdns_container));
        }
        
        // Check that other required views exist
        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.vdns_lock_description) == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.vdns_lock_description));
        }
        
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.vdns_lock_icon) == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.vdns_lock_icon));
        }
        
        // Looked up after the three presence checks, so a missing container, description or icon
        // is reported before this one.
        MaterialTextView textResource = ViewBindings.findChildViewById(view, R.id.vdns_text_resource);
        if (textResource == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.vdns_text_resource));
        }
        
        // The root view must be a ConstraintLayout
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // The cast just above requires the root to be a ConstraintLayout; any other type throws
        // ClassCastException.
        return new NoRecordsPlaceholderBinding(rootLayout, textResource);
    }
}
