/*
 * Binds the dialog_unlock_with_password layout, giving typed access to the two buttons, the
 * password field and its input layout, the two security texts and the QWERTY keyboard checkbox.
 * inflate builds the view tree and bind confirms each required view, throwing a
 * NullPointerException that names the missing id. The app logo must exist but is not kept. A
 * successful bind yields a binding whose eight fields are all non-null.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

/**
 * ViewBinding for the dialog_unlock_with_password layout.
 */
public final class UnlockWithPasswordDialogBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final TextInputEditText passwordEditText;
    @NonNull
    public final TextInputLayout passwordInputLayout;
    @NonNull
    public final MaterialTextView securityDescriptionText;
    @NonNull
    public final MaterialTextView securityTitleText;
    @NonNull
    public final MaterialCheckBox useQwertyKeyboardCheckBox;

    /**
     * Performs no lookups or checks; pass views already verified, as bind does.
     */
    public UnlockWithPasswordDialogBinding(@NonNull ConstraintLayout root, 
            @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton, 
            @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout, 
            @NonNull MaterialTextView securityDescriptionText, @NonNull MaterialTextView securityTitleText, 
            @NonNull MaterialCheckBox useQwertyKeyboardCheckBox) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.securityDescriptionText = securityDescriptionText;
        this.securityTitleText = securityTitleText;
        this.useQwertyKeyboardCheckBox = useQwertyKeyboardCheckBox;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UnlockWithPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with no parent, the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnlockWithPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; addView does the attaching, so
        // a true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_unlock_with_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UnlockWithPasswordDialogBinding bind(@NonNull View view) {
        // Holds the id currently being looked up, so each error message names the same id its
        // lookup used. It is reassigned before every lookup below.
        int id;
        
        // Check that appLogoImageView exists
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.dcp_app_logo_image_view) == null) {
            // Thrown before any kept view is looked up. The logo is checked with its R.id directly
            // rather than through id, and is dropped after the check.
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.dcp_app_logo_image_view));
        }
        
        // Each block follows one pattern: set id, search the descendants for it, and throw if it
        // is absent. The first missing view in this order is the one reported.
        MaterialButton cancelButton;
        id = R.id.dcp_cancel_button;
        cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));
        }
        
        MaterialButton confirmButton;
        id = R.id.dcp_confirm_button;
        confirmButton = ViewBindings.findChildViewById(view, id);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));
        }
        
        TextInputEditText passwordEditText;
        id = R.id.dcp_password_edit_text;
        // Assigning the generic result casts it to TextInputEditText, so a plain EditText under
        // this id throws ClassCastException.
        passwordEditText = ViewBindings.findChildViewById(view, id);
        if (passwordEditText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));
        }
        
        TextInputLayout passwordInputLayout;
        id = R.id.dcp_password_input_layout;
        passwordInputLayout = ViewBindings.findChildViewById(view, id);
        if (passwordInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));
        }
        
        MaterialTextView securityDescriptionText;
        id = R.id.dcp_security_description_text_view;
        securityDescriptionText = ViewBindings.findChildViewById(view, id);
        if (securityDescriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));
        }
        
        MaterialTextView securityTitleText;
        id = R.id.dcp_security_title_text_view;
        securityTitleText = ViewBindings.findChildViewById(view, id);
        if (securityTitleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));
        }
        
        MaterialCheckBox useQwertyKeyboardCheckBox;
        id = R.id.dcp_use_qwerty_keyboard_checkbox;
        // The last required view; if only this one is absent, every earlier lookup has already run
        // and passed.
        useQwertyKeyboardCheckBox = ViewBindings.findChildViewById(view, id);
        if (useQwertyKeyboardCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(id));
        }
        
        // The root must be a ConstraintLayout for the cast to succeed.
        return new UnlockWithPasswordDialogBinding((ConstraintLayout) view, cancelButton, confirmButton,
                passwordEditText, passwordInputLayout, securityDescriptionText, securityTitleText,
                useQwertyKeyboardCheckBox);
    }
}
