/*
 * Binds the cloud upgrade screen to an upgrade view model and its activity. Setters and LiveData
 * change callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates just the views whose bits are set. Five
 * LiveData values of the view model are watched through observer slots 0 to 4, and the activity is
 * read only when a button is clicked. Five included benefit-row bindings get fixed strings and
 * icons on a full rebind and are then run in the same pass.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import callback.BindingClickCallback;

public final class ActivityMfaCloudUpgradeBindingImpl extends ActivityMfaCloudUpgradeBinding implements BindingClickCallback.ClickHandler {

    /**
     * sIncludes says the view at index 1 holds five included benefit rows at binding indices 7 to
     * 11, and sViewsWithIds maps the id-only views to indices 6 and 12 to 14, so mapBindings fills
     * a 15-entry array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                1, new String[]{"view_upgrade_benefit_item", "view_upgrade_benefit_item", "view_upgrade_benefit_item", "view_upgrade_benefit_item", "view_upgrade_benefit_item"}, new int[]{7, 8, 9, 10, 11},
                new int[]{in.ralrinor.mfauth.R.layout.view_upgrade_benefit_item, in.ralrinor.mfauth.R.layout.view_upgrade_benefit_item, in.ralrinor.mfauth.R.layout.view_upgrade_benefit_item, in.ralrinor.mfauth.R.layout.view_upgrade_benefit_item, in.ralrinor.mfauth.R.layout.view_upgrade_benefit_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.ralrinor.mfauth.R.id.fss_loader, 6);
        sViewsWithIds.put(in.ralrinor.mfauth.R.id.amca_app_bar_layout, 12);
        sViewsWithIds.put(in.ralrinor.mfauth.R.id.amca_toolbar, 13);
        sViewsWithIds.put(in.ralrinor.mfauth.R.id.amca_toolbar_text, 14);
    }

    /**
     * Created once in the constructor with source ids 1 and 2, which are the values
     * _internalCallbackOnClick switches on.
     */
    public final BindingClickCallback goPremiumListener;
    public final BindingClickCallback restorePurchaseListener;
    /**
     * Bit layout: 0x1 to 0x10 are LiveData slots 0 to 4, 0x20 is the activity, 0x40 the view model
     * and 0x80 a full rebind. The all-ones start value is replaced by 0x80 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final androidx.cardview.widget.CardView freeTrialSection;
    public final app.databinding.ViewUpgradeBenefitItemBinding browserAccessBenefit;
    public final app.databinding.ViewUpgradeBenefitItemBinding cloudSyncBenefit;
    public final app.databinding.ViewUpgradeBenefitItemBinding freeTrialBenefit;
    public final app.databinding.ViewUpgradeBenefitItemBinding lifetimeUpdatesBenefit;
    public final app.databinding.ViewUpgradeBenefitItemBinding multiDeviceBenefit;
    public ActivityMfaCloudUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and hands the views and included bindings, by index,
        // to the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMfaCloudUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves the five observer slots used by
        // updateLiveDataRegistration. When index 6 is null, fssLoader stays null.
        super(bindingComponent, root, 5
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , bindings[6] != null ? app.databinding.FssLoaderBinding.bind((View) bindings[6]) : null
        );

        // mapBindings located these views by their layout tags, and the tags are cleared once the
        // views are captured.
        this.goPremiumButton.setTag(null);
        this.purchaseHelperTextView.setTag(null);
        this.restorePurchaseButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.browserAccessBenefit = (app.databinding.ViewUpgradeBenefitItemBinding) bindings[7];
        // Each included row is registered as contained in this binding, and its own bindings are
        // still run explicitly at the end of executeBindings.
        setContainedBinding(this.browserAccessBenefit);
        this.cloudSyncBenefit = (app.databinding.ViewUpgradeBenefitItemBinding) bindings[8];
        setContainedBinding(this.cloudSyncBenefit);
        this.multiDeviceBenefit = (app.databinding.ViewUpgradeBenefitItemBinding) bindings[9];
        setContainedBinding(this.multiDeviceBenefit);
        this.lifetimeUpdatesBenefit = (app.databinding.ViewUpgradeBenefitItemBinding) bindings[10];
        setContainedBinding(this.lifetimeUpdatesBenefit);
        this.freeTrialBenefit = (app.databinding.ViewUpgradeBenefitItemBinding) bindings[11];
        setContainedBinding(this.freeTrialBenefit);

        this.freeTrialSection = (androidx.cardview.widget.CardView) bindings[2];
        this.freeTrialSection.setTag(null);

        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        goPremiumListener = new BindingClickCallback(this, 1);
        restorePurchaseListener = new BindingClickCallback(this, 2);
        // Called after both listeners are assigned, because the full rebind it schedules attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x80 alone is enough: every mask in
            // executeBindings includes it, so all views are refreshed, and each included row is
            // invalidated as well.
            dirtyFlags = 0x80L;
        }
        browserAccessBenefit.invalidateAll();
        cloudSyncBenefit.invalidateAll();
        multiDeviceBenefit.invalidateAll();
        lifetimeUpdatesBenefit.invalidateAll();
        freeTrialBenefit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding has any dirty bit or any of the five included
            // rows has its own pending work. It checks in that order and stops at the first hit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (browserAccessBenefit.hasPendingBindings()) {
            return true;
        }
        if (cloudSyncBenefit.hasPendingBindings()) {
            return true;
        }
        if (multiDeviceBenefit.hasPendingBindings()) {
            return true;
        }
        if (lifetimeUpdatesBenefit.hasPendingBindings()) {
            return true;
        }
        if (freeTrialBenefit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setUpgradeActivity(in.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity upgradeActivity) {
        // The activity is only read when a button is clicked, so bit 0x20 is left out of every
        // mask in executeBindings. On its own, this setter schedules a rebind that updates no
        // views.
        this.upgradeActivity = upgradeActivity;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.upgradeActivity);
        super.requestRebind();
    }

    @Override
    public void setUpgradeViewModel(app.upgrade.UpgradeViewModel upgradeViewModel) {
        // Bit 0x40 is in every view-model mask, so after a new view model all five LiveData values
        // are re-read and re-observed on the next pass. The fixed benefit content under 0x80 is
        // not redone.
        this.upgradeViewModel = upgradeViewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.upgradeViewModel);
        super.requestRebind();
    }

    /**
     * Returns true only for the two variable ids this layout declares. A value of the wrong type
     * fails the cast, and any other id leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.upgradeActivity == variableId) {
            setUpgradeActivity((in.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity) variable);
        } else if (in.ralrinor.mfauth.BR.upgradeViewModel == variableId) {
            setUpgradeViewModel((app.upgrade.UpgradeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * LiveData observers only deliver while a lifecycle owner is set, so the owner is also passed
     * to each included row.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        browserAccessBenefit.setLifecycleOwner(lifecycleOwner);
        cloudSyncBenefit.setLifecycleOwner(lifecycleOwner);
        multiDeviceBenefit.setLifecycleOwner(lifecycleOwner);
        lifetimeUpdatesBenefit.setLifecycleOwner(lifecycleOwner);
        freeTrialBenefit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. For
        // example, a change to purchaseTitle arrives in slot 3 and sets bit 0x8.
        switch (localFieldId) {
            case 0:
                return onChangePurchaseHelperTextVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeFreeTrialDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeFreeTrialSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangePurchaseTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangePurchaseHelperText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // Field id 0 in the handlers below stands for a change of the whole observed value.
    private boolean onChangePurchaseHelperTextVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFreeTrialDescription(androidx.lifecycle.LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFreeTrialSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePurchaseTitle(androidx.lifecycle.LiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePurchaseHelperText(androidx.lifecycle.MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.upgrade.UpgradeViewModel upgradeViewModel = this.upgradeViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> upgradeViewModelFreeTrialSectionVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> upgradeViewModelFreeTrialDescription = null;
        java.lang.String upgradeViewModelPurchaseHelperTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> upgradeViewModelPurchaseTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> upgradeViewModelPurchaseHelperText = null;
        java.lang.String upgradeViewModelPurchaseTitleValue = null;
        java.lang.String upgradeViewModelFreeTrialDescriptionValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> upgradeViewModelPurchaseHelperTextVisible = null;
        int upgradeViewModelFreeTrialSectionVisibleViewVISIBLEViewGONE = 0;
        int upgradeViewModelFreeTrialSectionVisibleViewGONEViewVISIBLE = 0;
        int upgradeViewModelPurchaseHelperTextVisibleViewVISIBLEViewGONE = 0;

        // 0xdf covers every bit except the activity bit 0x20, so the view model is consulted
        // whenever any LiveData, the view model itself or a full rebind is dirty.
        long dirtyFlagsVar0 = (dirtyFlags & 0xdfL);
        boolean upgradeViewModelPurchaseHelperTextVisibleSafeUnboxUpgradeViewModelPurchaseHelperTextVisible = false;
        if (dirtyFlagsVar0 != 0) {


            // Each mask pairs one LiveData bit with 0x40 and 0x80. For example, if only
            // purchaseHelperTextVisible changed, dirtyFlags is 0x1 and only this block and the
            // matching visibility update run.
            long dirtyFlagsVar1 = (dirtyFlags & 0xc1L);
            if (dirtyFlagsVar1 != 0) {
                // read upgradeViewModel.purchaseHelperTextVisible
                upgradeViewModelPurchaseHelperTextVisible = upgradeViewModel != null ? upgradeViewModel.getPurchaseHelperTextVisible() : null;
                // Moves slot 0 onto the current LiveData. With no view model it receives null and
                // the slot stops observing.
                updateLiveDataRegistration(0, upgradeViewModelPurchaseHelperTextVisible);
                // safeUnbox turns a null view model, LiveData or value into false, so the helper
                // text stays hidden until a true value arrives.
                upgradeViewModelPurchaseHelperTextVisibleSafeUnboxUpgradeViewModelPurchaseHelperTextVisible = androidx.databinding.ViewDataBinding.safeUnbox(upgradeViewModelPurchaseHelperTextVisible != null ? upgradeViewModelPurchaseHelperTextVisible.getValue() : null);
                if (dirtyFlagsVar1 != 0) {
                    if (upgradeViewModelPurchaseHelperTextVisibleSafeUnboxUpgradeViewModelPurchaseHelperTextVisible) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                upgradeViewModelPurchaseHelperTextVisibleViewVISIBLEViewGONE = ((upgradeViewModelPurchaseHelperTextVisibleSafeUnboxUpgradeViewModelPurchaseHelperTextVisible) ? View.VISIBLE : View.GONE);
            }
            long dirtyFlagsVar2 = (dirtyFlags & 0xc2L);
            if (dirtyFlagsVar2 != 0) {
                // read upgradeViewModel.freeTrialDescription
                upgradeViewModelFreeTrialDescription = upgradeViewModel != null ? upgradeViewModel.getFreeTrialDescription() : null;
                updateLiveDataRegistration(1, upgradeViewModelFreeTrialDescription);
                upgradeViewModelFreeTrialDescriptionValue = upgradeViewModelFreeTrialDescription != null ? upgradeViewModelFreeTrialDescription.getValue() : null;
            }
            boolean upgradeViewModelFreeTrialSectionVisibleSafeUnboxUpgradeViewModelFreeTrialSectionVisible = false;
            long dirtyFlagsVar3 = (dirtyFlags & 0xc4L);
            if (dirtyFlagsVar3 != 0) {
                // read upgradeViewModel.freeTrialSectionVisible
                upgradeViewModelFreeTrialSectionVisible = upgradeViewModel != null ? upgradeViewModel.getFreeTrialSectionVisible() : null;
                updateLiveDataRegistration(2, upgradeViewModelFreeTrialSectionVisible);
                // A null view model or value also unboxes to false here, which hides the free
                // trial row and shows the card.
                upgradeViewModelFreeTrialSectionVisibleSafeUnboxUpgradeViewModelFreeTrialSectionVisible = androidx.databinding.ViewDataBinding.safeUnbox(upgradeViewModelFreeTrialSectionVisible != null ? upgradeViewModelFreeTrialSectionVisible.getValue() : null);
                if (dirtyFlagsVar3 != 0) {
                    if (upgradeViewModelFreeTrialSectionVisibleSafeUnboxUpgradeViewModelFreeTrialSectionVisible) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }


                // The free trial row and the card are shown alternately.
                upgradeViewModelFreeTrialSectionVisibleViewVISIBLEViewGONE = ((upgradeViewModelFreeTrialSectionVisibleSafeUnboxUpgradeViewModelFreeTrialSectionVisible) ? View.VISIBLE : View.GONE);
                upgradeViewModelFreeTrialSectionVisibleViewGONEViewVISIBLE = ((upgradeViewModelFreeTrialSectionVisibleSafeUnboxUpgradeViewModelFreeTrialSectionVisible) ? View.GONE : View.VISIBLE);
            }
            long dirtyFlagsVar4 = (dirtyFlags & 0xc8L);
            if (dirtyFlagsVar4 != 0) {
                // read upgradeViewModel.purchaseTitle
                upgradeViewModelPurchaseTitle = upgradeViewModel != null ? upgradeViewModel.getPurchaseTitle() : null;
                updateLiveDataRegistration(3, upgradeViewModelPurchaseTitle);
                upgradeViewModelPurchaseTitleValue = upgradeViewModelPurchaseTitle != null ? upgradeViewModelPurchaseTitle.getValue() : null;
            }
            long dirtyFlagsVar5 = (dirtyFlags & 0xd0L);
            if (dirtyFlagsVar5 != 0) {
                // read upgradeViewModel.purchaseHelperText
                upgradeViewModelPurchaseHelperText = upgradeViewModel != null ? upgradeViewModel.getPurchaseHelperText() : null;
                updateLiveDataRegistration(4, upgradeViewModelPurchaseHelperText);
                upgradeViewModelPurchaseHelperTextValue = upgradeViewModelPurchaseHelperText != null ? upgradeViewModelPurchaseHelperText.getValue() : null;
            }
        }
        long dirtyFlagsVar6 = (dirtyFlags & 0x80L);
        // 0x80 is set by invalidateAll and binds the fixed listeners and benefit rows.
        if (dirtyFlagsVar6 != 0) {

            this.goPremiumButton.setOnClickListener(goPremiumListener);
            this.restorePurchaseButton.setOnClickListener(restorePurchaseListener);
            // Benefit rows get their strings and icons only on a full rebind, resolved through the
            // root view's resources and context. The free trial row gets no fixed description
            // because its description comes from the view model further down.
            this.browserAccessBenefit.setDescriptionText(getRoot().getResources().getString(in.ralrinor.mfauth.R.string.upgrade_description_browser_access));
            this.browserAccessBenefit.setHeadingText(getRoot().getResources().getString(in.ralrinor.mfauth.R.string.upgrade_title_browser_access));
            this.browserAccessBenefit.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), in.ralrinor.mfauth.R.drawable.ic_browser));
            this.cloudSyncBenefit.setDescriptionText(getRoot().getResources().getString(in.ralrinor.mfauth.R.string.upgrade_description_cloud_sync));
            this.cloudSyncBenefit.setHeadingText(getRoot().getResources().getString(in.ralrinor.mfauth.R.string.upgrade_title_cloud_sync));
            this.cloudSyncBenefit.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), in.ralrinor.mfauth.R.drawable.ic_cloud_sync));
            this.multiDeviceBenefit.setDescriptionText(getRoot().getResources().getString(in.ralrinor.mfauth.R.string.upgrade_description_multi_device));
            this.multiDeviceBenefit.setHeadingText(getRoot().getResources().getString(in.ralrinor.mfauth.R.string.upgrade_title_multi_device));
            this.multiDeviceBenefit.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), in.ralrinor.mfauth.R.drawable.ic_cloud_web));
            this.lifetimeUpdatesBenefit.setDescriptionText(getRoot().getResources().getString(in.ralrinor.mfauth.R.string.upgrade_description_lifetime_updates));
            this.lifetimeUpdatesBenefit.setHeadingText(getRoot().getResources().getString(in.ralrinor.mfauth.R.string.upgrade_title_lifetime_updates));
            this.lifetimeUpdatesBenefit.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), in.ralrinor.mfauth.R.drawable.ic_lifetime_updates));
            this.freeTrialBenefit.setHeadingText(getRoot().getResources().getString(in.ralrinor.mfauth.R.string.upgrade_title_free_trial));
            this.freeTrialBenefit.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), in.ralrinor.mfauth.R.drawable.ic_free_trial));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // purchaseTitle becomes the go-premium button's label, and it stays null while there
            // is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goPremiumButton, upgradeViewModelPurchaseTitleValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseHelperTextView, upgradeViewModelPurchaseHelperTextValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.purchaseHelperTextView.setVisibility(upgradeViewModelPurchaseHelperTextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.freeTrialBenefit.getRoot().setVisibility(upgradeViewModelFreeTrialSectionVisibleViewVISIBLEViewGONE);
            this.freeTrialSection.setVisibility(upgradeViewModelFreeTrialSectionVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The view model's description goes into the free trial row here, and the row's own
            // bindings run below together with its fixed heading and icon.
            this.freeTrialBenefit.setDescriptionText(upgradeViewModelFreeTrialDescriptionValue);
        }
        // Included rows run their bindings only after this pass has pushed new values into them,
        // so those values are applied in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(browserAccessBenefit);
        androidx.databinding.ViewDataBinding.executeBindingsOn(cloudSyncBenefit);
        androidx.databinding.ViewDataBinding.executeBindingsOn(multiDeviceBenefit);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lifetimeUpdatesBenefit);
        androidx.databinding.ViewDataBinding.executeBindingsOn(freeTrialBenefit);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // These ids match the ones given to the listeners in the constructor: 1 for go premium and
        // 2 for restore purchase.
        switch (sourceId) {
            case 1: {
                // upgradeActivity != null
                boolean upgradeActivityJavaLangObjectNull = false;
                // upgradeActivity
                in.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity upgradeActivity = this.upgradeActivity;


                // The activity is read at click time, and if none has been set the click does
                // nothing.
                upgradeActivityJavaLangObjectNull = (upgradeActivity) != (null);
                if (upgradeActivityJavaLangObjectNull) {

                    upgradeActivity.goPremium();
                }
                break;
            }
            case 2: {
                // upgradeActivity
                in.ralrinor.mfauth.activities.mfaCloud.upgrade.MfaCloudUpgradeActivity upgradeActivity = this.upgradeActivity;
                // upgradeActivity != null
                boolean upgradeActivityJavaLangObjectNull1 = false;


                // As above, a click with no activity set is ignored.
                upgradeActivityJavaLangObjectNull1 = (upgradeActivity) != (null);
                if (upgradeActivityJavaLangObjectNull1) {

                    upgradeActivity.restorePurchase();
                }
                break;
            }
        }
    }
}
