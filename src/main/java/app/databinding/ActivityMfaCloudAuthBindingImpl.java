/*
 * Wires the cloud sign-in screen by mapping seven slots, binding the loader, and treating the
 * included auth view binding as both a contained child and observed field 0. invalidateAll sets
 * bit 0x2 and invalidates the child. A property change reported by the child sets bit 0x1 through
 * onFieldChange. executeBindings clears the bits, sets the child's offline-hidden flag on a full
 * refresh, then runs the child's pass.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

public final class ActivityMfaCloudAuthBindingImpl extends ActivityMfaCloudAuthBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 contains the included view_mfa_cloud_auth layout, whose binding is placed in slot
        // 3. Slots 2, 4, 5 and 6 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_mfa_cloud_auth"},
            new int[] {3},
            new int[] {R.layout.view_mfa_cloud_auth});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fss_loader, 2);
        sViewsWithIds.put(R.id.amca_app_bar_layout, 4);
        sViewsWithIds.put(R.id.amca_toolbar, 5);
        sViewsWithIds.put(R.id.amca_toolbar_text, 6);
    }

    public ActivityMfaCloudAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMfaCloudAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange receives as localFieldId 0
        // and casts to the auth view binding.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[4]
            , (ViewMfaCloudAuthBinding) bindings[3]
            , (MaterialToolbar) bindings[5]
            , (MaterialTextView) bindings[6]
            , bindings[2] != null ? FssLoaderBinding.bind((View) bindings[2]) : null
            );
        this.mDirtyFlags = -1L;
        // Registered before the first pass, so rebind requests from the child are routed through
        // this binding.
        setContainedBinding(this.amcaAuthView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        amcaAuthView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (amcaAuthView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCloudAuth((ViewMfaCloudAuthBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCloudAuth(ViewMfaCloudAuthBinding binding, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings has no step keyed to this bit, but a nonzero value makes
                    // hasPendingBindings report true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The value is a constant true, so it is applied only on a full refresh and not when
            // the child reports a change.
            this.amcaAuthView.setOfflineHidden(Boolean.TRUE);
        }
        // Runs the child's pending bindings in this same pass, including the flag just set.
        executeBindingsOn(amcaAuthView);
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
