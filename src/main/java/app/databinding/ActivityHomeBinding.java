/*
 * Holds typed references to the home screen's views for the activity_home layout, built on the
 * data binding library's ViewDataBinding. Callers get an instance through inflate, which has the
 * library inflate the layout and create the concrete binding class. That class finds the views and
 * passes them to the constructor, which keeps eight of them as public final fields. Fields marked
 * Nullable may hold null and need a check before use; the NonNull ones are always set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

/**
 * DataBinding for the activity_home layout.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ahHelpButton;
    @NonNull
    public final ImageView ahSyncButton;
    @NonNull
    public final ConstraintLayout ahSyncButtonContainer;
    @Nullable
    public final ImageView ahSyncButtonError;
    @Nullable
    public final ShimmerFrameLayout ahSyncButtonPremium;
    @Nullable
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final BottomNavigationView navView;

    /**
     * Called by the concrete binding with views already found in the inflated tree.
     * __localeFieldCount goes straight to ViewDataBinding as the number of observed local fields.
     * The ahToolbar argument is stored under the field name toolbar.
     */
    public ActivityHomeBinding(Object __bindingComponent, View __root, int __localeFieldCount,
            @Nullable AppBarLayout ahAppBarLayout, @NonNull ImageView ahHelpButton, @NonNull ImageView ahSyncButton,
            @NonNull ConstraintLayout ahSyncButtonContainer, @Nullable ImageView ahSyncButtonError,
            @Nullable ShimmerFrameLayout ahSyncButtonPremium, @Nullable MaterialToolbar ahToolbar,
            @Nullable ImageView ahToolbarIcon, @Nullable MaterialTextView ahToolbarText,
            @NonNull ConstraintLayout rootContainer, @Nullable FragmentContainerView navHostFragment,
            @NonNull BottomNavigationView navView) {
        super(__bindingComponent, __root, __localeFieldCount);
        this.ahHelpButton = ahHelpButton;
        this.ahSyncButton = ahSyncButton;
        this.ahSyncButtonContainer = ahSyncButtonContainer;
        this.ahSyncButtonError = ahSyncButtonError;
        this.ahSyncButtonPremium = ahSyncButtonPremium;
        this.toolbar = ahToolbar;
        this.rootContainer = rootContainer;
        this.navView = navView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the library's default binding component, which stays null unless the app sets one
        // through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root carries no parent
        // layout params. inflateInternal picks the concrete binding class for
        // R.layout.activity_home.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
}
