/*
 * Binds a settings row that can carry a premium badge. It handles heading and description texts, a
 * switch whose checked state and visibility are bound, a description that can be hidden, and an
 * included shimmer binding that receives the premium flag. Each of the six setters stores its
 * value, sets its own bit in dirtyFlags and requests a rebind. executeBindings then updates only
 * the views whose bit or the full-rebind bit 0x80 is set, and finally runs the shimmer's own
 * bindings.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

public final class ViewPremiumSettingBindingImpl extends SettingsItemBinding {

    /**
     * The root view at index 0 holds one included shimmer layout, placed at binding index 4 of the
     * five-entry array from mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new String[]{"view_premium_shimmer"}, new int[]{4},
                new int[]{R.layout.view_premium_shimmer});
    }

    /**
     * Bits: 0x1 shimmer change, 0x2 switchHidden, 0x4 descriptionHidden, 0x8 switchEnabled, 0x10
     * headingText, 0x20 descriptionText, 0x40 isPremium, 0x80 full rebind.
     */
    public long dirtyFlags = -1L;

    public ViewPremiumSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ViewPremiumSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the contained shimmer binding observer slot 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (MaterialTextView) bindings[2]
                , (app.databinding.PremiumShimmerBinding) bindings[4]
                , (SwitchCompat) bindings[3]
                , (MaterialTextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );

        this.descriptionView.setTag(null);
        // The shimmer is registered as contained in this binding, while the plain views only have
        // their layout tags cleared.
        setContainedBinding(this.premiumShimmer);
        this.settingSwitch.setTag(null);
        this.headingView.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 appears in every mask in executeBindings, so it refreshes all views, and the
            // shimmer is invalidated too.
            dirtyFlags = 0x80L;
        }
        premiumShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (premiumShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every setter below follows one pattern: store the value, set its own bit under the lock,
     * notify the property id and schedule a rebind. The bit value, not the order of the setters,
     * decides which view is refreshed.
     */
    @Override
    public void setDescriptionHidden(Boolean descriptionHidden) {
        this.descriptionHidden = descriptionHidden;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.descriptionHidden);
        super.requestRebind();
    }

    @Override
    public void setSwitchEnabled(Boolean switchEnabled) {
        this.switchEnabled = switchEnabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.switchEnabled);
        super.requestRebind();
    }

    @Override
    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.descriptionText);
        super.requestRebind();
    }

    @Override
    public void setHeadingText(String headingText) {
        this.headingText = headingText;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.headingText);
        super.requestRebind();
    }

    @Override
    public void setIsPremium(Boolean isPremium) {
        this.isPremium = isPremium;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.isPremium);
        super.requestRebind();
    }

    @Override
    public void setSwitchHidden(Boolean switchHidden) {
        this.switchHidden = switchHidden;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.switchHidden);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        premiumShimmer.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Routes a variable id to its setter. A value of the wrong type fails the cast, and an unknown
     * id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.descriptionHidden == variableId) {
            setDescriptionHidden((Boolean) variable);
        } else if (in.ralrinor.mfauth.BR.switchEnabled == variableId) {
            setSwitchEnabled((Boolean) variable);
        } else if (in.ralrinor.mfauth.BR.descriptionText == variableId) {
            setDescriptionText((String) variable);
        } else if (in.ralrinor.mfauth.BR.headingText == variableId) {
            setHeadingText((String) variable);
        } else if (in.ralrinor.mfauth.BR.isPremium == variableId) {
            setIsPremium((Boolean) variable);
        } else if (in.ralrinor.mfauth.BR.switchHidden == variableId) {
            setSwitchHidden((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePremiumShimmer((app.databinding.PremiumShimmerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePremiumShimmer(app.databinding.PremiumShimmerBinding premiumShimmer, int fieldId) {
        // Field id 0 stands for a change of the whole included binding.
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is in none of the masks in executeBindings, so a shimmer change only
                // leads to the shimmer's own bindings being run at the end.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so setters called during the update set
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean switchHidden = this.switchHidden;
        Boolean descriptionHidden = this.descriptionHidden;
        Boolean switchEnabled = this.switchEnabled;
        java.lang.String headingText = this.headingText;
        java.lang.String descriptionText = this.descriptionText;
        Boolean isPremium = this.isPremium;

        long dirtyFlagsVar0 = (dirtyFlags & 0x82L);
        int switchVisibility = 0;
        if (dirtyFlagsVar0 != 0) {
            // A null switchHidden unboxes to false, so the switch stays visible until hidden is
            // set to true.
            boolean switchHiddenVar = ViewDataBinding.safeUnbox(switchHidden);
            if (dirtyFlagsVar0 != 0) {
                if (switchHiddenVar) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            switchVisibility = (switchHiddenVar) ? View.GONE : View.VISIBLE;


        }
        int descriptionVisibility = 0;
        long dirtyFlagsVar1 = (dirtyFlags & 0x84L);
        if (dirtyFlagsVar1 != 0) {
            // The description follows the same rule: null or false shows it, and true removes it
            // from layout with GONE.
            boolean descriptionHiddenVar = androidx.databinding.ViewDataBinding.safeUnbox(descriptionHidden);
            if (dirtyFlagsVar1 != 0) {
                if (descriptionHiddenVar) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            descriptionVisibility = (descriptionHiddenVar) ? View.GONE : View.VISIBLE;


        }
        long dirtyFlagsVar2 = (dirtyFlags & 0x88L);
        boolean switchEnabledVar = false;
        if (dirtyFlagsVar2 != 0) {
            // A null switchEnabled leaves the switch unchecked.
            switchEnabledVar = androidx.databinding.ViewDataBinding.safeUnbox(switchEnabled);
        }
        long dirtyFlagsVar3 = (dirtyFlags & 0x90L);
        long dirtyFlagsVar4 = (dirtyFlags & 0xc0L);


        if ((dirtyFlags & 0xa0L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
        }
        if ((dirtyFlags & 0x84L) != 0) {


            this.descriptionView.setVisibility(descriptionVisibility);
        }
        if (dirtyFlagsVar4 != 0) {


            // isPremium is passed on as the boxed value, so a null reaches the shimmer unchanged.
            this.premiumShimmer.setIsPremium(isPremium);
        }
        if (dirtyFlagsVar2 != 0) {


            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingSwitch, switchEnabledVar);
        }
        if ((dirtyFlags & 0x82L) != 0) {


            this.settingSwitch.setVisibility(switchVisibility);
        }
        if (dirtyFlagsVar3 != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingView, headingText);
        }
        // Runs after setIsPremium, so the shimmer applies the new flag in this same pass.
        ViewDataBinding.executeBindingsOn(premiumShimmer);
    }
}
