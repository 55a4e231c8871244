/*
 * Validates the locked-file placeholder subtree and wraps its root. DashboardFragmentBinding.bind
 * calls bind on the included view, which must contain a container, a description text and an icon.
 * The binding keeps only the root ConstraintLayout.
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
 * ViewBinding for the locked-file placeholder view.
 */
public final class FileLockedPlaceholderBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * No checks are made here; bind verifies the subtree before calling it.
     */
    public FileLockedPlaceholderBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @NonNull
    public static FileLockedPlaceholderBinding bind(@NonNull View view) {
        // Check that vdflContainer exists
        ConstraintLayout vdflContainer = ViewBindings.findChildViewById(view, R.id.vdfl_container);
        // findChildViewById searches only the view's descendants. vdfl_container must therefore
        // sit below the passed view, not be that view itself.
        if (vdflContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.vdfl_container));
        }
        
        // Check other required views
        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.vdfl_lock_description) == null) {
            // Presence-only check; the description view is not kept after it.
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.vdfl_lock_description));
        }
        
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.vdfl_lock_icon) == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.vdfl_lock_icon));
        }
        
        // The root view must be a ConstraintLayout
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // A root of any type other than ConstraintLayout throws ClassCastException in the cast
        // just above.
        return new FileLockedPlaceholderBinding(rootLayout);
    }
}
