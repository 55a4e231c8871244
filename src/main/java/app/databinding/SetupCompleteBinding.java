/*
 * View binding for the setup-complete fragment layout, keeping its root and finish button. inflate
 * builds the layout and hands it to bind, which checks that four children exist before returning.
 * A missing child throws NullPointerException naming its resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code fragment_setup_complete.xml}.
 */
public final class SetupCompleteBinding {
    /**
     * Ids of the children bind requires; only the finish button is kept afterwards.
     */
    private static final class Ids {
        static final int appLogoImageView = R.id.fsc_app_logo_image_view;
        static final int finishButton = R.id.fsc_finish_button;
        static final int securityExplanationTextView = R.id.fsc_security_explanation_text_view;
        static final int securityTitleTextView = R.id.fsc_security_title_text_view;
    }
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton finishButton;

    /**
     * Takes views already checked by bind; the root must be the layout's ConstraintLayout.
     */
    public SetupCompleteBinding(
        @NonNull ConstraintLayout root,
        @NonNull MaterialButton finishButton
    ) {
        this.root = root;
        this.finishButton = finishButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SetupCompleteBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates with attach false and adds the view itself, so bind always receives the
        // layout's root; with attach true the inflater would return parent instead. attachToParent
        // true with a null parent throws NullPointerException in addView.
        View root = inflater.inflate(R.layout.fragment_setup_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SetupCompleteBinding bind(@NonNull View rootView) {
        // The logo and both text views must exist but are not stored; the presence check is all
        // bind does with them.
        ImageView appLogoImageView = ViewBindings.findChildViewById(rootView, Ids.appLogoImageView);
        if (appLogoImageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(Ids.appLogoImageView)));
        }

        MaterialButton finishButton = ViewBindings.findChildViewById(rootView, Ids.finishButton);
        if (finishButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(Ids.finishButton)));
        }

        MaterialTextView securityExplanationTextView =
            ViewBindings.findChildViewById(rootView, Ids.securityExplanationTextView);
        if (securityExplanationTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(Ids.securityExplanationTextView)));
        }

        MaterialTextView securityTitleTextView =
            ViewBindings.findChildViewById(rootView, Ids.securityTitleTextView);
        if (securityTitleTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(Ids.securityTitleTextView)));
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new SetupCompleteBinding((ConstraintLayout) rootView, finishButton);
    }
}
