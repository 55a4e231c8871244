/*
 * Binds the settings screen. The constructor maps a root layout holding 31 included heading and
 * switch-item views. A full rebind writes fixed titles and click listeners, and later passes keep
 * each item's description, switch state and visibility in step with LiveData values read from a
 * SettingsViewModel. All work is driven by dirty bits in mDirtyFlags: onFieldChange sets bits 0 to
 * 29 when a registered LiveData changes, setSettingsFragment sets bit 30, setSettingViewModel sets
 * bit 31 and invalidateAll sets bit 32. executeBindings snapshots and clears those bits,
 * recomputes only the groups whose mask meets the snapshot, writes the results and then runs each
 * included binding. Clicks flow through 26 BindingClickCallback instances into
 * _internalCallbackOnClick, which forwards to the SettingsFragment or the view model by a fixed
 * id.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import callback.BindingClickCallback;
import app.settings.SettingsViewModel;
import app.util.SettingItemBindingHelper;
import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.activities.home.ui.settings.SettingsFragment;

public final class SettingsFragmentBindingImpl extends FragmentSettingsBinding implements BindingClickCallback.ClickHandler
{
    /**
     * Slot plan handed to mapBindings: 36 slots in all, and the view in slot 1 holds 31 included
     * layouts. The three parallel arrays give, position by position, each include's layout name,
     * its slot (5 to 35) and its layout resource. A slot number here must match the cast in the
     * private constructor, or that cast fails.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pending-change bits, read and written only inside synchronized (this). Bits 0 to 29 follow
     * the LiveData local ids, bit 30 marks the fragment, bit 31 the view model and bit 32 a full
     * rebind. For example, invalidateAll stores 4294967296, which is 1 << 32.
     */
    public long mDirtyFlags;
    /**
     * Included heading bindings come from slots 5, 7, 17, 24 and 30, and every other included item
     * comes from a switch-item slot. Each is cast from the mapped array once in the private
     * constructor and never replaced.
     */
    public final HeadingBinding accountHeading;
    public final HeadingBinding securityHeading;
    /**
     * Shown only while the password-security value is true, like pinKeyboardItem. Its description
     * is the auto-lock time string from the view model.
     */
    public final SettingsItemBinding autoLockItem;
    public final HeadingBinding toolsHeading;
    /**
     * Export, import, backups and the web item form a group of rows with hidden switches and
     * hidden descriptions, each with its own click id.
     */
    public final SettingsItemBinding exportItem;
    public final SettingsItemBinding importItem;
    public final SettingsItemBinding backupsItem;
    /**
     * The only row whose premium flag is bound; the flag comes from getShowPremiumBadge and is
     * null when no view model is set.
     */
    public final SettingsItemBinding mfaWebItem;
    public final HeadingBinding othersHeading;
    /**
     * Unlike the other rows, both its heading and its description come from the view model
     * (account title and account text). It has no fixed title.
     */
    public final SettingsItemBinding accountItem;
    public final SettingsItemBinding howToSetupItem;
    public final SettingsItemBinding privacyPolicyItem;
    public final SettingsItemBinding aboutItem;
    public final SettingsItemBinding contactUsItem;
    public final SettingsItemBinding rateUsItem;
    public final HeadingBinding personalizationHeading;
    /**
     * Theme, language, digit grouping and account design rows show their current choice as
     * description text from string LiveData; their switches are hidden.
     */
    public final SettingsItemBinding themeItem;
    public final SettingsItemBinding languageItem;
    public final SettingsItemBinding digitGroupingItem;
    public final SettingsItemBinding accountDesignItem;
    /**
     * Shown only while the tap-to-reveal value is true. Its description is the reveal-time string.
     */
    public final SettingsItemBinding tapToRevealTimeItem;
    /**
     * Each callback pairs this binding with a fixed id from 1 to 26, used once each. The id
     * selects the branch in _internalCallbackOnClick, so changing an id here without changing that
     * switch sends the click to a different action.
     */
    public final BindingClickCallback privacyPolicyClick;
    public final BindingClickCallback screenSecurityClick;
    public final BindingClickCallback rateUsClick;
    public final BindingClickCallback encryptionPasswordClick;
    public final BindingClickCallback aboutClick;
    public final BindingClickCallback accountDesignClick;
    public final BindingClickCallback timeSyncClick;
    public final BindingClickCallback tapToRevealClick;
    public final BindingClickCallback digitGroupingClick;
    public final BindingClickCallback tapToRevealTimeClick;
    public final BindingClickCallback howToSetupClick;
    public final BindingClickCallback languageClick;
    public final BindingClickCallback backupsClick;
    public final BindingClickCallback copyTokensClick;
    public final BindingClickCallback pinKeyboardClick;
    public final BindingClickCallback themeClick;
    public final BindingClickCallback codeExpiringClick;
    public final BindingClickCallback mfaWebClick;
    public final BindingClickCallback accountAuthClick;
    public final BindingClickCallback biometricClick;
    public final BindingClickCallback exportClick;
    public final BindingClickCallback contactUsClick;
    public final BindingClickCallback passwordReminderClick;
    public final BindingClickCallback accountNameClick;
    public final BindingClickCallback importClick;
    public final BindingClickCallback autoLockClick;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(36)).setIncludes(1, new String[] { "view_setting_section_heading", "view_settings_item_with_switch", "view_setting_section_heading", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_setting_section_heading", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_setting_section_heading", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_setting_section_heading", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch", "view_settings_item_with_switch" }, new int[] { 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35 }, new int[] { R.layout.view_setting_section_heading, R.layout.view_settings_item_with_switch, R.layout.view_setting_section_heading, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_setting_section_heading, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_setting_section_heading, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_setting_section_heading, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch });
    }
    
    /**
     * Maps the inflated view tree into the 36 slots using sIncludes, with no views looked up by
     * id, and hands the filled array to the private constructor.
     */
    public SettingsFragmentBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, SettingsFragmentBindingImpl.sIncludes, (SparseIntArray)null));
    }
    
    /**
     * Assigns each slot to a field, registers every include as contained, builds the click
     * callbacks and ends by requesting a full first bind. Nothing is written to the views until
     * executeBindings runs.
     */
    private SettingsFragmentBindingImpl(final DataBindingComponent loader, final View view, final Object[] array) {
        // 30 is the number of local observable ids, matching ids 0 to 29 in onFieldChange. The ten
        // switch items passed up are held by the superclass and registered just below.
        super(loader, view, 30, (SettingsItemBinding)array[20], (SettingsItemBinding)array[13], (SettingsItemBinding)array[12], (SettingsItemBinding)array[23], (SettingsItemBinding)array[19], (SettingsItemBinding)array[18], (SettingsItemBinding)array[14], (SettingsItemBinding)array[15], (SettingsItemBinding)array[29], (SettingsItemBinding)array[22]);
        // Marks every bit dirty for the rest of construction; invalidateAll at the end replaces
        // this with the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // Registers the included binding as contained in this one, so it is handled as a child of
        // this binding rather than as its own root.
        this.setContainedBinding((ViewDataBinding)this.biometricItem);
        this.setContainedBinding((ViewDataBinding)this.copyTokensItem);
        this.setContainedBinding((ViewDataBinding)this.showAccountNameItem);
        this.setContainedBinding((ViewDataBinding)this.passwordReminderItem);
        this.setContainedBinding((ViewDataBinding)this.encryptionPasswordItem);
        this.setContainedBinding((ViewDataBinding)this.screenSecurityItem);
        this.setContainedBinding((ViewDataBinding)this.codeExpiringItem);
        this.setContainedBinding((ViewDataBinding)this.tapToRevealItem);
        this.setContainedBinding((ViewDataBinding)this.timeSyncItem);
        this.setContainedBinding((ViewDataBinding)this.pinKeyboardItem);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        ((LinearLayout)array[1]).setTag((Object)null);
        // The slot numbers below are fixed: accountHeading is slot 5 and accountItem slot 6, so
        // the account section comes first inside the container.
        this.accountHeading = (HeadingBinding)array[5];
        this.setContainedBinding((ViewDataBinding)this.accountHeading);
        this.securityHeading = (HeadingBinding)array[17];
        this.setContainedBinding((ViewDataBinding)this.securityHeading);
        this.autoLockItem = (SettingsItemBinding)array[21];
        this.setContainedBinding((ViewDataBinding)this.autoLockItem);
        // Section dividers in slots 2, 3 and 4 get a binding only when their slot is filled. The
        // result is not kept, so dividers take no part in later passes.
        if (array[3] != null) {
            SectionDividerBinding.bind((View)array[3]);
        }
        // The tools section (heading slot 24, rows 25 to 28) follows the security heading in slot
        // 17.
        this.toolsHeading = (HeadingBinding)array[24];
        this.setContainedBinding((ViewDataBinding)this.toolsHeading);
        this.exportItem = (SettingsItemBinding)array[25];
        this.setContainedBinding((ViewDataBinding)this.exportItem);
        this.importItem = (SettingsItemBinding)array[26];
        this.setContainedBinding((ViewDataBinding)this.importItem);
        this.backupsItem = (SettingsItemBinding)array[27];
        this.setContainedBinding((ViewDataBinding)this.backupsItem);
        this.mfaWebItem = (SettingsItemBinding)array[28];
        this.setContainedBinding((ViewDataBinding)this.mfaWebItem);
        if (array[4] != null) {
            SectionDividerBinding.bind((View)array[4]);
        }
        // The others section uses heading slot 30 and rows 31 to 35.
        this.othersHeading = (HeadingBinding)array[30];
        this.setContainedBinding((ViewDataBinding)this.othersHeading);
        this.accountItem = (SettingsItemBinding)array[6];
        this.setContainedBinding((ViewDataBinding)this.accountItem);
        this.howToSetupItem = (SettingsItemBinding)array[31];
        this.setContainedBinding((ViewDataBinding)this.howToSetupItem);
        this.privacyPolicyItem = (SettingsItemBinding)array[32];
        this.setContainedBinding((ViewDataBinding)this.privacyPolicyItem);
        this.aboutItem = (SettingsItemBinding)array[33];
        this.setContainedBinding((ViewDataBinding)this.aboutItem);
        this.contactUsItem = (SettingsItemBinding)array[34];
        this.setContainedBinding((ViewDataBinding)this.contactUsItem);
        this.rateUsItem = (SettingsItemBinding)array[35];
        this.setContainedBinding((ViewDataBinding)this.rateUsItem);
        // The personalization section uses heading slot 7 and rows 8 to 11, and the reveal-time
        // row sits in slot 16.
        this.personalizationHeading = (HeadingBinding)array[7];
        this.setContainedBinding((ViewDataBinding)this.personalizationHeading);
        this.themeItem = (SettingsItemBinding)array[8];
        this.setContainedBinding((ViewDataBinding)this.themeItem);
        this.languageItem = (SettingsItemBinding)array[9];
        this.setContainedBinding((ViewDataBinding)this.languageItem);
        this.digitGroupingItem = (SettingsItemBinding)array[10];
        this.setContainedBinding((ViewDataBinding)this.digitGroupingItem);
        this.accountDesignItem = (SettingsItemBinding)array[11];
        this.setContainedBinding((ViewDataBinding)this.accountDesignItem);
        this.tapToRevealTimeItem = (SettingsItemBinding)array[16];
        this.setContainedBinding((ViewDataBinding)this.tapToRevealTimeItem);
        if (array[2] != null) {
            SectionDividerBinding.bind((View)array[2]);
        }
        // Tags the root view with this binding so the binding can later be found from the view.
        this.setRootTag(view);
        // Ids 6, 7, 8, 9 and 16 are dispatched to the view model. All other ids go to the
        // fragment.
        this.privacyPolicyClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 23);
        this.screenSecurityClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 11);
        this.rateUsClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 26);
        this.encryptionPasswordClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 12);
        this.aboutClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 24);
        this.accountDesignClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 5);
        this.timeSyncClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 21);
        this.tapToRevealClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 9);
        this.digitGroupingClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 4);
        this.tapToRevealTimeClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 10);
        this.howToSetupClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 22);
        this.languageClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 3);
        this.backupsClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 19);
        this.copyTokensClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 7);
        this.pinKeyboardClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 15);
        this.themeClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 2);
        this.codeExpiringClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 8);
        this.mfaWebClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 20);
        this.accountAuthClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 1);
        this.biometricClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 13);
        this.exportClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 17);
        this.contactUsClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 25);
        this.passwordReminderClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 16);
        this.accountNameClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 6);
        this.importClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 18);
        this.autoLockClick = new BindingClickCallback((BindingClickCallback.ClickHandler)this, 14);
        // Sets only the full-rebind bit and schedules the first executeBindings, which installs
        // listeners, titles and the first LiveData values.
        this.invalidateAll();
    }
    
    /**
     * Routes a click by the id its callback was built with. Each branch reads settingsFragment or
     * settingViewModel when the click happens, so a target set after binding is still reached. A
     * null target makes the click do nothing, and an id with no case is ignored. Example: tapping
     * the rate row fires rateUsClick, built with id 26, which ends in openRateUs.
     */
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // Starts true and is cleared only when the target read in a branch is null. Every branch
        // that clears it also ends the switch, so no other branch sees the cleared value.
        boolean b2 = true;
        switch (n) {
            // Ids 22 to 26 open the how-to, privacy, about, contact and rate actions on the
            // fragment. None of them takes the clicked view.
            case 23: {
                final SettingsFragment fragment = this.settingsFragment;
                if (fragment == null) {
                    b2 = false;
                }
                if (b2) {
                    fragment.openPrivacyPolicy();
                    break;
                }
                break;
            }
            case 26: {
                final SettingsFragment fragment2 = this.settingsFragment;
                if (fragment2 != null) {
                    fragment2.openRateUs();
                    break;
                }
                break;
            }
            case 25: {
                final SettingsFragment fragment3 = this.settingsFragment;
                if (fragment3 != null) {
                    fragment3.openContactUs();
                    break;
                }
                break;
            }
            case 24: {
                final SettingsFragment fragment4 = this.settingsFragment;
                if (fragment4 != null) {
                    fragment4.openAboutUs();
                    break;
                }
                break;
            }
            case 22: {
                final SettingsFragment fragment5 = this.settingsFragment;
                if (fragment5 != null) {
                    fragment5.openHowToSetup();
                    break;
                }
                break;
            }
            case 21: {
                final SettingsFragment fragment6 = this.settingsFragment;
                if (fragment6 != null) {
                    // Toggle handlers on the fragment (time sync, pin keyboard, biometric,
                    // password, screen security) receive the clicked row's root view. Navigation
                    // handlers take no argument.
                    fragment6.toggleTimeSync(view);
                    break;
                }
                break;
            }
            // Ids 17 to 20 run the export, import, backups and web actions on the fragment.
            case 20: {
                final SettingsFragment fragment7 = this.settingsFragment;
                if (fragment7 != null) {
                    fragment7.manageMfaWeb();
                    break;
                }
                break;
            }
            case 19: {
                final SettingsFragment fragment8 = this.settingsFragment;
                if (fragment8 != null) {
                    fragment8.manageBackups();
                    break;
                }
                break;
            }
            case 18: {
                final SettingsFragment fragment9 = this.settingsFragment;
                if (fragment9 != null) {
                    fragment9.importData();
                    break;
                }
                break;
            }
            case 17: {
                final SettingsFragment fragment10 = this.settingsFragment;
                if (fragment10 != null) {
                    fragment10.exportData();
                    break;
                }
                break;
            }
            // Ids 16, 9, 8, 7 and 6 all call the same viewModel.toggleView. The view model gets no
            // id, only the clicked row's root view, which is where each listener was set.
            case 16: {
                final SettingsViewModel viewModel = this.settingViewModel;
                if (viewModel == null) {
                    b2 = false;
                }
                if (b2) {
                    viewModel.toggleView(view);
                    break;
                }
                break;
            }
            case 15: {
                final SettingsFragment fragment11 = this.settingsFragment;
                if (fragment11 != null) {
                    fragment11.toggleUsePinKeyboard(view);
                    break;
                }
                break;
            }
            case 14: {
                final SettingsFragment fragment12 = this.settingsFragment;
                if (fragment12 != null) {
                    // The auto-lock row shows no switch; its click goes to a fragment method that
                    // takes no view.
                    fragment12.autoLockOnMinimizeTimeClick();
                    break;
                }
                break;
            }
            case 13: {
                final SettingsFragment fragment13 = this.settingsFragment;
                if (fragment13 != null) {
                    fragment13.toggleBiometricSecurity(view);
                    break;
                }
                break;
            }
            case 12: {
                final SettingsFragment fragment14 = this.settingsFragment;
                if (fragment14 != null) {
                    fragment14.togglePasswordSecurity(view);
                    break;
                }
                break;
            }
            case 11: {
                final SettingsFragment fragment15 = this.settingsFragment;
                if (fragment15 != null) {
                    fragment15.toggleScreenSecurity(view);
                    break;
                }
                break;
            }
            case 10: {
                // Id 10, the reveal-time row, can be clicked only while that row is visible, that
                // is while tap to reveal is on.
                final SettingsFragment fragment16 = this.settingsFragment;
                if (fragment16 != null) {
                    fragment16.onTapToRevealTimeClick();
                    break;
                }
                break;
            }
            case 9: {
                final SettingsViewModel viewModel2 = this.settingViewModel;
                if (viewModel2 == null) {
                    b2 = false;
                }
                if (b2) {
                    viewModel2.toggleView(view);
                    break;
                }
                break;
            }
            case 8: {
                final SettingsViewModel viewModel3 = this.settingViewModel;
                if (viewModel3 == null) {
                    b2 = false;
                }
                if (b2) {
                    viewModel3.toggleView(view);
                    break;
                }
                break;
            }
            case 7: {
                final SettingsViewModel viewModel4 = this.settingViewModel;
                if (viewModel4 == null) {
                    b2 = false;
                }
                if (b2) {
                    viewModel4.toggleView(view);
                    break;
                }
                break;
            }
            case 6: {
                final SettingsViewModel viewModel5 = this.settingViewModel;
                if (viewModel5 == null) {
                    b2 = false;
                }
                if (b2) {
                    viewModel5.toggleView(view);
                    break;
                }
                break;
            }
            // Ids 1 to 5 handle the account row and the four personalization rows on the fragment.
            case 5: {
                final SettingsFragment fragment17 = this.settingsFragment;
                if (fragment17 != null) {
                    fragment17.onAccountDesignClick();
                    break;
                }
                break;
            }
            case 4: {
                final SettingsFragment fragment18 = this.settingsFragment;
                if (fragment18 != null) {
                    fragment18.onDigitGroupModeClick();
                    break;
                }
                break;
            }
            case 3: {
                final SettingsFragment fragment19 = this.settingsFragment;
                if (fragment19 != null) {
                    fragment19.onLanguageClick();
                    break;
                }
                break;
            }
            case 2: {
                final SettingsFragment fragment20 = this.settingsFragment;
                if (fragment20 != null) {
                    fragment20.onThemeClick();
                    break;
                }
                break;
            }
            case 1: {
                final SettingsFragment fragment21 = this.settingsFragment;
                if (fragment21 != null) {
                    fragment21.onAccountAuthClick();
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Applies pending changes in stages: snapshot and clear the bits, recompute each dirty
     * LiveData group, write the static setup on a full rebind, write the recomputed values, then
     * run every include. Each group mask is its LiveData bit plus bit 31 and bit 32. A new view
     * model therefore re-reads every LiveData without repeating the static setup.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives while this
        // method runs sets a fresh bit and is handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every group in this pass uses the same view model even if the field is
        // replaced meanwhile.
        final SettingsViewModel viewModel = this.settingViewModel;
        // These two get defaults here because their groups assign them only on some paths; 0 is
        // View.VISIBLE.
        Boolean premiumBadgeValue = null;
        int pinAndAutoLockVisibility = 0;
        String biometricText;
        int passwordReminderVisibility;
        String digitGroupModeValue;
        String accountDesignValue;
        String accountTextValue;
        String themeValue;
        Boolean usePinKeyboardValue;
        String tapToRevealText;
        Boolean tapToRevealValue;
        String accountTitleValue;
        Boolean biometricValue;
        Boolean codeExpiringValue;
        String tapToRevealTimeValue;
        String languageValue;
        String codeExpiringText;
        String autoLockTimeValue;
        Boolean timeSyncValue;
        Boolean passwordReminderValue;
        Boolean displayAccountNameValue;
        String displayAccountNameText;
        int tapToRevealTimeVisibility;
        Boolean copyTokensValue;
        String copyTokensText;
        Boolean screenSecurityValue;
        String screenSecurityText;
        Boolean passwordSecurityValue;
        String passwordSecurityText;
        int passwordSecurityVisibility;
        // 0x1bbf96bc6 is the union of every group mask below. If none of its bits is set, the else
        // branch sets neutral defaults and no write block runs.
        if ((0x1bbf96bc6L & dirtyFlags) != 0L) {
            // Group for LiveData id 1, biometric security. The mask 0x180000002 is bit 1 plus bits
            // 31 and 32.
            final long biometricFlags = dirtyFlags & 0x180000002L;
            if (biometricFlags != 0L) {
                LiveData<Boolean> biometricSecurity;
                if (viewModel != null) {
                    biometricSecurity = viewModel.getBiometricSecurity();
                } else {
                    biometricSecurity = null;
                }
                // Registers or refreshes the observer under local id 1 so a later change calls
                // onFieldChange(1, ...). With no view model a null LiveData is passed, which drops
                // any earlier registration for that id.
                this.updateLiveDataRegistration(1, biometricSecurity);
                if (biometricSecurity != null) {
                    biometricValue = biometricSecurity.getValue();
                } else {
                    biometricValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value reads as off.
                final boolean enabled = ViewDataBinding.safeUnbox(biometricValue);
                if (biometricFlags != 0L) {
                    long withState;
                    long withText;
                    if (enabled) {
                        // Bits 41 or 42 and 47 or 48 are added only to the local copy. mDirtyFlags
                        // was already cleared, so these bits last just for this call.
                        withState = dirtyFlags | 0x40000000000L;
                        withText = 281474976710656L;
                    } else {
                        withState = dirtyFlags | 0x20000000000L;
                        withText = 140737488355328L;
                    }
                    dirtyFlags = withState | withText;
                }
                // The yes and no labels come from the root view's resources, so they follow the
                // current configuration.
                final Resources resources = this.getRoot().getResources();
                biometricText = enabled ? resources.getString(R.string.action_yes)
                        : resources.getString(R.string.action_no);
                // The password reminder row is shown only while biometrics are on: false gives 8
                // (View.GONE) and true gives 0.
                if (!enabled) {
                    passwordReminderVisibility = 8;
                } else {
                    passwordReminderVisibility = 0;
                }
            } else {
                // When a group is clean, its values stay null or default and are not written,
                // because the matching write block tests the same mask.
                biometricValue = null;
                biometricText = null;
                passwordReminderVisibility = 0;
            }
            // Group for id 2, account-name display. It follows the same yes/no pattern with no
            // visibility effect.
            final long accountNameFlags = dirtyFlags & 0x180000004L;
            if (accountNameFlags != 0L) {
                LiveData<Boolean> displayAccountName;
                if (viewModel != null) {
                    displayAccountName = viewModel.getDisplayAccountName();
                } else {
                    displayAccountName = null;
                }
                this.updateLiveDataRegistration(2, displayAccountName);
                if (displayAccountName != null) {
                    displayAccountNameValue = displayAccountName.getValue();
                } else {
                    displayAccountNameValue = null;
                }
                final boolean enabled = ViewDataBinding.safeUnbox(displayAccountNameValue);
                if (accountNameFlags != 0L) {
                    // Adds bit 54 or 53 to the local copy only.
                    dirtyFlags |= enabled ? 18014398509481984L : 9007199254740992L;
                }
                displayAccountNameText = enabled ? this.getRoot().getResources().getString(R.string.action_yes)
                        : this.getRoot().getResources().getString(R.string.action_no);
            } else {
                displayAccountNameValue = null;
                displayAccountNameText = null;
            }
            // String groups (ids 6, 7, 9, 13, 19, 21, 22 and 24) pass the LiveData value straight
            // through, null included, to a description or heading setter.
            if ((dirtyFlags & 0x180000040L) != 0L) {
                LiveData<String> digitGroupMode;
                if (viewModel != null) {
                    digitGroupMode = viewModel.getDigitGroupMode();
                } else {
                    digitGroupMode = null;
                }
                this.updateLiveDataRegistration(6, digitGroupMode);
                if (digitGroupMode != null) {
                    digitGroupModeValue = digitGroupMode.getValue();
                } else {
                    digitGroupModeValue = null;
                }
            } else {
                digitGroupModeValue = null;
            }
            // Group for id 7, account design; the value becomes the account design row's
            // description.
            if ((dirtyFlags & 0x180000080L) != 0L) {
                LiveData<String> accountDesign;
                if (viewModel != null) {
                    accountDesign = viewModel.getAccountDesign();
                } else {
                    accountDesign = null;
                }
                this.updateLiveDataRegistration(7, accountDesign);
                if (accountDesign != null) {
                    accountDesignValue = accountDesign.getValue();
                } else {
                    accountDesignValue = null;
                }
            } else {
                accountDesignValue = null;
            }
            // Group for id 8, copy tokens on tap. Its value becomes the switch state, and the
            // yes/no label becomes the description.
            final long copyTokensFlags = dirtyFlags & 0x180000100L;
            if (copyTokensFlags != 0L) {
                LiveData<Boolean> copyTokensOnTap;
                if (viewModel != null) {
                    copyTokensOnTap = viewModel.getCopyTokensOnTap();
                } else {
                    copyTokensOnTap = null;
                }
                this.updateLiveDataRegistration(8, copyTokensOnTap);
                if (copyTokensOnTap != null) {
                    copyTokensValue = copyTokensOnTap.getValue();
                } else {
                    copyTokensValue = null;
                }
                final boolean enabled = ViewDataBinding.safeUnbox(copyTokensValue);
                if (copyTokensFlags != 0L) {
                    // Adds bit 52 or 51 to the local copy only.
                    dirtyFlags |= enabled ? 4503599627370496L : 2251799813685248L;
                }
                Resources resources;
                int textId;
                if (enabled) {
                    resources = this.getRoot().getResources();
                    textId = R.string.action_yes;
                } else {
                    resources = this.getRoot().getResources();
                    textId = R.string.action_no;
                }
                copyTokensText = resources.getString(textId);
            } else {
                copyTokensValue = null;
                copyTokensText = null;
            }
            // Group for id 9, account text, shown as the account row's description.
            if ((dirtyFlags & 0x180000200L) != 0L) {
                LiveData<String> accountText;
                if (viewModel != null) {
                    accountText = viewModel.getAccountText();
                } else {
                    accountText = null;
                }
                this.updateLiveDataRegistration(9, accountText);
                if (accountText != null) {
                    accountTextValue = accountText.getValue();
                } else {
                    accountTextValue = null;
                }
            } else {
                accountTextValue = null;
            }
            // Group for id 11. It sets only whether the encryption password row is visible; the
            // unboxed Boolean is not kept.
            final long passwordVisibleFlags = dirtyFlags & 0x180000800L;
            if (passwordVisibleFlags != 0L) {
                LiveData<Boolean> passwordSecurityVisible;
                if (viewModel != null) {
                    passwordSecurityVisible = viewModel.getPasswordSecurityVisible();
                } else {
                    passwordSecurityVisible = null;
                }
                this.updateLiveDataRegistration(11, passwordSecurityVisible);
                // A null LiveData and a null value both unbox to false, which hides the row.
                final boolean visible = ViewDataBinding.safeUnbox(passwordSecurityVisible != null
                        ? passwordSecurityVisible.getValue() : null);
                if (passwordVisibleFlags != 0L) {
                    // Adds bit 38 or 37 to the local copy only.
                    dirtyFlags |= visible ? 274877906944L : 137438953472L;
                }
                if (!visible) {
                    passwordSecurityVisibility = 8;
                } else {
                    passwordSecurityVisibility = 0;
                }
            } else {
                passwordSecurityVisibility = 0;
            }
            // Group for id 13, theme; the value is the theme row's description.
            if ((dirtyFlags & 0x180002000L) != 0L) {
                LiveData<String> theme;
                if (viewModel != null) {
                    theme = viewModel.getTheme();
                } else {
                    theme = null;
                }
                this.updateLiveDataRegistration(13, theme);
                if (theme != null) {
                    themeValue = theme.getValue();
                } else {
                    themeValue = null;
                }
            } else {
                themeValue = null;
            }
            // Group for id 14, pin keyboard. It feeds only the switch state, since the row's
            // description is fixed text.
            if ((dirtyFlags & 0x180004000L) != 0L) {
                LiveData<Boolean> usePinKeyboard;
                if (viewModel != null) {
                    usePinKeyboard = viewModel.getUsePinKeyboard();
                } else {
                    usePinKeyboard = null;
                }
                this.updateLiveDataRegistration(14, usePinKeyboard);
                if (usePinKeyboard != null) {
                    usePinKeyboardValue = usePinKeyboard.getValue();
                } else {
                    usePinKeyboardValue = null;
                }
            } else {
                usePinKeyboardValue = null;
            }
            // Group for id 16, tap to reveal. It also decides whether the reveal-time row is
            // shown.
            final long tapToRevealFlags = dirtyFlags & 0x180010000L;
            if (tapToRevealFlags != 0L) {
                LiveData<Boolean> tapToReveal;
                if (viewModel != null) {
                    tapToReveal = viewModel.getTapToReveal();
                } else {
                    tapToReveal = null;
                }
                this.updateLiveDataRegistration(16, tapToReveal);
                if (tapToReveal != null) {
                    tapToRevealValue = tapToReveal.getValue();
                } else {
                    tapToRevealValue = null;
                }
                final boolean enabled = ViewDataBinding.safeUnbox(tapToRevealValue);
                if (tapToRevealFlags != 0L) {
                    long withState;
                    long withText;
                    if (enabled) {
                        // Adds bit 44 or 43 and bit 50 or 49 to the local copy only.
                        withState = dirtyFlags | 0x100000000000L;
                        withText = 1125899906842624L;
                    } else {
                        withState = dirtyFlags | 0x80000000000L;
                        withText = 562949953421312L;
                    }
                    dirtyFlags = withState | withText;
                }
                // Example: the value false gives 8 here, so tapToRevealTimeItem is hidden and the
                // description reads the no label; true gives 0 and the yes label.
                tapToRevealTimeVisibility = enabled ? 0 : 8;
                if (enabled) {
                    tapToRevealText = this.getRoot().getResources().getString(R.string.action_yes);
                } else {
                    tapToRevealText = this.getRoot().getResources().getString(R.string.action_no);
                }
            } else {
                tapToRevealTimeVisibility = 0;
                tapToRevealText = null;
                tapToRevealValue = null;
            }
            // Group for id 19, account title, written as the account row's heading.
            if ((dirtyFlags & 0x180080000L) != 0L) {
                LiveData<String> accountTitle;
                if (viewModel != null) {
                    accountTitle = viewModel.getAccountTitle();
                } else {
                    accountTitle = null;
                }
                this.updateLiveDataRegistration(19, accountTitle);
                if (accountTitle != null) {
                    accountTitleValue = accountTitle.getValue();
                } else {
                    accountTitleValue = null;
                }
            } else {
                accountTitleValue = null;
            }
            // Group for id 20, code-expiring indicator: switch state plus yes/no description.
            final long codeExpiringFlags = dirtyFlags & 0x180100000L;
            if (codeExpiringFlags != 0L) {
                LiveData<Boolean> codeExpiringIndicator;
                if (viewModel != null) {
                    codeExpiringIndicator = viewModel.getCodeExpiringIndicator();
                } else {
                    codeExpiringIndicator = null;
                }
                this.updateLiveDataRegistration(20, codeExpiringIndicator);
                if (codeExpiringIndicator != null) {
                    codeExpiringValue = codeExpiringIndicator.getValue();
                } else {
                    codeExpiringValue = null;
                }
                final boolean enabled = ViewDataBinding.safeUnbox(codeExpiringValue);
                if (codeExpiringFlags != 0L) {
                    // Adds bit 40 or 39 to the local copy only.
                    dirtyFlags |= enabled ? 1099511627776L : 549755813888L;
                }
                codeExpiringText = this.getRoot().getResources()
                        .getString(enabled ? R.string.action_yes : R.string.action_no);
            } else {
                codeExpiringValue = null;
                codeExpiringText = null;
            }
            // Group for id 21, reveal time, written as the reveal-time row's description.
            if ((dirtyFlags & 0x180200000L) != 0L) {
                LiveData<String> tapToRevealTime;
                if (viewModel != null) {
                    tapToRevealTime = viewModel.getTapToRevealTime();
                } else {
                    tapToRevealTime = null;
                }
                this.updateLiveDataRegistration(21, tapToRevealTime);
                if (tapToRevealTime != null) {
                    tapToRevealTimeValue = tapToRevealTime.getValue();
                } else {
                    tapToRevealTimeValue = null;
                }
            } else {
                tapToRevealTimeValue = null;
            }
            // Group for id 22, language, written as the language row's description.
            if ((dirtyFlags & 0x180400000L) != 0L) {
                LiveData<String> language;
                if (viewModel != null) {
                    language = viewModel.getLanguage();
                } else {
                    language = null;
                }
                this.updateLiveDataRegistration(22, language);
                if (language != null) {
                    languageValue = language.getValue();
                } else {
                    languageValue = null;
                }
            } else {
                languageValue = null;
            }
            // Group for id 23, password security. Besides its own switch and text, it decides
            // whether the pin keyboard and auto-lock rows are shown.
            final long passwordSecurityFlags = dirtyFlags & 0x180800000L;
            if (passwordSecurityFlags != 0L) {
                LiveData<Boolean> passwordSecurity;
                if (viewModel != null) {
                    passwordSecurity = viewModel.getPasswordSecurity();
                } else {
                    passwordSecurity = null;
                }
                this.updateLiveDataRegistration(23, passwordSecurity);
                if (passwordSecurity != null) {
                    passwordSecurityValue = passwordSecurity.getValue();
                } else {
                    passwordSecurityValue = null;
                }
                final boolean enabled = ViewDataBinding.safeUnbox(passwordSecurityValue);
                if (passwordSecurityFlags != 0L) {
                    long withState;
                    long withText;
                    if (enabled) {
                        // Adds bit 34 or 33 and bit 36 or 35 to the local copy only.
                        withState = dirtyFlags | 0x400000000L;
                        withText = 68719476736L;
                    } else {
                        withState = dirtyFlags | 0x200000000L;
                        withText = 34359738368L;
                    }
                    dirtyFlags = withState | withText;
                }
                // Only the off case writes 8. The on case keeps the 0 from the declaration, so
                // both rows stay visible.
                if (!enabled) {
                    pinAndAutoLockVisibility = 8;
                }
                Resources resources;
                int textId;
                if (enabled) {
                    resources = this.getRoot().getResources();
                    textId = R.string.action_yes;
                } else {
                    resources = this.getRoot().getResources();
                    textId = R.string.action_no;
                }
                passwordSecurityText = resources.getString(textId);
            } else {
                passwordSecurityValue = null;
                passwordSecurityText = null;
            }
            // Group for id 24, auto-lock time string, written as the auto-lock row's description.
            if ((dirtyFlags & 0x181000000L) != 0L) {
                LiveData<String> autoLockOnMinimizeTime;
                if (viewModel != null) {
                    autoLockOnMinimizeTime = viewModel.getAutoLockOnMinimizeTime();
                } else {
                    autoLockOnMinimizeTime = null;
                }
                this.updateLiveDataRegistration(24, autoLockOnMinimizeTime);
                if (autoLockOnMinimizeTime != null) {
                    autoLockTimeValue = autoLockOnMinimizeTime.getValue();
                } else {
                    autoLockTimeValue = null;
                }
            } else {
                autoLockTimeValue = null;
            }
            // Group for id 25, time sync. It feeds only the switch state, because the row's
            // description is fixed text from the static setup.
            if ((dirtyFlags & 0x182000000L) != 0L) {
                LiveData<Boolean> timeSyncOn;
                if (viewModel != null) {
                    timeSyncOn = viewModel.getTimeSyncOn();
                } else {
                    timeSyncOn = null;
                }
                this.updateLiveDataRegistration(25, timeSyncOn);
                if (timeSyncOn != null) {
                    timeSyncValue = timeSyncOn.getValue();
                } else {
                    timeSyncValue = null;
                }
            } else {
                timeSyncValue = null;
            }
            // Group for id 27, screen security: switch state plus yes/no description.
            final long screenSecurityFlags = dirtyFlags & 0x188000000L;
            if (screenSecurityFlags != 0L) {
                LiveData<Boolean> screenSecurity;
                if (viewModel != null) {
                    screenSecurity = viewModel.getScreenSecurity();
                } else {
                    screenSecurity = null;
                }
                this.updateLiveDataRegistration(27, screenSecurity);
                if (screenSecurity != null) {
                    screenSecurityValue = screenSecurity.getValue();
                } else {
                    screenSecurityValue = null;
                }
                final boolean enabled = ViewDataBinding.safeUnbox(screenSecurityValue);
                if (screenSecurityFlags != 0L) {
                    // Adds bit 46 or 45 to the local copy only.
                    dirtyFlags |= enabled ? 70368744177664L : 35184372088832L;
                }
                Resources resources;
                int textId;
                if (enabled) {
                    resources = this.getRoot().getResources();
                    textId = R.string.action_yes;
                } else {
                    resources = this.getRoot().getResources();
                    textId = R.string.action_no;
                }
                screenSecurityText = resources.getString(textId);
            } else {
                screenSecurityValue = null;
                screenSecurityText = null;
            }
            // Group for id 28, password reminder. It sets only the switch; the row's visibility
            // comes from the biometric group.
            if ((dirtyFlags & 0x190000000L) != 0L) {
                LiveData<Boolean> passwordReminder;
                if (viewModel != null) {
                    passwordReminder = viewModel.getPasswordReminder();
                } else {
                    passwordReminder = null;
                }
                this.updateLiveDataRegistration(28, passwordReminder);
                if (passwordReminder != null) {
                    passwordReminderValue = passwordReminder.getValue();
                } else {
                    passwordReminderValue = null;
                }
            } else {
                passwordReminderValue = null;
            }
            // Group for id 29, premium badge. No else branch is needed because premiumBadgeValue
            // already defaults to null.
            if ((dirtyFlags & 0x1a0000000L) != 0L) {
                LiveData<Boolean> showPremiumBadge;
                if (viewModel != null) {
                    showPremiumBadge = viewModel.getShowPremiumBadge();
                } else {
                    showPremiumBadge = null;
                }
                this.updateLiveDataRegistration(29, showPremiumBadge);
                if (showPremiumBadge != null) {
                    premiumBadgeValue = showPremiumBadge.getValue();
                }
            }
        } else {
            // Reached when no relevant bit is set, for example when only the fragment changed (bit
            // 30). Every value gets its default, and no write block below matches because each of
            // their masks lies inside 0x1bbf96bc6.
            passwordReminderVisibility = 0;
            passwordSecurityVisibility = 0;
            passwordSecurityText = null;
            passwordSecurityValue = null;
            screenSecurityText = null;
            biometricValue = null;
            copyTokensText = null;
            copyTokensValue = null;
            displayAccountNameText = null;
            biometricText = null;
            displayAccountNameValue = null;
            passwordReminderValue = null;
            screenSecurityValue = null;
            codeExpiringText = null;
            codeExpiringValue = null;
            tapToRevealText = null;
            tapToRevealValue = null;
            timeSyncValue = null;
            usePinKeyboardValue = null;
            autoLockTimeValue = null;
            premiumBadgeValue = null;
            accountTextValue = null;
            accountTitleValue = null;
            themeValue = null;
            languageValue = null;
            digitGroupModeValue = null;
            accountDesignValue = null;
            tapToRevealTimeValue = null;
            pinAndAutoLockVisibility = 0;
            tapToRevealTimeVisibility = 0;
        }
        // Static setup: click listeners, titles and fixed texts, bound only on a full rebind
        if ((dirtyFlags & 0x100000000L) != 0L) {
            // Listeners are set on each row's root view, so a tap anywhere on the row fires its
            // callback. This runs only on a full rebind, because bit 32 is set only by
            // invalidateAll.
            this.biometricItem.getRoot().setOnClickListener(this.biometricClick);
            final Boolean trueValue = Boolean.TRUE;
            this.biometricItem.setDescriptionHidden(trueValue);
            // bindTitle takes this binding, a string resource id and the target row, and sets the
            // row's fixed title once per full rebind.
            SettingItemBindingHelper.bindTitle(this, R.string.setting_encryption_biometric, this.biometricItem);
            final Boolean falseValue = Boolean.FALSE;
            // FALSE shows the switch. Exactly the ten superclass rows get FALSE, and each of them
            // also has its switch state bound from a Boolean group below.
            this.biometricItem.setSwitchHidden(falseValue);
            this.copyTokensItem.getRoot().setOnClickListener(this.copyTokensClick);
            this.copyTokensItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_show_copy_tokens, this.copyTokensItem);
            this.copyTokensItem.setSwitchHidden(falseValue);
            this.showAccountNameItem.getRoot().setOnClickListener(this.accountNameClick);
            this.showAccountNameItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_show_account_name, this.showAccountNameItem);
            this.showAccountNameItem.setSwitchHidden(falseValue);
            this.passwordReminderItem.getRoot().setOnClickListener(this.passwordReminderClick);
            // The password reminder, time sync and pin keyboard rows keep their description
            // visible and show a fixed explanatory string instead of a bound label.
            this.passwordReminderItem.setDescriptionHidden(falseValue);
            this.passwordReminderItem.setDescriptionText(this.getRoot().getResources()
                    .getString(R.string.desc_use_password_reminder));
            SettingItemBindingHelper.bindTitle(this, R.string.setting_use_password_reminder, this.passwordReminderItem);
            this.passwordReminderItem.setSwitchHidden(falseValue);
            this.encryptionPasswordItem.getRoot().setOnClickListener(this.encryptionPasswordClick);
            this.encryptionPasswordItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_encryption_password, this.encryptionPasswordItem);
            this.encryptionPasswordItem.setSwitchHidden(falseValue);
            this.screenSecurityItem.getRoot().setOnClickListener(this.screenSecurityClick);
            this.screenSecurityItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_screen_security, this.screenSecurityItem);
            this.screenSecurityItem.setSwitchHidden(falseValue);
            this.codeExpiringItem.getRoot().setOnClickListener(this.codeExpiringClick);
            this.codeExpiringItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_show_code_expiring_indicator, this.codeExpiringItem);
            this.codeExpiringItem.setSwitchHidden(falseValue);
            this.tapToRevealItem.getRoot().setOnClickListener(this.tapToRevealClick);
            this.tapToRevealItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_show_tap_to_reveal, this.tapToRevealItem);
            this.tapToRevealItem.setSwitchHidden(falseValue);
            this.timeSyncItem.getRoot().setOnClickListener(this.timeSyncClick);
            this.timeSyncItem.setDescriptionHidden(falseValue);
            this.timeSyncItem.setDescriptionText(this.getRoot().getResources().getString(R.string.desc_time_sync));
            SettingItemBindingHelper.bindTitle(this, R.string.setting_time_sync, this.timeSyncItem);
            this.timeSyncItem.setSwitchHidden(falseValue);
            this.pinKeyboardItem.getRoot().setOnClickListener(this.pinKeyboardClick);
            this.pinKeyboardItem.setDescriptionHidden(falseValue);
            this.pinKeyboardItem.setDescriptionText(this.getRoot().getResources().getString(R.string.desc_use_pin_keyboard));
            SettingItemBindingHelper.bindTitle(this, R.string.setting_use_pin_keyboard, this.pinKeyboardItem);
            this.pinKeyboardItem.setSwitchHidden(falseValue);
            // Heading texts are fixed strings and are set only during a full rebind.
            this.accountHeading.setHeadingText(this.getRoot().getResources().getString(R.string.title_account));
            this.securityHeading.setHeadingText(this.getRoot().getResources().getString(R.string.title_security));
            this.autoLockItem.getRoot().setOnClickListener(this.autoLockClick);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_auto_lock_time, this.autoLockItem);
            // Every row outside the ten superclass rows hides its switch with TRUE.
            this.autoLockItem.setSwitchHidden(trueValue);
            this.toolsHeading.setHeadingText(this.getRoot().getResources().getString(R.string.title_tools));
            this.exportItem.getRoot().setOnClickListener(this.exportClick);
            this.exportItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_export, this.exportItem);
            this.exportItem.setSwitchHidden(trueValue);
            this.importItem.getRoot().setOnClickListener(this.importClick);
            this.importItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_import, this.importItem);
            this.importItem.setSwitchHidden(trueValue);
            this.backupsItem.getRoot().setOnClickListener(this.backupsClick);
            this.backupsItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_backups, this.backupsItem);
            this.backupsItem.setSwitchHidden(trueValue);
            this.mfaWebItem.getRoot().setOnClickListener(this.mfaWebClick);
            this.mfaWebItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_mfa_web, this.mfaWebItem);
            this.mfaWebItem.setSwitchHidden(trueValue);
            this.othersHeading.setHeadingText(this.getRoot().getResources().getString(R.string.title_others));
            // The account row gets neither a title nor a description-hidden flag here; its heading
            // and description come from the account title and text groups.
            this.accountItem.getRoot().setOnClickListener(this.accountAuthClick);
            this.accountItem.setSwitchHidden(trueValue);
            this.howToSetupItem.getRoot().setOnClickListener(this.howToSetupClick);
            this.howToSetupItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.title_how_to_setup, this.howToSetupItem);
            this.howToSetupItem.setSwitchHidden(trueValue);
            this.privacyPolicyItem.getRoot().setOnClickListener(this.privacyPolicyClick);
            this.privacyPolicyItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.title_privacy_policy, this.privacyPolicyItem);
            this.privacyPolicyItem.setSwitchHidden(trueValue);
            this.aboutItem.getRoot().setOnClickListener(this.aboutClick);
            this.aboutItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_about_2fa, this.aboutItem);
            this.aboutItem.setSwitchHidden(trueValue);
            this.contactUsItem.getRoot().setOnClickListener(this.contactUsClick);
            this.contactUsItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_contact_us, this.contactUsItem);
            this.contactUsItem.setSwitchHidden(trueValue);
            this.rateUsItem.getRoot().setOnClickListener(this.rateUsClick);
            this.rateUsItem.setDescriptionHidden(trueValue);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_rate_us, this.rateUsItem);
            this.rateUsItem.setSwitchHidden(trueValue);
            this.personalizationHeading.setHeadingText(this.getRoot().getResources().getString(R.string.title_personalization));
            // The theme, language, digit grouping, account design and reveal-time rows set no
            // description visibility here; their description text comes from the string groups.
            this.themeItem.getRoot().setOnClickListener(this.themeClick);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_theme, this.themeItem);
            this.themeItem.setSwitchHidden(trueValue);
            this.languageItem.getRoot().setOnClickListener(this.languageClick);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_language, this.languageItem);
            this.languageItem.setSwitchHidden(trueValue);
            this.digitGroupingItem.getRoot().setOnClickListener(this.digitGroupingClick);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_digit_grouping, this.digitGroupingItem);
            this.digitGroupingItem.setSwitchHidden(trueValue);
            this.accountDesignItem.getRoot().setOnClickListener(this.accountDesignClick);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_account_design, this.accountDesignItem);
            this.accountDesignItem.setSwitchHidden(trueValue);
            this.tapToRevealTimeItem.getRoot().setOnClickListener(this.tapToRevealTimeClick);
            SettingItemBindingHelper.bindTitle(this, R.string.setting_show_tap_to_reveal_time, this.tapToRevealTimeItem);
            this.tapToRevealTimeItem.setSwitchHidden(trueValue);
        }
        // Write blocks test the same masks as the groups above, so a value is written only in a
        // pass that computed it.
        if ((dirtyFlags & 0x180000002L) != 0L) {
            this.biometricItem.setDescriptionText(biometricText);
            this.biometricItem.setSwitchEnabled(biometricValue);
            // The biometric value, not the reminder value, sets the reminder row's visibility.
            this.passwordReminderItem.getRoot().setVisibility(passwordReminderVisibility);
        }
        // Copy tokens: yes/no text and switch state from group id 8.
        if ((dirtyFlags & 0x180000100L) != 0L) {
            this.copyTokensItem.setDescriptionText(copyTokensText);
            this.copyTokensItem.setSwitchEnabled(copyTokensValue);
        }
        // Account-name display: yes/no text and switch state from group id 2.
        if ((dirtyFlags & 0x180000004L) != 0L) {
            this.showAccountNameItem.setDescriptionText(displayAccountNameText);
            this.showAccountNameItem.setSwitchEnabled(displayAccountNameValue);
        }
        // Reminder switch state alone, from group id 28.
        if ((0x190000000L & dirtyFlags) != 0L) {
            this.passwordReminderItem.setSwitchEnabled(passwordReminderValue);
        }
        // Example: if getPasswordSecurityVisible holds false, the group produced 8 and the
        // encryption password row is hidden.
        if ((0x180000800L & dirtyFlags) != 0L) {
            this.encryptionPasswordItem.getRoot().setVisibility(passwordSecurityVisibility);
        }
        // One password-security value drives three rows: its own text and switch, and the
        // visibility of the pin keyboard and auto-lock rows.
        if ((0x180800000L & dirtyFlags) != 0L) {
            this.encryptionPasswordItem.setDescriptionText(passwordSecurityText);
            this.encryptionPasswordItem.setSwitchEnabled(passwordSecurityValue);
            this.pinKeyboardItem.getRoot().setVisibility(pinAndAutoLockVisibility);
            this.autoLockItem.getRoot().setVisibility(pinAndAutoLockVisibility);
        }
        // Screen security: yes/no text and switch state from group id 27.
        if ((0x188000000L & dirtyFlags) != 0L) {
            this.screenSecurityItem.setDescriptionText(screenSecurityText);
            this.screenSecurityItem.setSwitchEnabled(screenSecurityValue);
        }
        // Code-expiring indicator: yes/no text and switch state from group id 20.
        if ((0x180100000L & dirtyFlags) != 0L) {
            this.codeExpiringItem.setDescriptionText(codeExpiringText);
            this.codeExpiringItem.setSwitchEnabled(codeExpiringValue);
        }
        // Tap to reveal writes its own row and shows or hides the reveal-time row in the same
        // step.
        if ((dirtyFlags & 0x180010000L) != 0L) {
            this.tapToRevealItem.setDescriptionText(tapToRevealText);
            this.tapToRevealItem.setSwitchEnabled(tapToRevealValue);
            this.tapToRevealTimeItem.getRoot().setVisibility(tapToRevealTimeVisibility);
        }
        // Only the time-sync switch state is bound; its description stays the fixed text.
        if ((dirtyFlags & 0x182000000L) != 0L) {
            this.timeSyncItem.setSwitchEnabled(timeSyncValue);
        }
        // Only the pin keyboard switch state is bound; its visibility is written in the
        // password-security block.
        if ((dirtyFlags & 0x180004000L) != 0L) {
            this.pinKeyboardItem.setSwitchEnabled(usePinKeyboardValue);
        }
        if ((dirtyFlags & 0x181000000L) != 0L) {
            // The auto-lock row shows the time string as its description, or null when none is
            // available.
            this.autoLockItem.setDescriptionText(autoLockTimeValue);
        }
        if ((dirtyFlags & 0x1a0000000L) != 0L) {
            // With no view model this writes null to the premium flag.
            this.mfaWebItem.setIsPremium(premiumBadgeValue);
        }
        // The account row's description is the account text, and its heading is the account title
        // in the next block.
        if ((0x180000200L & dirtyFlags) != 0L) {
            this.accountItem.setDescriptionText(accountTextValue);
        }
        if ((dirtyFlags & 0x180080000L) != 0L) {
            this.accountItem.setHeadingText(accountTitleValue);
        }
        // Theme, language, digit grouping, account design and reveal-time descriptions each come
        // from their own string group.
        if ((0x180002000L & dirtyFlags) != 0L) {
            this.themeItem.setDescriptionText(themeValue);
        }
        if ((dirtyFlags & 0x180400000L) != 0L) {
            this.languageItem.setDescriptionText(languageValue);
        }
        if ((dirtyFlags & 0x180000040L) != 0L) {
            this.digitGroupingItem.setDescriptionText(digitGroupModeValue);
        }
        if ((0x180000080L & dirtyFlags) != 0L) {
            this.accountDesignItem.setDescriptionText(accountDesignValue);
        }
        if ((dirtyFlags & 0x180200000L) != 0L) {
            this.tapToRevealTimeItem.setDescriptionText(tapToRevealTimeValue);
        }
        // Runs each include after its setters were called above, so their changes reach the views
        // in this same pass instead of waiting for the includes' own schedule.
        ViewDataBinding.executeBindingsOn(this.accountHeading);
        ViewDataBinding.executeBindingsOn(this.accountItem);
        ViewDataBinding.executeBindingsOn(this.personalizationHeading);
        ViewDataBinding.executeBindingsOn(this.themeItem);
        ViewDataBinding.executeBindingsOn(this.languageItem);
        ViewDataBinding.executeBindingsOn(this.digitGroupingItem);
        ViewDataBinding.executeBindingsOn(this.accountDesignItem);
        ViewDataBinding.executeBindingsOn(this.showAccountNameItem);
        ViewDataBinding.executeBindingsOn(this.copyTokensItem);
        ViewDataBinding.executeBindingsOn(this.codeExpiringItem);
        ViewDataBinding.executeBindingsOn(this.tapToRevealItem);
        ViewDataBinding.executeBindingsOn(this.tapToRevealTimeItem);
        ViewDataBinding.executeBindingsOn(this.securityHeading);
        ViewDataBinding.executeBindingsOn(this.screenSecurityItem);
        ViewDataBinding.executeBindingsOn(this.encryptionPasswordItem);
        ViewDataBinding.executeBindingsOn(this.biometricItem);
        ViewDataBinding.executeBindingsOn(this.autoLockItem);
        ViewDataBinding.executeBindingsOn(this.pinKeyboardItem);
        ViewDataBinding.executeBindingsOn(this.passwordReminderItem);
        ViewDataBinding.executeBindingsOn(this.toolsHeading);
        ViewDataBinding.executeBindingsOn(this.exportItem);
        ViewDataBinding.executeBindingsOn(this.importItem);
        ViewDataBinding.executeBindingsOn(this.backupsItem);
        ViewDataBinding.executeBindingsOn(this.mfaWebItem);
        ViewDataBinding.executeBindingsOn(this.timeSyncItem);
        ViewDataBinding.executeBindingsOn(this.othersHeading);
        ViewDataBinding.executeBindingsOn(this.howToSetupItem);
        ViewDataBinding.executeBindingsOn(this.privacyPolicyItem);
        ViewDataBinding.executeBindingsOn(this.aboutItem);
        ViewDataBinding.executeBindingsOn(this.contactUsItem);
        ViewDataBinding.executeBindingsOn(this.rateUsItem);
    }
    
    /**
     * Returns true if this binding has any dirty bit or any include has pending work. It checks
     * its own bits under the lock first, then each include in turn, and stops at the first true
     * answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Includes are checked in the same order used by executeBindings and invalidateAll.
        if (this.accountHeading.hasPendingBindings()) {
            return true;
        }
        if (this.accountItem.hasPendingBindings()) {
            return true;
        }
        if (this.personalizationHeading.hasPendingBindings()) {
            return true;
        }
        if (this.themeItem.hasPendingBindings()) {
            return true;
        }
        if (this.languageItem.hasPendingBindings()) {
            return true;
        }
        if (this.digitGroupingItem.hasPendingBindings()) {
            return true;
        }
        if (this.accountDesignItem.hasPendingBindings()) {
            return true;
        }
        if (this.showAccountNameItem.hasPendingBindings()) {
            return true;
        }
        if (this.copyTokensItem.hasPendingBindings()) {
            return true;
        }
        if (this.codeExpiringItem.hasPendingBindings()) {
            return true;
        }
        if (this.tapToRevealItem.hasPendingBindings()) {
            return true;
        }
        if (this.tapToRevealTimeItem.hasPendingBindings()) {
            return true;
        }
        if (this.securityHeading.hasPendingBindings()) {
            return true;
        }
        if (this.screenSecurityItem.hasPendingBindings()) {
            return true;
        }
        if (this.encryptionPasswordItem.hasPendingBindings()) {
            return true;
        }
        if (this.biometricItem.hasPendingBindings()) {
            return true;
        }
        if (this.autoLockItem.hasPendingBindings()) {
            return true;
        }
        if (this.pinKeyboardItem.hasPendingBindings()) {
            return true;
        }
        if (this.passwordReminderItem.hasPendingBindings()) {
            return true;
        }
        if (this.toolsHeading.hasPendingBindings()) {
            return true;
        }
        if (this.exportItem.hasPendingBindings()) {
            return true;
        }
        if (this.importItem.hasPendingBindings()) {
            return true;
        }
        if (this.backupsItem.hasPendingBindings()) {
            return true;
        }
        if (this.mfaWebItem.hasPendingBindings()) {
            return true;
        }
        if (this.timeSyncItem.hasPendingBindings()) {
            return true;
        }
        if (this.othersHeading.hasPendingBindings()) {
            return true;
        }
        if (this.howToSetupItem.hasPendingBindings()) {
            return true;
        }
        if (this.privacyPolicyItem.hasPendingBindings()) {
            return true;
        }
        if (this.aboutItem.hasPendingBindings()) {
            return true;
        }
        if (this.contactUsItem.hasPendingBindings()) {
            return true;
        }
        // The last include decides the result once everything before it is clean.
        if (!this.rateUsItem.hasPendingBindings()) {
            return false;
        }
        return true;
    }
    
    /**
     * Sets only the full-rebind bit (1 << 32), which every group mask and the static setup
     * contain, so that one bit recomputes and rewrites everything. It then invalidates each
     * include and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing is enough here, because bit 32 already covers every
            // other mask.
            this.mDirtyFlags = 4294967296L;
        }
        this.accountHeading.invalidateAll();
        this.accountItem.invalidateAll();
        this.personalizationHeading.invalidateAll();
        this.themeItem.invalidateAll();
        this.languageItem.invalidateAll();
        this.digitGroupingItem.invalidateAll();
        this.accountDesignItem.invalidateAll();
        this.showAccountNameItem.invalidateAll();
        this.copyTokensItem.invalidateAll();
        this.codeExpiringItem.invalidateAll();
        this.tapToRevealItem.invalidateAll();
        this.tapToRevealTimeItem.invalidateAll();
        this.securityHeading.invalidateAll();
        this.screenSecurityItem.invalidateAll();
        this.encryptionPasswordItem.invalidateAll();
        this.biometricItem.invalidateAll();
        this.autoLockItem.invalidateAll();
        this.pinKeyboardItem.invalidateAll();
        this.passwordReminderItem.invalidateAll();
        this.toolsHeading.invalidateAll();
        this.exportItem.invalidateAll();
        this.importItem.invalidateAll();
        this.backupsItem.invalidateAll();
        this.mfaWebItem.invalidateAll();
        this.timeSyncItem.invalidateAll();
        this.othersHeading.invalidateAll();
        this.howToSetupItem.invalidateAll();
        this.privacyPolicyItem.invalidateAll();
        this.aboutItem.invalidateAll();
        this.contactUsItem.invalidateAll();
        this.rateUsItem.invalidateAll();
        // Schedules executeBindings instead of running it here.
        this.requestRebind();
    }
    
    /**
     * Called when the observable registered under local id n changes; n2 is the field id inside
     * it, and 0 means the whole value changed. For ids 0 to 29 with n2 of 0, it sets bit n and
     * returns true so a rebind follows. Example: id 23 sets 0x800000, which the password-security
     * mask 0x180800000 then picks up. Any other field id or local id returns false and sets
     * nothing.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // All of these are constant true values used only as return values.
        final boolean b = true;
        final boolean b2 = true;
        final boolean b3 = true;
        final boolean b4 = true;
        final boolean b5 = true;
        final boolean b6 = true;
        final boolean b7 = true;
        final boolean b8 = true;
        final boolean b9 = true;
        final boolean b10 = true;
        final boolean b11 = true;
        final boolean b12 = true;
        final boolean b13 = true;
        final boolean b14 = true;
        final boolean b15 = true;
        final boolean b16 = true;
        final boolean b17 = true;
        final boolean b18 = true;
        final boolean b19 = true;
        final boolean b20 = true;
        final boolean b21 = true;
        final boolean b22 = true;
        final boolean b23 = true;
        final boolean b24 = true;
        final boolean b25 = true;
        final boolean b26 = true;
        final boolean b27 = true;
        final boolean b28 = true;
        final boolean b29 = true;
        switch (n) {
            case 0: {
                // Only whole-value changes are tracked; a change to a single field of the
                // observable returns false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return b2;
                    }
                }
                break;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        // Same effect as the other cases: id 1 sets bit 1 (value 2), the biometric
                        // group's own bit.
                        final long flags = this.mDirtyFlags;
                        final long n3 = 2L;
                        this.mDirtyFlags = (flags | n3);
                        return true;
                    }
                }
                break;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return b3;
                    }
                }
                break;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        return b4;
                    }
                }
                break;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return b5;
                    }
                }
                break;
            }
            case 5: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return b6;
                    }
                }
                break;
            }
            case 6: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        return b7;
                    }
                }
                break;
            }
            case 7: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        return b8;
                    }
                }
                break;
            }
            case 8: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                        return b9;
                    }
                }
                break;
            }
            case 9: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                        return b10;
                    }
                }
                break;
            }
            case 10: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                        return b11;
                    }
                }
                break;
            }
            case 11: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                        return b12;
                    }
                }
                break;
            }
            case 12: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                        return b13;
                    }
                }
                break;
            }
            case 13: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                        return b14;
                    }
                }
                break;
            }
            case 14: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                        return b15;
                    }
                }
                break;
            }
            case 15: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                        return b16;
                    }
                }
                break;
            }
            case 16: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                        return b17;
                    }
                }
                break;
            }
            case 17: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000L;
                        return b18;
                    }
                }
                break;
            }
            case 18: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40000L;
                        return b19;
                    }
                }
                break;
            }
            case 19: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80000L;
                        return b20;
                    }
                }
                break;
            }
            case 20: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100000L;
                        return b21;
                    }
                }
                break;
            }
            case 21: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200000L;
                        return b22;
                    }
                }
                break;
            }
            case 22: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400000L;
                        return b23;
                    }
                }
                break;
            }
            case 23: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800000L;
                        return b24;
                    }
                }
                break;
            }
            case 24: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000000L;
                        return b25;
                    }
                }
                break;
            }
            case 25: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000000L;
                        return b26;
                    }
                }
                break;
            }
            case 26: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000000L;
                        return b27;
                    }
                }
                break;
            }
            case 27: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000000L;
                        return b28;
                    }
                }
                break;
            }
            case 28: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000000L;
                        return b29;
                    }
                }
                break;
            }
            case 29: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20000000L;
                        return b;
                    }
                }
                break;
            }
        }
        // Reached for local ids outside 0 to 29 or for a nonzero field id.
        return false;
    }
    
    /**
     * Passes the owner to the superclass, which uses it for the LiveData registrations made in
     * executeBindings, and then to each include so they work under the same owner.
     */
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.accountHeading.setLifecycleOwner(lifecycleOwner);
        this.accountItem.setLifecycleOwner(lifecycleOwner);
        this.personalizationHeading.setLifecycleOwner(lifecycleOwner);
        this.themeItem.setLifecycleOwner(lifecycleOwner);
        this.languageItem.setLifecycleOwner(lifecycleOwner);
        this.digitGroupingItem.setLifecycleOwner(lifecycleOwner);
        this.accountDesignItem.setLifecycleOwner(lifecycleOwner);
        this.showAccountNameItem.setLifecycleOwner(lifecycleOwner);
        this.copyTokensItem.setLifecycleOwner(lifecycleOwner);
        this.codeExpiringItem.setLifecycleOwner(lifecycleOwner);
        this.tapToRevealItem.setLifecycleOwner(lifecycleOwner);
        this.tapToRevealTimeItem.setLifecycleOwner(lifecycleOwner);
        this.securityHeading.setLifecycleOwner(lifecycleOwner);
        this.screenSecurityItem.setLifecycleOwner(lifecycleOwner);
        this.encryptionPasswordItem.setLifecycleOwner(lifecycleOwner);
        this.biometricItem.setLifecycleOwner(lifecycleOwner);
        this.autoLockItem.setLifecycleOwner(lifecycleOwner);
        this.pinKeyboardItem.setLifecycleOwner(lifecycleOwner);
        this.passwordReminderItem.setLifecycleOwner(lifecycleOwner);
        this.toolsHeading.setLifecycleOwner(lifecycleOwner);
        this.exportItem.setLifecycleOwner(lifecycleOwner);
        this.importItem.setLifecycleOwner(lifecycleOwner);
        this.backupsItem.setLifecycleOwner(lifecycleOwner);
        this.mfaWebItem.setLifecycleOwner(lifecycleOwner);
        this.timeSyncItem.setLifecycleOwner(lifecycleOwner);
        this.othersHeading.setLifecycleOwner(lifecycleOwner);
        this.howToSetupItem.setLifecycleOwner(lifecycleOwner);
        this.privacyPolicyItem.setLifecycleOwner(lifecycleOwner);
        this.aboutItem.setLifecycleOwner(lifecycleOwner);
        this.contactUsItem.setLifecycleOwner(lifecycleOwner);
        this.rateUsItem.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Stores the view model and sets bit 31, which is in every group mask. The next pass re-reads
     * and re-registers every LiveData from the new model, while the static setup (bit 32) is not
     * repeated. Passing null leads every Boolean to read as off and every string as null.
     */
    @Override
    public void setSettingViewModel(final SettingsViewModel settingViewModel) {
        this.settingViewModel = settingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000000L;
        }
        // Tells listeners of this binding that settingViewModel changed; requestRebind then
        // schedules executeBindings.
        this.notifyPropertyChanged(in.ralrinor.mfauth.BR.settingViewModel);
        super.requestRebind();
    }
    
    /**
     * Stores the fragment and sets bit 30 (1073741824). No group or write block tests bit 30, so
     * the resulting pass only runs the includes; the fragment is read when a click arrives.
     */
    @Override
    public void setSettingsFragment(final SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
        synchronized (this) {
            this.mDirtyFlags |= 1073741824L;
        }
        this.notifyPropertyChanged(in.ralrinor.mfauth.BR.settingsFragment);
        super.requestRebind();
    }

    /**
     * Generic setter keyed by BR ids. It returns false and changes nothing for an id this binding
     * does not declare; a value of the wrong type for a known id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // A matching id goes through the typed setter, so the dirty bit, the property notification
        // and the rebind request all happen as for a direct call.
        if (in.ralrinor.mfauth.BR.settingViewModel == variableId) {
            this.setSettingViewModel((SettingsViewModel)variable);
        } else if (in.ralrinor.mfauth.BR.settingsFragment == variableId) {
            this.setSettingsFragment((SettingsFragment)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
