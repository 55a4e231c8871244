/*
 * View binding for the password setup layout. It looks up the confirm and skip buttons and both
 * password fields with their input layouts, then returns them as final references. bind checks
 * each required child in a fixed order and throws on the first one absent, so a successful call
 * yields all six non-null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.ralrinor.mfauth.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code view_password_setup.xml}.
 */
public final class PasswordSetupBinding {
    /**
     * Resource ids for the six required children, in the order bind looks them up.
     */
    private static final class Ids {
        static final int confirmButton = R.id.vps_confirm_button;
        static final int passwordConfirmEditText = R.id.vps_password_confirm_edit_text;
        static final int passwordConfirmLayout = R.id.vps_password_confirm_input_layout;
        static final int passwordEditText = R.id.vps_password_edit_text;
        static final int passwordLayout = R.id.vps_password_input_layout;
        static final int skipButton = R.id.vps_skip_button;
    }

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final TextInputEditText passwordConfirmEditText;

    @NonNull
    public final TextInputLayout passwordConfirmLayout;

    /**
     * Field names differ from the constructor parameters: passwordEditText is stored here and
     * passwordLayout in passwordInputLayout.
     */
    @NonNull
    public final TextInputEditText vpsPasswordEditText;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final MaterialButton skipButton;

    /**
     * Stores the six views as given; no root reference is kept.
     */
    public PasswordSetupBinding(
        @NonNull MaterialButton confirmButton,
        @NonNull TextInputEditText passwordConfirmEditText,
        @NonNull TextInputLayout passwordConfirmLayout,
        @NonNull TextInputEditText passwordEditText,
        @NonNull TextInputLayout passwordLayout,
        @NonNull MaterialButton skipButton
    ) {
        this.confirmButton = confirmButton;
        this.passwordConfirmEditText = passwordConfirmEditText;
        this.passwordConfirmLayout = passwordConfirmLayout;
        this.vpsPasswordEditText = passwordEditText;
        this.passwordInputLayout = passwordLayout;
        this.skipButton = skipButton;
    }

    @NonNull
    public static PasswordSetupBinding bind(@NonNull View root) {
        // findChildViewById searches below root; a null result means the layout lacks the id, and
        // the thrown exception names it.
        MaterialButton confirmButton = ViewBindings.findChildViewById(root, Ids.confirmButton);
        if (confirmButton == null) {
            throw missingId(root, Ids.confirmButton);
        }

        // Each later lookup repeats this pattern, so when several ids are missing only the first
        // one in this order is reported.
        TextInputEditText passwordConfirmEditText =
            ViewBindings.findChildViewById(root, Ids.passwordConfirmEditText);
        if (passwordConfirmEditText == null) {
            throw missingId(root, Ids.passwordConfirmEditText);
        }

        TextInputLayout passwordConfirmLayout =
            ViewBindings.findChildViewById(root, Ids.passwordConfirmLayout);
        if (passwordConfirmLayout == null) {
            throw missingId(root, Ids.passwordConfirmLayout);
        }

        TextInputEditText passwordEditText =
            ViewBindings.findChildViewById(root, Ids.passwordEditText);
        if (passwordEditText == null) {
            throw missingId(root, Ids.passwordEditText);
        }

        TextInputLayout passwordLayout = ViewBindings.findChildViewById(root, Ids.passwordLayout);
        if (passwordLayout == null) {
            throw missingId(root, Ids.passwordLayout);
        }

        MaterialButton skipButton = ViewBindings.findChildViewById(root, Ids.skipButton);
        if (skipButton == null) {
            throw missingId(root, Ids.skipButton);
        }

        // The root view must be a ConstraintLayout.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // Only the children are passed on; a root that is not a ConstraintLayout has already
        // failed at the cast above.
        return new PasswordSetupBinding(
            confirmButton,
            passwordConfirmEditText,
            passwordConfirmLayout,
            passwordEditText,
            passwordLayout,
            skipButton
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View root, int id) {
        return new NullPointerException(
            "Missing required view with ID: " + root.getResources().getResourceName(id)
        );
    }
}
