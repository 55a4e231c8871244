/*
 * Concrete data binding for the cloud account screen, binding an activity that receives clicks and
 * a view model that supplies subscription settings and account text as LiveData. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, re-registers and reads the LiveData, derives visibilities and texts, and
 * writes only the views whose inputs changed. Click listeners are shared callback objects whose
 * numeric ids select an activity method at click time. An included settings-item binding is kept
 * in step by forwarding invalidation, pending checks, lifecycle owner and execution to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.activities.mfaCloud.MfaCloudAccountActivity;
import in.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cloudaccount.AccountViewModel;
import callback.BindingClickCallback;

public final class MfaCloudAccountBindingImpl extends ActivityMfaCloudAccountBinding implements BindingClickCallback.ClickHandler {

    /**
     * Nineteen slots; the LinearLayout in slot 1 includes view_settings_item_with_switch, whose
     * binding is placed in slot 13.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no expressions, found by id and given slots 12 and 14 to 18; the remaining
     * slots come from the tags the layout gives its bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"view_settings_item_with_switch"},
            new int[] {13},
            new int[] {R.layout.view_settings_item_with_switch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fss_loader, 12);
        sViewsWithIds.put(R.id.amca_app_bar_layout, 14);
        sViewsWithIds.put(R.id.amca_toolbar, 15);
        sViewsWithIds.put(R.id.amca_toolbar_text, 16);
        sViewsWithIds.put(R.id.amca_sub_title, 17);
        sViewsWithIds.put(R.id.amca_sub_order_id_title, 18);
    }
    /**
     * Card whose visibility follows showSubscriptionBox in executeBindings.
     */
    public final CardView subscriptionCard;
    public final SettingsItemBinding usernameItem;
    /**
     * Shown only when canCancel is true in the current subscription settings.
     */
    public final MaterialButton cancelSubscriptionButton;
    /**
     * Click callbacks, each tied to this handler with a fixed id that _internalCallbackOnClick
     * switches on.
     */
    public final BindingClickCallback changePasswordCallback;
    public final BindingClickCallback cancelSubscriptionCallback;
    public final BindingClickCallback upgradeCallback;
    public final BindingClickCallback setupRecoveryCallback;

    public MfaCloudAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover the root, the views above and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MfaCloudAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1 for the subscription-settings and
        // account-text LiveData.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , bindings[12] != null ? FssLoaderBinding.bind((View) bindings[12]) : null
            );
        // These views were found by their binding tags; the tags are cleared once the views are
        // mapped.
        this.confirmButton.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.emailText.setTag(null);
        this.passwordText.setTag(null);
        this.hintText.setTag(null);
        this.privacyText.setTag(null);
        this.logoutButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // setContainedBinding registers the included binding as a child of this one.
        this.usernameItem = (SettingsItemBinding) bindings[13];
        setContainedBinding(this.usernameItem);
        this.subscriptionCard = (CardView) bindings[2];
        this.subscriptionCard.setTag(null);
        this.cancelSubscriptionButton = (MaterialButton) bindings[8];
        this.cancelSubscriptionButton.setTag(null);
        setRootTag(root);
        // Ids: 1 cancel subscription, 2 change password, 3 setup recovery, 4 upgrade; the first
        // bind pass attaches them to cancelSubscriptionButton, backButton, confirmButton and
        // logoutButton respectively.
        changePasswordCallback = new BindingClickCallback(this, 2);
        cancelSubscriptionCallback = new BindingClickCallback(this, 1);
        upgradeCallback = new BindingClickCallback(this, 4);
        setupRecoveryCallback = new BindingClickCallback(this, 3);
        // Must follow the callback assignments, because the full-refresh pass it schedules
        // attaches those callbacks as click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; every mask tested in executeBindings contains it,
                // so all views are rewritten.
                mDirtyFlags = 0x10L;
        }
        // The included item is invalidated too, since it keeps its own flags.
        usernameItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included item even when this binding's own flags are clear.
        if (usernameItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to the typed setter; unknown ids return false so the caller
        // knows the variable does not belong to this layout.
        if (in.ralrinor.mfauth.BR.accountActivity == variableId) {
            setAccountActivity((MfaCloudAccountActivity) variable);
        } else if (in.ralrinor.mfauth.BR.accountViewModel == variableId) {
            setAccountViewModel((AccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x8 is set, but no mask in executeBindings tests it, so changing the activity rewrites
     * no view; the click handler reads the field when a click happens.
     */
    public void setAccountActivity(@Nullable MfaCloudAccountActivity AccountActivity) {
        this.mAccountActivity = AccountActivity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.accountActivity);
        super.requestRebind();
    }
    @Override
    public void setAccountViewModel(@Nullable AccountViewModel AccountViewModel) {
        this.mAccountViewModel = AccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.accountViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included item uses the same lifecycle.
        usernameItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for subscription
        // settings, 1 for account text; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountViewModelSubscriptionSettings((androidx.lifecycle.LiveData<in.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData>) object, fieldId);
            case 1 :
                return onChangeAccountViewModelAccountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountViewModelSubscriptionSettings(androidx.lifecycle.LiveData<in.ralrinor.mfauth.models.mfaCloud.response.SubscriptionResponseData> AccountViewModelSubscriptionSettings, int fieldId) {
        // Field id 0 means the LiveData value itself changed; bit 0x1 then selects the
        // subscription part of the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountViewModelAccountText(androidx.lifecycle.LiveData<java.lang.String> AccountViewModelAccountText, int fieldId) {
        // Same rule for the account text, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes arriving while views are written
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel accountViewModel = mAccountViewModel;
        SubscriptionResponseData accountViewModelSubscriptionSettingsGetValue = null;
        boolean accountViewModelSubscriptionSettingsGetValueGetPurchased = false;
        String accountViewModelSubscriptionSettingsGetValueGetDateTitle = null;
        String accountViewModelAccountTextGetValue = null;
        int subscriptionCardVisibility = 0;
        String accountViewModelSubscriptionSettingsGetValueGetStatusString = null;
        String accountViewModelSubscriptionSettingsGetValueGetDateValue = null;
        int cancelButtonVisibility = 0;
        String accountViewModelSubscriptionSettingsGetValueGetOrderId = null;

        // 0x17 is any of subscription change, account text change, new view model or full refresh.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 covers subscription change, new view model or full refresh; the 0x2
            // account-text bit alone skips this block.
            if ((dirtyFlags & 0x15L) != 0) {
                LiveData<SubscriptionResponseData> accountViewModelSubscriptionSettings = null;
                if (accountViewModel != null) {
                    accountViewModelSubscriptionSettings = accountViewModel.getSubscriptionSettings();
                }

                // Moves observer slot 0 to the current LiveData; a null view model yields null,
                // which drops the old observation.
                updateLiveDataRegistration(0, accountViewModelSubscriptionSettings);

                if (accountViewModelSubscriptionSettings != null) {
                    accountViewModelSubscriptionSettingsGetValue = accountViewModelSubscriptionSettings.getValue();
                }

                boolean accountViewModelSubscriptionSettingsGetValueGetShowSubscriptionBox = false;
                boolean accountViewModelSubscriptionSettingsGetValueGetCanCancel = false;
                // With no value, every derived field keeps its default: the four texts become
                // null, purchased is false, and both visibilities resolve to 8, View.GONE.
                if (accountViewModelSubscriptionSettingsGetValue != null) {
                    accountViewModelSubscriptionSettingsGetValueGetPurchased = accountViewModelSubscriptionSettingsGetValue.getPurchased();
                    accountViewModelSubscriptionSettingsGetValueGetStatusString = accountViewModelSubscriptionSettingsGetValue.getStatusString();
                    accountViewModelSubscriptionSettingsGetValueGetDateValue = accountViewModelSubscriptionSettingsGetValue.getDateValue();
                    accountViewModelSubscriptionSettingsGetValueGetShowSubscriptionBox = accountViewModelSubscriptionSettingsGetValue.getShowSubscriptionBox();
                    accountViewModelSubscriptionSettingsGetValueGetDateTitle = accountViewModelSubscriptionSettingsGetValue.getDateTitle(getRoot().getContext());
                    accountViewModelSubscriptionSettingsGetValueGetCanCancel = accountViewModelSubscriptionSettingsGetValue.getCanCancel();
                    accountViewModelSubscriptionSettingsGetValueGetOrderId = accountViewModelSubscriptionSettingsGetValue.getOrderId();
                }

                // These blocks record each boolean's outcome as a pair of bits in the local copy;
                // of them only 0x1000, purchased, is read later.
                if((dirtyFlags & 0x15L) != 0) {
                    if(accountViewModelSubscriptionSettingsGetValueGetPurchased) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(accountViewModelSubscriptionSettingsGetValueGetShowSubscriptionBox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(accountViewModelSubscriptionSettingsGetValueGetCanCancel) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // showSubscriptionBox ? View.VISIBLE : View.GONE
                subscriptionCardVisibility = accountViewModelSubscriptionSettingsGetValueGetShowSubscriptionBox ? 0 : 8;
                // canCancel ? View.VISIBLE : View.GONE
                cancelButtonVisibility = accountViewModelSubscriptionSettingsGetValueGetCanCancel ? 0 : 8;
            }

            if ((dirtyFlags & 0x16L) != 0) {
                LiveData<String> accountViewModelAccountText = null;
                if (accountViewModel != null) {
                    accountViewModelAccountText = accountViewModel.getAccountText();
                }

                // Observer slot 1 follows the current account-text LiveData the same way.
                updateLiveDataRegistration(1, accountViewModelAccountText);

                if (accountViewModelAccountText != null) {
                    accountViewModelAccountTextGetValue = accountViewModelAccountText.getValue();
                }
            }
        }

        Integer accountViewModelSubscriptionSettingsGetValueGetStatus = null;
        boolean accountViewModelSubscriptionSettingsGetValueGetStatusNotEquals2 = false;
        // Status is read only when purchased; safeUnbox maps a null status to 0, which counts as
        // not equal to 2.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (accountViewModelSubscriptionSettingsGetValue != null) {
                accountViewModelSubscriptionSettingsGetValueGetStatus = accountViewModelSubscriptionSettingsGetValue.getStatus();
            }
            accountViewModelSubscriptionSettingsGetValueGetStatusNotEquals2 = ViewDataBinding.safeUnbox(accountViewModelSubscriptionSettingsGetValueGetStatus) != 2;
        }

        // purchased ? status != 2 : false
        boolean activeSubscription = false;
        // activeSubscription is purchased and status not 2; for example, purchased with status 3
        // gives true and bit 0x100, while purchased with status 2 gives false and bit 0x80.
        if ((dirtyFlags & 0x15L) != 0) {
            activeSubscription = accountViewModelSubscriptionSettingsGetValueGetPurchased ? accountViewModelSubscriptionSettingsGetValueGetStatusNotEquals2 : false;

            if((dirtyFlags & 0x15L) != 0) {
                if(activeSubscription) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        boolean accountViewModelSubscriptionSettingsGetValueGetStatusEquals5 = false;
        // Only non-active subscriptions reach this check; for example, an unpurchased status of 5
        // sets the flag to true.
        if ((dirtyFlags & 0x80L) != 0) {
            if (accountViewModelSubscriptionSettingsGetValue != null) {
                accountViewModelSubscriptionSettingsGetValueGetStatus = accountViewModelSubscriptionSettingsGetValue.getStatus();
            }
            accountViewModelSubscriptionSettingsGetValueGetStatusEquals5 = ViewDataBinding.safeUnbox(accountViewModelSubscriptionSettingsGetValueGetStatus) == 5;
        }

        int upgradeButtonVisibility = 0;
        if ((dirtyFlags & 0x15L) != 0) {
            // Hides the upgrade button when the subscription is active or status is 5; purchased
            // with status 2 gives false here, so the button stays visible.
            boolean hideUpgradeButton = activeSubscription ? true : accountViewModelSubscriptionSettingsGetValueGetStatusEquals5;

            if((dirtyFlags & 0x15L) != 0) {
                if(hideUpgradeButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            upgradeButtonVisibility = hideUpgradeButton ? 8 : 0;
        }

        // Full refresh only: attaches the click listeners and writes the fixed texts and flags of
        // the included item, none of which depend on the variables.
        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmButton.setOnClickListener(this.setupRecoveryCallback);
            this.backButton.setOnClickListener(this.changePasswordCallback);
            TextViewBindingAdapter.setText(this.hintText, this.hintText.getResources().getString(R.string.title_status));
            this.logoutButton.setOnClickListener(this.upgradeCallback);
            this.usernameItem.setDescriptionHidden(Boolean.FALSE);
            this.usernameItem.setHeadingText(getRoot().getResources().getString(R.string.title_username));
            this.usernameItem.setSwitchHidden(Boolean.TRUE);
            this.cancelSubscriptionButton.setOnClickListener(this.cancelSubscriptionCallback);
        }
        // titleText, emailText, passwordText and privacyText receive the date title, date value,
        // order id and status string in that order, followed by the three visibilities computed
        // above.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, accountViewModelSubscriptionSettingsGetValueGetDateTitle);
            TextViewBindingAdapter.setText(this.emailText, accountViewModelSubscriptionSettingsGetValueGetDateValue);
            TextViewBindingAdapter.setText(this.passwordText, accountViewModelSubscriptionSettingsGetValueGetOrderId);
            TextViewBindingAdapter.setText(this.privacyText, accountViewModelSubscriptionSettingsGetValueGetStatusString);
            this.logoutButton.setVisibility(upgradeButtonVisibility);
            this.subscriptionCard.setVisibility(subscriptionCardVisibility);
            this.cancelSubscriptionButton.setVisibility(cancelButtonVisibility);
        }

        // The account text becomes the included item's description.
        if ((dirtyFlags & 0x16L) != 0) {
                this.usernameItem.setDescriptionText(accountViewModelAccountTextGetValue);
        }
        // Flushes the included item's pending bindings in this same pass.
        executeBindingsOn(usernameItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read at click time, so a click before setAccountActivity, or after it is
        // set to null, does nothing.
        MfaCloudAccountActivity accountActivity = mAccountActivity;
        boolean accountActivityNotNull = (accountActivity) != (null);
        switch(sourceId) {
            case 1: {
                if (accountActivityNotNull) {
                    accountActivity.onCancelSubscriptionClick();
                }
                break;
            }
            case 2: {
                if (accountActivityNotNull) {
                    accountActivity.onChangePasswordClick();
                }
                break;
            }
            case 3: {
                if (accountActivityNotNull) {
                    accountActivity.onSetupRecoveryClick();
                }
                break;
            }
            case 4: {
                if (accountActivityNotNull) {
                    accountActivity.onUpgradeClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites it with 0x10 before any
     * pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
