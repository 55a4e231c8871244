/*
 * Binds the fragment_biometric layout: inflate builds the view tree and bind walks it. bind checks
 * that the logo, both buttons and the two security text views exist. Only the root and the enable
 * and skip buttons are kept; the other views are checked and then dropped. A missing view stops
 * binding with a NullPointerException naming its resource id, so no partial binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

/**
 * ViewBinding for the fragment_biometric layout.
 */
public final class BiometricFragmentBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton enableButton;
    @NonNull
    public final MaterialButton skipButton;

    public BiometricFragmentBinding(@NonNull ConstraintLayout root, 
            @NonNull MaterialButton enableButton, @NonNull MaterialButton skipButton) {
        this.root = root;
        this.enableButton = enableButton;
        this.skipButton = skipButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BiometricFragmentBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only provides layout params; when attachToParent
        // is true, addView attaches the view and parent must be non-null.
        View view = inflater.inflate(R.layout.fragment_biometric, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BiometricFragmentBinding bind(@NonNull View view) {
        // Check that appLogoImageView exists
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.fb_app_logo_image_view) == null) {
            // The logo is only checked for presence. Checks run logo, enable button, explanation,
            // title, skip button, and the first missing one is the one reported.
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.fb_app_logo_image_view));
        }
        
        // findChildViewById is generic, so assigning its result inserts a cast to MaterialButton;
        // a view of another type under this id throws ClassCastException.
        MaterialButton enableButton = ViewBindings.findChildViewById(view, R.id.fb_enable_button);
        if (enableButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.fb_enable_button));
        }
        
        // Check additional required views
        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.fb_security_explanation_text_view) == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.fb_security_explanation_text_view));
        }
        
        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.fb_security_title_text_view) == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.fb_security_title_text_view));
        }
        
        MaterialButton skipButton = ViewBindings.findChildViewById(view, R.id.fb_skip_button);
        if (skipButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.fb_skip_button));
        }
        
        // The root must be a ConstraintLayout for this cast to succeed.
        return new BiometricFragmentBinding((ConstraintLayout) view, enableButton, skipButton);
    }
}
