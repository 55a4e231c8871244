/*
 * Binds one backup-method row by reading an AccountBackupMethod's name, connection state, live
 * state, premium availability and text color, then writing them to a title, a switch, a second
 * title and an included premium shimmer binding. The setter or setVariable stores the model and
 * sets bit 0x1. invalidateAll sets bit 0x2 and also invalidates the shimmer. The framework later
 * calls executeBindings, which takes and clears the bits under the instance lock, computes every
 * value and writes it to its view. The shimmer child is a contained binding, so pending-state
 * checks and each binding pass cover it too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.models.backup.AccountBackupMethod;

public final class AccountBackupMethodBindingImpl extends AccountBackupItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total. Slot 1, the ConstraintLayout, contains the included
        // view_premium_shimmer layout, whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_premium_shimmer"},
            new int[] {6},
            new int[] {R.layout.view_premium_shimmer});
        sViewsWithIds = new SparseIntArray();
        // The banner wrapper has an id but no expressions, so mapBindings finds it by id and puts
        // it in slot 7, which goes to the superclass constructor.
        sViewsWithIds.put(R.id.rabi_option_banner_wrapper, 7);
    }
    /**
     * invalidateAll, hasPendingBindings and executeBindings call this child without a null check,
     * so it must be set by mapBindings.
     */
    public final PremiumShimmerBinding premiumShimmer;

    public AccountBackupMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountBackupMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (MaterialTextView) bindings[4]
            , (SwitchCompat) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 5 can be null, so the divider is bound only when it is present, and its binding is
        // not kept.
        if (bindings[5] != null) {
            SectionDividerBinding.bind((View) bindings[5]);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.premiumShimmer = (PremiumShimmerBinding) bindings[6];
        setContainedBinding(this.premiumShimmer);
        this.discoverTitle.setTag(null);
        this.providerLoginStatus.setTag(null);
        this.providerName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of ORing them. Bit 0x2 alone means everything is
                // stale, and both the 0x3 and 0x2 masks in executeBindings accept it.
                mDirtyFlags = 0x2L;
        }
        premiumShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (premiumShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setAccountBackupMethod(AccountBackupMethod AccountBackupMethod) {
        this.mAccountBackupMethod = AccountBackupMethod;
        synchronized(this) {
            // Bit 0x1 marks only the model as changed. The next pass recomputes the model-driven
            // views but skips the constant coming-soon text, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.accountBackupMethod);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is a plain field rather than an observed one, so a change inside it shows only
        // after setAccountBackupMethod is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs after this
            // point sets its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountBackupMethod accountBackupMethod = mAccountBackupMethod;
        boolean premiumShimmerIsPremium = false;
        boolean accountBackupMethodIsConnected;
        String accountBackupMethodName;
        int accountBackupMethodTextColor;
        boolean accountBackupMethodIsLive;
        boolean accountBackupMethodIsPremiumUnavailable;
        int discoverTitleVisibility;
        int providerLoginStatusVisibility;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean accountBackupMethodIsPremiumAvailable;
                if (accountBackupMethod != null) {
                    accountBackupMethodIsConnected = accountBackupMethod.isConnected();
                    accountBackupMethodName = accountBackupMethod.getName(getRoot().getContext());
                    accountBackupMethodIsPremiumAvailable = accountBackupMethod.isPremiumAvailable();
                    accountBackupMethodTextColor = accountBackupMethod.textColorIsLive(getRoot().getContext());
                    accountBackupMethodIsLive = accountBackupMethod.isLive();
                }
                else {
                    // A null model gives a blank row. Name is null, connected and live are false,
                    // premium is unavailable and color is 0. The coming-soon title shows, the
                    // switch becomes invisible and the shimmer gets false.
                    accountBackupMethodName = null;
                    accountBackupMethodIsConnected = false;
                    accountBackupMethodIsLive = false;
                    accountBackupMethodIsPremiumAvailable = false;
                    accountBackupMethodTextColor = 0;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountBackupMethodIsLive) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                accountBackupMethodIsPremiumUnavailable = !accountBackupMethodIsPremiumAvailable;
                boolean accountBackupMethodIsNotLive = !accountBackupMethodIsLive;
                // A live method hides the coming-soon title with GONE, and a method that is not
                // live shows it.
                discoverTitleVisibility = ((accountBackupMethodIsLive) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(accountBackupMethodIsPremiumUnavailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountBackupMethodIsNotLive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the login switch keeps its space while the method is not live
                providerLoginStatusVisibility = ((accountBackupMethodIsNotLive) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        else {
            // These defaults are never written, because every view update below is guarded by the
            // same 0x3 mask.
            accountBackupMethodName = null;
            accountBackupMethodIsConnected = false;
            accountBackupMethodIsLive = false;
            accountBackupMethodIsPremiumUnavailable = false;
            providerLoginStatusVisibility = 0;
            accountBackupMethodTextColor = 0;
            discoverTitleVisibility = 0;
        }
        // The shimmer is marked premium only when premium is unavailable and the method is live.
        // For example, live=true with premiumAvailable=false gives true, and live=true with
        // premiumAvailable=true gives false.
        if ((dirtyFlags & 0x3L) != 0 && accountBackupMethodIsPremiumUnavailable) {
            premiumShimmerIsPremium = accountBackupMethodIsLive;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.premiumShimmer.setIsPremium(premiumShimmerIsPremium);
            this.discoverTitle.setVisibility(discoverTitleVisibility);
            // The adapter compares against the current checked state first, so an unchanged value
            // does not fire the switch's change listener.
            CompoundButtonBindingAdapter.setChecked(this.providerLoginStatus, accountBackupMethodIsConnected);
            this.providerLoginStatus.setVisibility(providerLoginStatusVisibility);
            TextViewBindingAdapter.setText(this.providerName, accountBackupMethodName);
            // A color of 0 from the null branch is fully transparent as an ARGB value.
            this.providerName.setTextColor(accountBackupMethodTextColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            MaterialTextView discoverTitle = this.discoverTitle;
            // The coming-soon string is a constant resource, so it is written only on a full
            // refresh and not on each model change.
            TextViewBindingAdapter.setText(discoverTitle, discoverTitle.getResources().getString(R.string.title_coming_soon));
        }
        // Runs the shimmer's pass now, so the isPremium value set above reaches its views in this
        // same pass.
        executeBindingsOn(premiumShimmer);
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true only for the accountBackupMethod id. A value of another type makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.accountBackupMethod == variableId) {
            setAccountBackupMethod((AccountBackupMethod) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
