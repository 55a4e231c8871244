/*
 * Implements the export option item binding. mDirtyFlags records which of its five values changed,
 * and executeBindings applies only the matching view updates. The bits are 0x1 switchHidden, 0x2
 * descriptionHidden, 0x4 switchEnabled, 0x8 headingText and 0x10 descriptionText. invalidateAll
 * sets 0x20, which every mask in executeBindings includes, so a full invalidation refreshes all
 * views. Each setter stores its value, sets its bit, notifies property listeners and requests a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExportDataItemBindingImpl extends ExportDataItemBinding  {

    public ExportDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * bindings holds the four mapped views: index 0 is the container, 1 the heading, 2 the
     * description and 3 the switch. The casts below depend on that order.
     */
    private ExportDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (SwitchCompat) bindings[3]
            , (MaterialTextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate the views; setRootTag then ties the root
        // view to this binding.
        this.descriptionView.setTag(null);
        this.switchView.setTag(null);
        this.headingView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already selects every update block in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a view update is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSwitchHidden(@Nullable java.lang.Boolean SwitchHidden) {
        this.switchHidden = SwitchHidden;
        synchronized(this) {
            // Example: setSwitchHidden(true) sets bit 0x1. The next executeBindings then passes
            // only the 0x21 checks and hides the switch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.switchHidden);
        super.requestRebind();
    }
    @Override
    public void setDescriptionHidden(@Nullable java.lang.Boolean DescriptionHidden) {
        this.descriptionHidden = DescriptionHidden;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.descriptionHidden);
        super.requestRebind();
    }
    @Override
    public void setDescriptionText(@Nullable java.lang.String DescriptionText) {
        this.descriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.descriptionText);
        super.requestRebind();
    }
    @Override
    public void setSwitchEnabled(@Nullable java.lang.Boolean SwitchEnabled) {
        this.switchEnabled = SwitchEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.switchEnabled);
        super.requestRebind();
    }
    @Override
    public void setHeadingText(@Nullable java.lang.String HeadingText) {
        this.headingText = HeadingText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.headingText);
        super.requestRebind();
    }
    /**
     * Routes a BR variable ID to its typed setter. An unknown ID returns false, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.switchHidden == variableId) {
            setSwitchHidden((java.lang.Boolean) variable);
        } else if (in.ralrinor.mfauth.BR.descriptionHidden == variableId) {
            setDescriptionHidden((java.lang.Boolean) variable);
        } else if (in.ralrinor.mfauth.BR.descriptionText == variableId) {
            setDescriptionText((java.lang.String) variable);
        } else if (in.ralrinor.mfauth.BR.switchEnabled == variableId) {
            setSwitchEnabled((java.lang.Boolean) variable);
        } else if (in.ralrinor.mfauth.BR.headingText == variableId) {
            setHeadingText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * No local fields are registered, so no observable change can dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter that runs concurrently either
        // lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean switchHidden = this.switchHidden;
        java.lang.Boolean descriptionHidden = this.descriptionHidden;
        java.lang.Boolean switchEnabled = this.switchEnabled;
        java.lang.String headingText = this.headingText;
        java.lang.String descriptionText = this.descriptionText;
        // Despite the names, viewGONE becomes the switch's visibility and viewVISIBLE the
        // description's. Each is GONE when its hide flag is true and VISIBLE otherwise.
        int viewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSwitchHidden = false;
        int viewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDescriptionHidden = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSwitchEnabled = false;

        // Mask 0x21 means switchHidden changed or everything was invalidated. safeUnbox turns null
        // into false, so a null switchHidden leaves the switch visible.
        if ((dirtyFlags & 0x21L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(switchHidden)
                androidxDatabindingViewDataBindingSafeUnboxSwitchHidden = ViewDataBinding.safeUnbox(switchHidden);
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSwitchHidden) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(switchHidden) ? View.GONE : View.VISIBLE
                viewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSwitchHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x22 covers descriptionHidden or a full invalidation; null again counts as false,
        // which shows the description.
        if ((dirtyFlags & 0x22L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(descriptionHidden)
                androidxDatabindingViewDataBindingSafeUnboxDescriptionHidden = ViewDataBinding.safeUnbox(descriptionHidden);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDescriptionHidden) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(descriptionHidden) ? View.GONE : View.VISIBLE
                viewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDescriptionHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null switchEnabled unboxes to false, which leaves the switch unchecked.
        if ((dirtyFlags & 0x24L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(switchEnabled)
                androidxDatabindingViewDataBindingSafeUnboxSwitchEnabled = ViewDataBinding.safeUnbox(switchEnabled);
        }
        // Mask 0x30 covers descriptionText or a full invalidation. Example: after only
        // setHeadingText, the flags are 0x8, so only the 0x28 block runs and the description,
        // visibilities and switch stay as they were.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.descriptionView.setVisibility(viewVISIBLE);
        }
        // The switchEnabled value drives the switch's checked state, not whether the switch
        // accepts input.
        if ((dirtyFlags & 0x24L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchView, androidxDatabindingViewDataBindingSafeUnboxSwitchEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.switchView.setVisibility(viewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.headingView, headingText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
