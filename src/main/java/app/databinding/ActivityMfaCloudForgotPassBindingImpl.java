/*
 * Maps the forgot-password layout into ten slots and passes them to the abstract binding. The
 * layout has no variables and no expressions, so its binding pass only clears the pending bits.
 * invalidateAll and hasPendingBindings still follow the usual flag protocol, with 0x1 as the only
 * bit used.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

public final class ActivityMfaCloudForgotPassBindingImpl extends ActivityMfaCloudForgotPassBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Every referenced view carries no expression, so each one is found by id. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fss_loader, 1);
        sViewsWithIds.put(R.id.amcfp_app_bar_layout, 2);
        sViewsWithIds.put(R.id.amcfp_toolbar, 3);
        sViewsWithIds.put(R.id.amcfp_toolbar_text, 4);
        sViewsWithIds.put(R.id.amcfp_forgot_pass_helper_text, 5);
        sViewsWithIds.put(R.id.amcfp_email_input_layout, 6);
        sViewsWithIds.put(R.id.amcfp_email_edit_text, 7);
        sViewsWithIds.put(R.id.amcfp_forgot_pass_helper_text_2, 8);
        sViewsWithIds.put(R.id.amcfp_confirm_button, 9);
    }

    public ActivityMfaCloudForgotPassBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids in the table above, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityMfaCloudForgotPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (MaterialButton) bindings[9]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[8]
            , (MaterialToolbar) bindings[3]
            , (MaterialTextView) bindings[4]
            , bindings[1] != null ? FssLoaderBinding.bind((View) bindings[1]) : null
            );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Although nothing is bound, setting a bit makes hasPendingBindings report true
                // until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
