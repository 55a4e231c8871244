/*
 * Maps layout ids and view tags to the binding classes for this module's layouts. A static table
 * turns each known layout id into a dense case number from 1 to 24. getDataBinder switches on that
 * number, checks that the root view's tag names the matching layout, and constructs the binding.
 * getLayoutId runs the reverse path from tag string to layout id, and convertBrIdToString turns a
 * numeric binding-variable id into its name. The tables and the switch must stay in step: a new
 * layout needs an entry in layoutIds, a case with its exact tag string, and an InnerLayoutIdLookup
 * entry.
 */
package in.ralrinor.mfauth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountBackupDetailBindingImpl;
import app.databinding.ExportDataBottomSheetBinding;
import app.databinding.ImportDataDialogBindingImpl;
import app.databinding.ExportDataItemBindingImpl;
import app.databinding.ActivityHomeBindingImpl;
import app.databinding.SwitchItemBindingImpl;
import app.databinding.ActivityChangePasswordBindingImpl;
import app.databinding.SettingsFragmentBindingImpl;
import app.databinding.ViewMfaCloudAuthBindingImpl;
import app.databinding.MfaCloudAccountBindingImpl;
import app.databinding.AddHintActivityBindingImpl;
import app.databinding.PremiumShimmerBindingImpl;
import app.databinding.AccountBackupMethodBindingImpl;
import app.databinding.ActivityMfaCloudAuthBindingImpl;
import app.databinding.HeadingBindingImpl;
import app.databinding.AccountBasicHeaderBindingImpl;
import app.databinding.ActivityMfaCloudForgotPassBindingImpl;
import app.databinding.ViewPremiumSettingBindingImpl;
import app.databinding.RecyclerOtpItemBindingImpl;
import app.databinding.ActivityMfaCloudUpgradeBindingImpl;
import app.databinding.InfoItemBinding;
import app.databinding.AccountItemBinding;
import app.databinding.AccountSelectorWidgetBinding;
import app.databinding.WidgetSettingsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout id and valued by the case number that getDataBinder switches on; it is
     * filled once in the static block below and not changed by this class afterwards.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Sized for the 24 entries put below; SparseIntArray grows if more are added, so the
        // number is a sizing hint, not a limit.
        SparseIntArray sparseIntArray = new SparseIntArray(24);
        layoutIds = sparseIntArray;
        // Case numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
        // and getDataBinder reads 0 as an unknown layout.
        sparseIntArray.put(R.layout.activity_account_backup_detail, 1);
        sparseIntArray.put(R.layout.activity_home, 2);
        sparseIntArray.put(R.layout.activity_mfa_change_password, 3);
        sparseIntArray.put(R.layout.activity_mfa_cloud_account, 4);
        sparseIntArray.put(R.layout.activity_mfa_cloud_add_hint, 5);
        sparseIntArray.put(R.layout.activity_mfa_cloud_auth, 6);
        sparseIntArray.put(R.layout.activity_mfa_cloud_forgot_pass, 7);
        sparseIntArray.put(R.layout.activity_mfa_cloud_upgrade, 8);
        sparseIntArray.put(R.layout.activity_widget_settings, 9);
        sparseIntArray.put(R.layout.dialog_export_data, 10);
        sparseIntArray.put(R.layout.dialog_import_data, 11);
        sparseIntArray.put(R.layout.fragment_settings, 12);
        sparseIntArray.put(R.layout.recycler_account_backup_item, 13);
        sparseIntArray.put(R.layout.recycler_account_basic_header, 14);
        sparseIntArray.put(R.layout.recycler_account_basic_item, 15);
        sparseIntArray.put(R.layout.recycler_account_compact_item, 16);
        sparseIntArray.put(R.layout.recycler_account_selector_widget_item, 17);
        sparseIntArray.put(R.layout.view_account_backup_settings_item, 18);
        sparseIntArray.put(R.layout.view_export_data_item, 19);
        sparseIntArray.put(R.layout.view_mfa_cloud_auth, 20);
        sparseIntArray.put(R.layout.view_premium_shimmer, 21);
        sparseIntArray.put(R.layout.view_setting_section_heading, 22);
        sparseIntArray.put(R.layout.view_settings_item_with_switch, 23);
        // This entry holds the highest case number; a new layout would take 25 and would need a
        // matching case in getDataBinder's switch.
        sparseIntArray.put(R.layout.view_upgrade_benefit_item, 24);
    }

    /**
     * Mappers returned here are consulted alongside this one, so bindings from the androidx base
     * adapters module resolve too; the list holds a single mapper, hence capacity 1.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single-root layout. An id missing from layoutIds returns null, a
     * mapped id whose root view has no tag throws RuntimeException, and a tag that is not exactly
     * the expected string throws IllegalArgumentException that names the tag received.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: activity_home's id reads 2 and selects case 2, which needs the tag
        // "layout/activity_home_0"; an unlisted id reads the default 0, skips the whole block and
        // returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to be mapped, so unknown layouts never
            // need a tag.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the literal with the tag as argument, so a tag of a
            // non-String type compares unequal and reaches that case's IllegalArgumentException
            // rather than a ClassCastException.
            switch (localizedLayoutId) {
                // Every case either returns a new binding or throws, so no case falls through into
                // the next.
                case 1:
                    if ("layout/activity_account_backup_detail_0".equals(tag)) {
                        return new AccountBackupDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_account_backup_detail is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_home_0".equals(tag)) {
                        return new ActivityHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_mfa_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mfa_change_password is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_mfa_cloud_account_0".equals(tag)) {
                        return new MfaCloudAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mfa_cloud_account is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_mfa_cloud_add_hint_0".equals(tag)) {
                        return new AddHintActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mfa_cloud_add_hint is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_mfa_cloud_auth_0".equals(tag)) {
                        return new ActivityMfaCloudAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mfa_cloud_auth is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_mfa_cloud_forgot_pass_0".equals(tag)) {
                        return new ActivityMfaCloudForgotPassBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mfa_cloud_forgot_pass is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_mfa_cloud_upgrade_0".equals(tag)) {
                        return new ActivityMfaCloudUpgradeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mfa_cloud_upgrade is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_widget_settings_0".equals(tag)) {
                        return new WidgetSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_widget_settings is invalid. Received: " + tag);
                case 10:
                    if ("layout/dialog_export_data_0".equals(tag)) {
                        return new ExportDataBottomSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_export_data is invalid. Received: " + tag);
                case 11:
                    if ("layout/dialog_import_data_0".equals(tag)) {
                        return new ImportDataDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_import_data is invalid. Received: " + tag);
                case 12:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                // Cases 13 to 17 cover the recycler item layouts; as elsewhere, the binding class
                // built is fixed by the case, so changing which class a layout uses means editing
                // the case here.
                case 13:
                    if ("layout/recycler_account_backup_item_0".equals(tag)) {
                        return new AccountBackupMethodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_account_backup_item is invalid. Received: " + tag);
                case 14:
                    if ("layout/recycler_account_basic_header_0".equals(tag)) {
                        return new AccountBasicHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_account_basic_header is invalid. Received: " + tag);
                case 15:
                    if ("layout/recycler_account_basic_item_0".equals(tag)) {
                        return new RecyclerOtpItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_account_basic_item is invalid. Received: " + tag);
                case 16:
                    if ("layout/recycler_account_compact_item_0".equals(tag)) {
                        return new AccountItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_account_compact_item is invalid. Received: " + tag);
                case 17:
                    if ("layout/recycler_account_selector_widget_item_0".equals(tag)) {
                        return new AccountSelectorWidgetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_account_selector_widget_item is invalid. Received: " + tag);
                case 18:
                    if ("layout/view_account_backup_settings_item_0".equals(tag)) {
                        return new ExportDataItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_account_backup_settings_item is invalid. Received: " + tag);
                case 19:
                    if ("layout/view_export_data_item_0".equals(tag)) {
                        return new SwitchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_export_data_item is invalid. Received: " + tag);
                case 20:
                    if ("layout/view_mfa_cloud_auth_0".equals(tag)) {
                        return new ViewMfaCloudAuthBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mfa_cloud_auth is invalid. Received: " + tag);
                case 21:
                    if ("layout/view_premium_shimmer_0".equals(tag)) {
                        return new PremiumShimmerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_premium_shimmer is invalid. Received: " + tag);
                case 22:
                    if ("layout/view_setting_section_heading_0".equals(tag)) {
                        return new HeadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_setting_section_heading is invalid. Received: " + tag);
                case 23:
                    if ("layout/view_settings_item_with_switch_0".equals(tag)) {
                        return new ViewPremiumSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_settings_item_with_switch is invalid. Received: " + tag);
                // The last case matches the highest number stored in layoutIds.
                case 24:
                    if ("layout/view_upgrade_benefit_item_0".equals(tag)) {
                        return new InfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_upgrade_benefit_item is invalid. Received: " + tag);
            }
        }
        // With the table as filled above, this is reached only for ids it lacks, since every
        // stored value from 1 to 24 has a case.
        return null;
    }

    /**
     * Multi-root variant: a null or empty array returns null at once; otherwise a mapped layout
     * whose first view has no tag throws RuntimeException, and every remaining path returns null,
     * so no binding is built from a view array here.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first view's tag is examined; the other views in the array are not
                // read.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Reverse of getDataBinder's tag check: a null tag and an unknown tag both yield 0, while a
     * known tag yields the layout id that layoutIds maps to a case number.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // The null check returns before the HashMap lookup; an unknown tag reaches the same 0
        // through the null result below.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/activity_home_0" gives activity_home's id, which layoutIds maps to case
        // 2; the boxed result is tested for null before unboxing, so an unknown tag yields 0
        // instead of a NullPointerException.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns the binding-variable name stored for a numeric id, or null when the id has no entry;
     * the table comes from a nested holder built on first use.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class whose static block runs on the first read of sKeys, so the name table is built
     * on the first convertBrIdToString call rather than when the mapper class loads.
     */
    private static class InnerBrLookup {
        /**
         * Holds 24 entries, ids 0 through 24 less one skipped id, which matches the initial
         * capacity.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(24);

        static {
            // Id 0 maps to "_all"; the remaining ids map one binding-variable name each, in
            // alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(1, "accountActivity");
            sKeys.put(2, "accountBackupDetailActivity");
            sKeys.put(3, "accountBackupDetailViewModel");
            sKeys.put(4, "accountBackupMethod");
            sKeys.put(5, "accountViewModel");
            sKeys.put(6, "descriptionHidden");
            sKeys.put(7, "descriptionText");
            sKeys.put(8, "exportDataBottomSheet");
            sKeys.put(9, "exportDataViewModel");
            sKeys.put(10, "headingText");
            sKeys.put(11, "imageDrawable");
            sKeys.put(12, "isPremium");
            sKeys.put(13, "labelItem");
            sKeys.put(14, "offlineHidden");
            sKeys.put(15, "otpItem");
            // No entry exists for id 16, so convertBrIdToString(16) returns null, as do negative
            // ids and ids above 24.
            sKeys.put(17, "settingViewModel");
            sKeys.put(18, "settingsFragment");
            sKeys.put(19, "switchEnabled");
            sKeys.put(20, "switchHidden");
            sKeys.put(21, "upgradeActivity");
            sKeys.put(22, "upgradeViewModel");
            sKeys.put(23, "widgetSettingViewModel");
            sKeys.put(24, "widgetSettingsActivity");
        }
    }

    /**
     * Holder class built on the first getLayoutId call; its keys are the exact tag strings that
     * getDataBinder compares, and its values are the layout ids keyed in layoutIds, so both lists
     * must name the same 24 layouts.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Initial capacity 24 rounds up to a 32-slot table with a resize threshold of 24 at the
         * default load factor 0.75, so the 24 puts below never trigger a resize; lookups are
         * exact, case-sensitive string matches.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(24);

        static {
            // Each key is the tag a layout's root view carries, and each value is the layout id
            // used as a key in layoutIds.
            sKeys.put("layout/activity_account_backup_detail_0", R.layout.activity_account_backup_detail);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_mfa_change_password_0", R.layout.activity_mfa_change_password);
            sKeys.put("layout/activity_mfa_cloud_account_0", R.layout.activity_mfa_cloud_account);
            sKeys.put("layout/activity_mfa_cloud_add_hint_0", R.layout.activity_mfa_cloud_add_hint);
            sKeys.put("layout/activity_mfa_cloud_auth_0", R.layout.activity_mfa_cloud_auth);
            sKeys.put("layout/activity_mfa_cloud_forgot_pass_0", R.layout.activity_mfa_cloud_forgot_pass);
            sKeys.put("layout/activity_mfa_cloud_upgrade_0", R.layout.activity_mfa_cloud_upgrade);
            sKeys.put("layout/activity_widget_settings_0", R.layout.activity_widget_settings);
            sKeys.put("layout/dialog_export_data_0", R.layout.dialog_export_data);
            sKeys.put("layout/dialog_import_data_0", R.layout.dialog_import_data);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/recycler_account_backup_item_0", R.layout.recycler_account_backup_item);
            sKeys.put("layout/recycler_account_basic_header_0", R.layout.recycler_account_basic_header);
            sKeys.put("layout/recycler_account_basic_item_0", R.layout.recycler_account_basic_item);
            sKeys.put("layout/recycler_account_compact_item_0", R.layout.recycler_account_compact_item);
            sKeys.put("layout/recycler_account_selector_widget_item_0", R.layout.recycler_account_selector_widget_item);
            sKeys.put("layout/view_account_backup_settings_item_0", R.layout.view_account_backup_settings_item);
            sKeys.put("layout/view_export_data_item_0", R.layout.view_export_data_item);
            sKeys.put("layout/view_mfa_cloud_auth_0", R.layout.view_mfa_cloud_auth);
            sKeys.put("layout/view_premium_shimmer_0", R.layout.view_premium_shimmer);
            sKeys.put("layout/view_setting_section_heading_0", R.layout.view_setting_section_heading);
            sKeys.put("layout/view_settings_item_with_switch_0", R.layout.view_settings_item_with_switch);
            // Last of the 24 tags; each tag here also appears as the literal in exactly one case
            // of getDataBinder.
            sKeys.put("layout/view_upgrade_benefit_item_0", R.layout.view_upgrade_benefit_item);
        }
    }
}
