/*
 * Concrete home-screen binding that locates its views once through mapBindings and then tracks a
 * single dirty bit. The layout declares no binding variables, so setVariable rejects every id and
 * executeBindings only clears the dirty state. The rebind cycle started by invalidateAll and
 * requestRebind therefore writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

/**
 * Implementation of ActivityHomeBinding.
 */
public final class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills, and the constructor casts
     * each slot to its view type. For example, R.id.ah_sync_button lands in slot 7 and is passed
     * on as ahSyncButton. Slot 0 is not in this map, yet it is cast to the root container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ah_app_bar_layout, 1);
        sViewsWithIds.put(R.id.ah_toolbar, 2);
        sViewsWithIds.put(R.id.ah_toolbar_icon, 3);
        sViewsWithIds.put(R.id.ah_toolbar_text, 4);
        sViewsWithIds.put(R.id.ah_help_button, 5);
        sViewsWithIds.put(R.id.ah_sync_button_container, 6);
        sViewsWithIds.put(R.id.ah_sync_button, 7);
        sViewsWithIds.put(R.id.ah_sync_button_premium, 8);
        sViewsWithIds.put(R.id.ah_sync_button_error, 9);
        sViewsWithIds.put(R.id.nav_view, 10);
        sViewsWithIds.put(R.id.nav_host_fragment, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows it to 0x1. executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (ImageView)bindings[5], (ImageView)bindings[7], (ConstraintLayout)bindings[6], (ImageView)bindings[9], (ShimmerFrameLayout)bindings[8], (MaterialToolbar)bindings[2], (ImageView)bindings[3], (MaterialTextView)bindings[4], (ConstraintLayout)bindings[0], (FragmentContainerView)bindings[11], (BottomNavigationView)bindings[10]);
        // Clears the root container's tag, then setRootTag stores this binding on root so it can
        // be retrieved from that view later.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards dirtyFlags in hasPendingBindings and executeBindings, so every read
        // and write of it is ordered.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns false, because the block below resets variableSet unconditionally; no
        // variable id is accepted.
        boolean variableSet = true;
        {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty state; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
