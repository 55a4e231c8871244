/*
 * View binding for the splash screen fragment layout, keeping its root, the get-started button and
 * a nested binding for the included loader. inflate creates the layout and passes its root to
 * bind. bind checks five required children in turn and throws NullPointerException naming the
 * first missing resource. Once all five are present, the loader view is wrapped by
 * FssLoaderBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code fragment_splash_screen.xml}.
 */
public final class SplashScreenBinding {
    /**
     * Ids of the five children bind requires, in lookup order.
     */
    private static final class Ids {
        static final int appImageView = R.id.fss_app_image_view;
        static final int appNameTextView = R.id.fss_app_name_text_view;
        static final int appTagLineTextView = R.id.fss_app_tag_line_text_view;
        static final int getStartedButton = R.id.fss_get_started_button;
        static final int loader = R.id.fss_loader;
    }
    /**
     * The same view that was passed to bind, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton getStartedButton;

    /**
     * Built by FssLoaderBinding.bind from the loader view found under the root.
     */
    @NonNull
    public final FssLoaderBinding loader;

    public SplashScreenBinding(
        @NonNull ConstraintLayout root,
        @NonNull MaterialButton getStartedButton,
        @NonNull FssLoaderBinding loader
    ) {
        this.root = root;
        this.getStartedButton = getStartedButton;
        this.loader = loader;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplashScreenBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach is done by hand so bind sees the inflated root rather than parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashScreenBinding bind(@NonNull View rootView) {
        // The image, name and tag-line views are checked for presence only and are not stored.
        ShapeableImageView appImageView = ViewBindings.findChildViewById(rootView, Ids.appImageView);
        if (appImageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(Ids.appImageView)));
        }

        MaterialTextView appNameTextView = ViewBindings.findChildViewById(rootView, Ids.appNameTextView);
        if (appNameTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(Ids.appNameTextView)));
        }

        MaterialTextView appTagLineTextView = ViewBindings.findChildViewById(rootView, Ids.appTagLineTextView);
        if (appTagLineTextView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(Ids.appTagLineTextView)));
        }

        MaterialButton getStartedButton = ViewBindings.findChildViewById(rootView, Ids.getStartedButton);
        if (getStartedButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(Ids.getStartedButton)));
        }

        // Looked up as a plain View because it is the root of an included layout; the nested
        // binding is made only after the null check passes.
        View loaderView = ViewBindings.findChildViewById(rootView, Ids.loader);
        if (loaderView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(Ids.loader)));
        }
        FssLoaderBinding loader = FssLoaderBinding.bind(loaderView);

        // The cast requires the layout root to be a ConstraintLayout; any other type throws
        // ClassCastException.
        return new SplashScreenBinding((ConstraintLayout) rootView, getStartedButton, loader);
    }
}
