/*
 * Binds a settings row made of a heading, a description and a checkbox to four variables: heading
 * text, description text, description-hidden and switch-enabled. Each setter stores its value,
 * sets one dirty bit and requests a rebind. executeBindings then copies and clears the bits under
 * the lock and updates only the views whose bits are set. The description view receives both its
 * text and its visibility.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SwitchItemBindingImpl extends SwitchSettingBinding {

    public SwitchItemBindingImpl(@Nullable DataBindingComponent b, @NonNull View root) {
        // Uses four slots and no id map: slot 0 is the root, and slots 1 to 3 come from the
        // layout's binding tags, which are cleared below once the views are found.
        this(b, root, ViewDataBinding.mapBindings(b, root, 4, null, null));
    }
    private SwitchItemBindingImpl(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headingView.setTag(null);
        this.switchView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after super() returned, and
        // invalidateAll now replaces that with the rebind-everything bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means rebind everything. Every mask in executeBindings includes it, so
                // after this call all four view updates run.
                mDirtyFlags = 0x10L;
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
    public void setDescriptionHidden(@Nullable Boolean DescriptionHidden) {
        this.descriptionHidden = DescriptionHidden;
        synchronized(this) {
            // Bits 0x1, 0x2, 0x4 and 0x8 belong to descriptionHidden, switchEnabled, headingText
            // and descriptionText, in that order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.descriptionHidden);
        super.requestRebind();
    }
    @Override
    public void setSwitchEnabled(@Nullable Boolean SwitchEnabled) {
        // In executeBindings this value sets the checkbox's checked state, not whether the
        // checkbox can be toggled.
        this.switchEnabled = SwitchEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.switchEnabled);
        super.requestRebind();
    }
    @Override
    public void setHeadingText(@Nullable String HeadingText) {
        this.headingText = HeadingText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.headingText);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(@Nullable String DescriptionText) {
        this.descriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.descriptionText);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter. A value of the wrong type fails on the cast,
        // and an unknown id returns false with nothing changed.
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.descriptionHidden == variableId) {
            setDescriptionHidden((Boolean) variable);
        } else if (in.ralrinor.mfauth.BR.switchEnabled == variableId) {
            setSwitchEnabled((Boolean) variable);
        } else if (in.ralrinor.mfauth.BR.headingText == variableId) {
            setHeadingText((String) variable);
        } else if (in.ralrinor.mfauth.BR.descriptionText == variableId) {
            setDescriptionText((String) variable);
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
            // The flags are copied and cleared under the lock, so a setter running meanwhile sets
            // a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean descriptionHidden = this.descriptionHidden;
        java.lang.Boolean switchEnabled = this.switchEnabled;
        java.lang.String headingText = this.headingText;
        java.lang.String descriptionText = this.descriptionText;
        int descriptionHiddenViewGONEViewVISIBLE = 0;
        boolean descriptionHidden1 = false;
        boolean switchEnabled1 = false;

        // Mask 0x11 is the descriptionHidden bit or the rebind-everything bit. A null value
        // unboxes to false, so the description shows unless hidden is explicitly true.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read descriptionHidden
                    descriptionHidden1 = androidx.databinding.ViewDataBinding.safeUnbox(descriptionHidden);
                if((dirtyFlags & 0x11L) != 0) {
                    if(descriptionHidden1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read descriptionHidden ? View.GONE : View.VISIBLE
                    descriptionHiddenViewGONEViewVISIBLE = ((descriptionHidden1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read switchEnabled
                switchEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(switchEnabled);
        }

        if ((dirtyFlags & 0x11L) != 0) {

            this.descriptionView.setVisibility(descriptionHiddenViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: after setSwitchEnabled(true) only 0x2 is set. 0x2 & 0x11 is 0, so the
            // visibility is left alone, while 0x2 & 0x12 is nonzero, so the checkbox becomes
            // checked.
            CompoundButtonBindingAdapter.setChecked(this.switchView, switchEnabled1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.headingView, headingText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
