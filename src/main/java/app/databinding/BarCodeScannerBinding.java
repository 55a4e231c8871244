/*
 * Typed view holder for the activity_bar_code_scanner layout: inflate builds the view tree and
 * bind checks it. bind requires three child views but keeps only the root and the camera
 * PreviewView. If any of the three is absent, it throws a NullPointerException naming the missing
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

/**
 * ViewBinding for the activity_bar_code_scanner layout.
 */
public final class BarCodeScannerBinding {
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final PreviewView previewView;

    public BarCodeScannerBinding(@NonNull CoordinatorLayout root, @NonNull PreviewView previewView) {
        this.root = root;
        this.previewView = previewView;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static BarCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BarCodeScannerBinding inflate(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout params
        // here and addView below attaches the view. Passing attachToParent as true needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.activity_bar_code_scanner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BarCodeScannerBinding bind(@NonNull View view) {
        // Check that container exists
        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.container) == null) {
            // getResourceName turns the numeric id into its resource name so the message shows
            // which view is missing.
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.container));
        }
        
        PreviewView previewView = ViewBindings.findChildViewById(view, R.id.preview_view);
        if (previewView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.preview_view));
        }
        
        // Check that textView exists
        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.text_view) == null) {
            throw new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(R.id.text_view));
        }
        
        // The cast requires the layout's root to be a CoordinatorLayout; any other root type
        // throws ClassCastException.
        return new BarCodeScannerBinding((CoordinatorLayout) view, previewView);
    }
}
