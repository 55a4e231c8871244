/*
 * Data binding for the backup detail screen, driven by the dirty bits in mDirtyFlags. The two
 * setters and every observed change only set bits under the object lock and schedule a pass;
 * executeBindings then takes and clears the bits, rereads only the LiveData whose bit or view
 * model changed, re-registers them, and pushes their values into the views and the four included
 * setting rows. Clicks on the buttons and rows come back through BindingClickCallback into
 * _internalCallbackOnClick, which calls the activity held in mActivity. setLifecycleOwner must be
 * called for LiveData changes to reach the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.backup.BackupViewModel;
import callback.BindingClickCallback;
import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.activities.backup.AccountBackupDetailActivity;

/**
 * Binding for the account backup detail screen. Dirty bits in mDirtyFlags: 1 last backup date, 2
 * account sync, 4 account item, 8 frequency, 16 title, 32 account sync allowed, 64 account name,
 * 128 account sync item, 256 auto-backup item, 512 auto backup on save, 1024 frequency item, 2048
 * activity, 4096 view model, 8192 full rebind.
 */
public final class AccountBackupDetailBindingImpl extends AccountBackupDetailBinding implements BindingClickCallback.ClickHandler {

    /**
     * Slot 5, the settings layout, holds four copies of view_account_backup_settings_item, bound
     * at slots 10 to 13 of the mapped array. 22 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Views with an id but no binding expression, mapped to their slot in the objects array. Slots
     * 8 and 9 are included layouts that the constructor binds by hand.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the
     * full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;

    /**
     * The number given to each callback is the case it reaches in _internalCallbackOnClick.
     */
    public final BindingClickCallback mCallback20;

    /**
     * Set on backupButton during a full rebind.
     */
    public final BindingClickCallback mCallback18;

    /**
     * Set on the auto-backup row's root view during a full rebind.
     */
    public final BindingClickCallback mCallback17;

    /**
     * Set on the frequency row's root view during a full rebind.
     */
    public final BindingClickCallback mCallback15;

    /**
     * Set on clearDataButton during a full rebind.
     */
    public final BindingClickCallback mCallback16;

    static {
        // Filled once when the class loads and shared by every instance of this binding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        // The three arrays line up by position, so layout name i is inflated into slot 10 + i with
        // layout id i.
        INCLUDES.setIncludes(5, new String[]{"view_account_backup_settings_item", "view_account_backup_settings_item", "view_account_backup_settings_item", "view_account_backup_settings_item"}, new int[]{10, 11, 12, 13}, new int[]{R.layout.view_account_backup_settings_item, R.layout.view_account_backup_settings_item, R.layout.view_account_backup_settings_item, R.layout.view_account_backup_settings_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // These slots are only handed to the parent constructor; none of these views is untagged
        // or set in executeBindings.
        sparseIntArray.put(R.id.aabd_first_divider, 8);
        VIEW_IDS.put(R.id.fss_loader, 9);
        VIEW_IDS.put(R.id.aabd_app_bar_layout, 14);
        VIEW_IDS.put(R.id.aabd_toolbar, 15);
        VIEW_IDS.put(R.id.aabd_upload_image, 16);
        VIEW_IDS.put(R.id.aabd_title, 17);
        VIEW_IDS.put(R.id.aabd_description, 18);
        VIEW_IDS.put(R.id.aabd_upload_settings, 19);
        VIEW_IDS.put(R.id.aabd_settings_title, 20);
        VIEW_IDS.put(R.id.aabd_settings_description, 21);
    }

    /**
     * mapBindings walks the inflated tree once and fills 22 slots, indexed as INCLUDES and
     * VIEW_IDS describe.
     */
    public AccountBackupDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array mapBindings returns goes straight to the private constructor, which casts each
        // slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }

    /**
     * 11 is the number of local field ids, matching cases 0 to 10 in onFieldChange. Slots 8 and 9
     * may be null; the divider and loader bindings are then passed as null.
     */
    private AccountBackupDetailBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] objects) {
        // Slots 0 to 7 appear in neither VIEW_IDS nor INCLUDES; of these, 0 and 2 are
        // ConstraintLayouts that are only untagged below, and the others become fields of the
        // parent.
        super(bindingComponent, root, 11, (AppBarLayout) objects[14], (ExportDataItemBinding) objects[13], (MaterialButton) objects[4], (ExportDataItemBinding) objects[10], (ExportDataItemBinding) objects[11], (MaterialButton) objects[6], (MaterialTextView) objects[18], (MaterialButton) objects[7], objects[8] != null ? SectionDividerBinding.bind((View) objects[8]) : null, (MaterialTextView) objects[3], (MaterialTextView) objects[21], (MaterialTextView) objects[20], (LinearLayout) objects[5], (ExportDataItemBinding) objects[12], (MaterialTextView) objects[17], (MaterialToolbar) objects[15], (MaterialTextView) objects[1], (ImageView) objects[16], (ImageView) objects[19], objects[9] != null ? FssLoaderBinding.bind((View) objects[9]) : null);
        // Registers the include as a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.accountItem);
        // Clearing the tag drops the layout tag that mapBindings used to find this view.
        this.backupButton.setTag(null);
        setContainedBinding(this.autoBackupOnSaveItem);
        setContainedBinding(this.frequencyItem);
        this.clearDataButton.setTag(null);
        this.disconnectButton.setTag(null);
        this.lastBackupDateText.setTag(null);
        this.settingsLayout.setTag(null);
        setContainedBinding(this.accountSyncItem);
        this.titleText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[2]).setTag(null);
        // Tags the root with this binding, so later lookups on the root return it.
        setRootTag(root);
        // Ids match _internalCallbackOnClick: 1 backup, 2 auto-backup toggle, 3 frequency, 4 clear
        // data, 5 disconnect.
        this.mCallback20 = new BindingClickCallback(this, 5);
        this.mCallback18 = new BindingClickCallback(this, 1);
        this.mCallback17 = new BindingClickCallback(this, 2);
        this.mCallback15 = new BindingClickCallback(this, 3);
        this.mCallback16 = new BindingClickCallback(this, 4);
        // Makes the first executeBindings set every fixed text and listener and read every
        // LiveData.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this object's bits; the includes are asked afterwards
        // in a fixed order, and the first pending one ends the check.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // An include counts as pending on its own, even with none of this binding's bits set, so a
        // change inside one row keeps the whole binding pending.
        if (this.autoBackupOnSaveItem.hasPendingBindings()) {
            return true;
        }
        if (this.frequencyItem.hasPendingBindings()) {
            return true;
        }
        if (this.accountSyncItem.hasPendingBindings()) {
            return true;
        }
        if (this.accountItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: 0x2000 falls inside every mask in executeBindings, so the other
            // bits add nothing; for example 0x2000 & 0x3001 is nonzero, so the last backup date is
            // reread.
            this.mDirtyFlags = 8192L;
        }
        // Each include gets its own full rebind, which runs when executeBindingsOn reaches it at
        // the end of this binding's next pass.
        this.autoBackupOnSaveItem.invalidateAll();
        this.frequencyItem.invalidateAll();
        this.accountSyncItem.invalidateAll();
        this.accountItem.invalidateAll();
        // Schedules the pass instead of binding now; executePendingBindings runs it at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the ids passed to updateLiveDataRegistration for the LiveData fields,
        // 0, 1, 3, 4, 5, 6 and 9; ids 2, 7, 8 and 10 belong to the includes. Returning true asks
        // for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                // The unchecked casts rely on each id being registered only with an object of its
                // own type.
                return onChangeViewModelLastBackupDate((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelAccountSync((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeAccountItem((ExportDataItemBinding) object, fieldId);
            case 3:
                return onChangeViewModelFrequency((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelAccountSyncAllowed((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelAccountName((LiveData<String>) object, fieldId);
            case 7:
                return onChangeAccountSyncItem((ExportDataItemBinding) object, fieldId);
            case 8:
                return onChangeAutoBackupOnSaveItem((ExportDataItemBinding) object, fieldId);
            case 9:
                return onChangeViewModelAutoBackupOnSave((LiveData<Boolean>) object, fieldId);
            case 10:
                return onChangeFrequencyItem((ExportDataItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The object argument is not read: the case alone tells which LiveData changed, and its value
     * is read again in executeBindings.
     */
    private boolean onChangeViewModelLastBackupDate(LiveData<String> liveData, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the field dirty. Any other id is
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bits only accumulate here; executeBindings clears all of them in one step.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelAccountSync(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Bit 4 is outside every mask in executeBindings, so it sets no view; it only makes
     * hasPendingBindings true and schedules a pass, whose executeBindingsOn lets the include bind
     * itself. Bits 128, 256 and 1024 below work the same way.
     */
    private boolean onChangeAccountItem(ExportDataItemBinding itemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelFrequency(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelAccountSyncAllowed(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelAccountName(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeAccountSyncItem(ExportDataItemBinding itemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeAutoBackupOnSaveItem(ExportDataItemBinding itemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeViewModelAutoBackupOnSave(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeFrequencyItem(ExportDataItemBinding itemBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner; without one, the registered LiveData are not observed
        // and later changes do not reach the views.
        super.setLifecycleOwner(lifecycleOwner);
        this.autoBackupOnSaveItem.setLifecycleOwner(lifecycleOwner);
        this.frequencyItem.setLifecycleOwner(lifecycleOwner);
        this.accountSyncItem.setLifecycleOwner(lifecycleOwner);
        this.accountItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setAccountBackupDetailViewModel(@Nullable BackupViewModel backupViewModel) {
        // The field is written before the bit is set, so the pass that the bit schedules reads the
        // new view model.
        this.mViewModel = backupViewModel;
        synchronized (this) {
            // 0x1000 lies in every view-model mask, so a new view model, or the same one set
            // again, rereads and re-registers all seven LiveData, dropping the observers on the
            // old ones.
            this.mDirtyFlags |= 4096L;
        }
        // Tells observers of this binding that the variable changed, before the pass is scheduled.
        notifyPropertyChanged(in.ralrinor.mfauth.BR.accountBackupDetailViewModel);
        super.requestRebind();
    }

    @Override
    public void setAccountBackupDetailActivity(@Nullable AccountBackupDetailActivity accountBackupDetailActivity) {
        this.mActivity = accountBackupDetailActivity;
        synchronized (this) {
            // 0x800 is in no mask of executeBindings: the activity is read from mActivity only
            // when a click arrives, so changing it updates no view.
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(in.ralrinor.mfauth.BR.accountBackupDetailActivity);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared in one locked step, so a change that arrives during the pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local. With a null view model every registration is replaced by null
        // and every value stays null.
        BackupViewModel viewModel = this.mViewModel;
        // These locals hold the values read in the first half, so each LiveData is read once per
        // pass however many setters use it.
        String backupButtonText;
        int accountSyncVisibility;
        String viewModelAccountNameValue;
        Boolean viewModelAutoBackupOnSaveValue;
        Boolean viewModelAccountSyncValue;
        String viewModelLastBackupDateValue;
        String viewModelFrequencyValue;
        int settingsItemVisibility;
        String viewModelTitleValue;
        // 0x327b is the union of the masks below: all view-model LiveData bits, plus 0x1000 (view
        // model) and 0x2000 (full rebind).
        if ((dirtyFlags & 0x327bL) != 0L) {
            // Each mask is one LiveData bit plus 0x3000, so that value is reread when it changed,
            // when the view model was replaced, or on a full rebind.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData<String> viewModelLastBackupDate = viewModel != null ? viewModel.getLastBackupDate() : null;
                // The registration id must match its onFieldChange case. Registering replaces any
                // earlier LiveData in that slot, and registering null drops the observer.
                updateLiveDataRegistration(0, viewModelLastBackupDate);
                viewModelLastBackupDateValue = viewModelLastBackupDate != null ? viewModelLastBackupDate.getValue() : null;
            } else {
                viewModelLastBackupDateValue = null;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData<Boolean> viewModelAccountSync = viewModel != null ? viewModel.getAccountSync() : null;
                updateLiveDataRegistration(1, viewModelAccountSync);
                viewModelAccountSyncValue = viewModelAccountSync != null ? viewModelAccountSync.getValue() : null;
            } else {
                viewModelAccountSyncValue = null;
            }
            // Example: frequencyChanged sets the frequency LiveData, onFieldChange case 3 sets bit
            // 8, and this pass sees dirtyFlags 0x8; only this branch reads a value, and the only
            // setter that runs is the frequency row's description, before the includes bind.
            if ((dirtyFlags & 0x3008L) != 0L) {
                LiveData<String> viewModelFrequency = viewModel != null ? viewModel.getFrequency() : null;
                updateLiveDataRegistration(3, viewModelFrequency);
                viewModelFrequencyValue = viewModelFrequency != null ? viewModelFrequency.getValue() : null;
            } else {
                viewModelFrequencyValue = null;
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(4, viewModelTitle);
                viewModelTitleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            } else {
                viewModelTitleValue = null;
            }
            long accountSyncAllowedFlags = dirtyFlags & 0x3020L;
            if (accountSyncAllowedFlags != 0L) {
                LiveData<Boolean> viewModelAccountSyncAllowed = viewModel != null ? viewModel.getAccountSyncAllowed() : null;
                updateLiveDataRegistration(5, viewModelAccountSyncAllowed);
                // A null or absent value unboxes to false.
                boolean viewModelAccountSyncAllowedGetValue = ViewDataBinding.safeUnbox(viewModelAccountSyncAllowed != null ? viewModelAccountSyncAllowed.getValue() : null);
                if (accountSyncAllowedFlags != 0L) {
                    dirtyFlags = viewModelAccountSyncAllowedGetValue ? dirtyFlags | 0x8000L | 0x20000L | 0x80000L : dirtyFlags | 0x4000L | 0x10000L | 0x40000L;
                }
                // When sync is allowed, the button shows action_sync_now, the account sync item is
                // shown (0, VISIBLE), and the auto-backup and frequency items are gone (8, GONE).
                // Otherwise the reverse holds.
                backupButtonText = this.backupButton.getResources().getString(viewModelAccountSyncAllowedGetValue ? R.string.action_sync_now : R.string.action_backup_now);
                accountSyncVisibility = viewModelAccountSyncAllowedGetValue ? 0 : 8;
                settingsItemVisibility = viewModelAccountSyncAllowedGetValue ? 8 : 0;
            } else {
                // These defaults are never applied: the button text and visibility setters below
                // check the same 0x3020 bits.
                backupButtonText = null;
                accountSyncVisibility = 0;
                settingsItemVisibility = 0;
            }
            // Example: after setAccountBackupDetailViewModel, dirtyFlags holds 0x1000, so every
            // branch here runs, this one included, and each value is set again; the fixed-text
            // block, which needs 0x2000, is skipped.
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData<String> viewModelAccountName = viewModel != null ? viewModel.getAccountName() : null;
                updateLiveDataRegistration(6, viewModelAccountName);
                viewModelAccountNameValue = viewModelAccountName != null ? viewModelAccountName.getValue() : null;
            } else {
                viewModelAccountNameValue = null;
            }
            // Id 9 must match onFieldChange case 9; ids 7 and 8 there belong to includes.
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData<Boolean> viewModelAutoBackupOnSave = viewModel != null ? viewModel.getAutoBackupOnSave() : null;
                updateLiveDataRegistration(9, viewModelAutoBackupOnSave);
                viewModelAutoBackupOnSaveValue = viewModelAutoBackupOnSave != null ? viewModelAutoBackupOnSave.getValue() : null;
            } else {
                viewModelAutoBackupOnSaveValue = null;
            }
        } else {
            // These are placeholders only. Every setter that uses them is guarded by a mask
            // contained in 0x327b, so none of them reaches a view.
            viewModelAutoBackupOnSaveValue = null;
            viewModelFrequencyValue = null;
            viewModelLastBackupDateValue = null;
            viewModelTitleValue = null;
            backupButtonText = null;
            viewModelAccountNameValue = null;
            viewModelAccountSyncValue = null;
            settingsItemVisibility = 0;
            accountSyncVisibility = 0;
        }
        // 0x2000 is set by invalidateAll, so the fixed texts and listeners are bound on a full rebind
        if ((dirtyFlags & 0x2000L) != 0L) {
            // The account and frequency rows get only a heading here; their description text comes
            // from the view model below.
            this.accountItem.setDescriptionHidden(false);
            this.accountItem.setHeadingText(getRoot().getResources().getString(R.string.title_backup_account));
            // The account and frequency rows show a description and no switch.
            this.accountItem.setSwitchEnabled(false);
            this.accountItem.setSwitchHidden(true);
            // Listeners are set only on a full rebind, because the callback objects never change.
            this.backupButton.setOnClickListener(this.mCallback18);
            // The whole row is the click target, because the listener is set on the include's root
            // view.
            this.autoBackupOnSaveItem.getRoot().setOnClickListener(this.mCallback17);
            this.autoBackupOnSaveItem.setDescriptionHidden(false);
            this.autoBackupOnSaveItem.setDescriptionText(getRoot().getResources().getString(R.string.auto_backup_on_save_description));
            this.autoBackupOnSaveItem.setHeadingText(getRoot().getResources().getString(R.string.title_auto_backup_on_save));
            // The auto-backup and account sync rows keep their switch visible; its state comes
            // from LiveData below.
            this.autoBackupOnSaveItem.setSwitchHidden(false);
            this.frequencyItem.getRoot().setOnClickListener(this.mCallback15);
            this.frequencyItem.setDescriptionHidden(false);
            this.frequencyItem.setHeadingText(getRoot().getResources().getString(R.string.title_backup_frequency));
            this.frequencyItem.setSwitchEnabled(false);
            this.frequencyItem.setSwitchHidden(true);
            this.clearDataButton.setOnClickListener(this.mCallback16);
            this.disconnectButton.setOnClickListener(this.mCallback20);
            this.accountSyncItem.setDescriptionHidden(false);
            this.accountSyncItem.setDescriptionText(getRoot().getResources().getString(R.string.desc_account_sync));
            this.accountSyncItem.setHeadingText(getRoot().getResources().getString(R.string.title_account_sync));
            this.accountSyncItem.setSwitchHidden(false);
        }
        // Each setter runs only when its LiveData, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x3040L) != 0L) {
            // Receives null when the view model is null or the name LiveData holds no value.
            this.accountItem.setDescriptionText(viewModelAccountNameValue);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so repeated passes do not reset it.
            TextViewBindingAdapter.setText(this.backupButton, backupButtonText);
            this.autoBackupOnSaveItem.getRoot().setVisibility(settingsItemVisibility);
            this.frequencyItem.getRoot().setVisibility(settingsItemVisibility);
            this.accountSyncItem.getRoot().setVisibility(accountSyncVisibility);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            // This may pass null when the LiveData holds no value.
            this.autoBackupOnSaveItem.setSwitchEnabled(viewModelAutoBackupOnSaveValue);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            this.frequencyItem.setDescriptionText(viewModelFrequencyValue);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(this.lastBackupDateText, viewModelLastBackupDateValue);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.accountSyncItem.setSwitchEnabled(viewModelAccountSyncValue);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        // Includes run last, after their properties were set above, so they bind the new values in
        // this same pass.
        executeBindingsOn(this.autoBackupOnSaveItem);
        executeBindingsOn(this.frequencyItem);
        executeBindingsOn(this.accountSyncItem);
        executeBindingsOn(this.accountItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // mActivity is read once into a local in every case; with no activity set, the
                // click is dropped.
                AccountBackupDetailActivity activity = this.mActivity;
                if (activity != null) {
                    activity.createBackup();
                }
                return;
            }
            case 2: {
                AccountBackupDetailActivity activity = this.mActivity;
                if (activity != null) {
                    activity.updateAutoBackupOnSave();
                }
                return;
            }
            case 3: {
                AccountBackupDetailActivity activity = this.mActivity;
                if (activity != null) {
                    activity.updateFrequency();
                }
                return;
            }
            case 4: {
                AccountBackupDetailActivity activity = this.mActivity;
                if (activity != null) {
                    activity.clearData();
                }
                return;
            }
            case 5: {
                AccountBackupDetailActivity activity = this.mActivity;
                if (activity != null) {
                    activity.disconnect();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids leave this binding unchanged and return false, telling the caller
        // the layout has no such variable; a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (in.ralrinor.mfauth.BR.accountBackupDetailViewModel == variableId) {
            setAccountBackupDetailViewModel((BackupViewModel) variable);
        } else if (in.ralrinor.mfauth.BR.accountBackupDetailActivity == variableId) {
            setAccountBackupDetailActivity((AccountBackupDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
