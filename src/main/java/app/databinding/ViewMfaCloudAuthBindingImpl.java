/*
 * Concrete binding for the cloud auth form. It maps the form's views into sixteen slots, hands
 * them to the base class, and keeps one variable, offlineHidden, in step with the offline button's
 * visibility. setOfflineHidden stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings copies and clears the bits, then sets the button to GONE or VISIBLE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.ralrinor.mfauth.R;

public final class ViewMfaCloudAuthBindingImpl extends ViewMfaCloudAuthBinding {

    /**
     * Slots 2 to 15 are found by view id. Slot 0 is the root, and slot 1, the offline button, is
     * absent here because it is located through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vmca_email_input_layout, 2);
        sViewsWithIds.put(R.id.vmca_email_edit_text, 3);
        sViewsWithIds.put(R.id.vmca_password_input_layout, 4);
        sViewsWithIds.put(R.id.vmca_password_edit_text, 5);
        sViewsWithIds.put(R.id.vmca_hint_input_layout, 6);
        sViewsWithIds.put(R.id.vmca_hint_edit_text, 7);
        sViewsWithIds.put(R.id.vmca_login_text, 8);
        sViewsWithIds.put(R.id.vmca_login_text_desc, 9);
        sViewsWithIds.put(R.id.vmca_login_text_action, 10);
        sViewsWithIds.put(R.id.vmca_forgot_password_text, 11);
        sViewsWithIds.put(R.id.vmca_forgot_password_text_action, 12);
        sViewsWithIds.put(R.id.vmca_privacy_policy_text, 13);
        sViewsWithIds.put(R.id.vmca_privacy_start_text_desc, 14);
        sViewsWithIds.put(R.id.vmca_confirm_button, 15);
    }

    public ViewMfaCloudAuthBindingImpl(@Nullable DataBindingComponent b, @NonNull View root) {
        this(b, root, ViewDataBinding.mapBindings(b, root, 16, null, sViewsWithIds));
    }
    private ViewMfaCloudAuthBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 15, the
        // confirm button, comes first, and the login, forgot-password and privacy text ids in
        // slots 8, 11 and 13 fill the LinearLayout parameters.
        super(b, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The offline button's binding tag is cleared once the button has been found, as was done
        // for the root above.
        this.offlineButton.setTag(null);
        setRootTag(root);
        // The field initializer set all bits after super() returned, and invalidateAll narrows
        // that to 0x2 so the first pass still updates the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Both masks in executeBindings are 0x3, so this
                // bit always reaches the visibility step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOfflineHidden(@Nullable Boolean OfflineHidden) {
        this.offlineHidden = OfflineHidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.offlineHidden);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.offlineHidden == variableId) {
            // Only the offlineHidden id is accepted. A non-Boolean value fails on the cast, and
            // any other id returns false.
            setOfflineHidden((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the lock, so a setter running at the same time
            // does not have its bit wiped after the read.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean offlineHidden = this.offlineHidden;
        int offlineHiddenViewGONEViewVISIBLE = 0;
        boolean offlineHidden1 = false;

        // Example: setOfflineHidden(true) leaves bit 0x1, 0x1 & 0x3 is nonzero, the value unboxes
        // to true, and the button is set to GONE. With null, the value unboxes to false and the
        // button stays VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read offlineHidden
                    offlineHidden1 = androidx.databinding.ViewDataBinding.safeUnbox(offlineHidden);
                if((dirtyFlags & 0x3L) != 0) {
                    if(offlineHidden1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read offlineHidden ? View.GONE : View.VISIBLE
                    offlineHiddenViewGONEViewVISIBLE = ((offlineHidden1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.offlineButton.setVisibility(offlineHiddenViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
