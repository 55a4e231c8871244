/*
 * Declares the data-binding base for the settings screen. It holds ten nested SettingsItemBinding
 * rows, one per setting, plus two layout variables: the settings view model and the settings
 * fragment. A concrete subclass supplies the rows through the constructor and implements the
 * abstract setters. The static inflate methods go through the data binding runtime, which picks
 * that subclass from the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.activities.home.ui.settings.SettingsFragment;
import app.settings.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Every row is a nested binding of the same type, so rows differ only by which included view
   * each one wraps.
   */
  @NonNull
  public final SettingsItemBinding biometricItem;

  @NonNull
  public final SettingsItemBinding copyTokensItem;

  @NonNull
  public final SettingsItemBinding showAccountNameItem;

  @NonNull
  public final SettingsItemBinding passwordReminderItem;

  @NonNull
  public final SettingsItemBinding encryptionPasswordItem;

  @NonNull
  public final SettingsItemBinding screenSecurityItem;

  @NonNull
  public final SettingsItemBinding codeExpiringItem;

  @NonNull
  public final SettingsItemBinding tapToRevealItem;

  @NonNull
  public final SettingsItemBinding timeSyncItem;

  @NonNull
  public final SettingsItemBinding pinKeyboardItem;

  /**
   * Public and non-final, so callers can read them directly; setSettingViewModel and
   * setSettingsFragment are the abstract entry points a subclass implements for assigning them.
   */
  public SettingsViewModel settingViewModel;

  public SettingsFragment settingsFragment;

  /**
   * The subclass passes the rows in this parameter order; another order binds the wrong rows.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull SettingsItemBinding biometricItem, @NonNull SettingsItemBinding copyTokensItem,
      @NonNull SettingsItemBinding showAccountNameItem, @NonNull SettingsItemBinding passwordReminderItem,
      @NonNull SettingsItemBinding encryptionPasswordItem, @NonNull SettingsItemBinding screenSecurityItem,
      @NonNull SettingsItemBinding codeExpiringItem, @NonNull SettingsItemBinding tapToRevealItem,
      @NonNull SettingsItemBinding timeSyncItem, @NonNull SettingsItemBinding pinKeyboardItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricItem = biometricItem;
    this.copyTokensItem = copyTokensItem;
    this.showAccountNameItem = showAccountNameItem;
    this.passwordReminderItem = passwordReminderItem;
    this.encryptionPasswordItem = encryptionPasswordItem;
    this.screenSecurityItem = screenSecurityItem;
    this.codeExpiringItem = codeExpiringItem;
    this.tapToRevealItem = tapToRevealItem;
    this.timeSyncItem = timeSyncItem;
    this.pinKeyboardItem = pinKeyboardItem;
  }

  public abstract void setSettingViewModel(@Nullable SettingsViewModel settingViewModel);

  public abstract void setSettingsFragment(
      @Nullable SettingsFragment settingsFragment);

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so callers need only the inflater, the parent and the
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, the parent and attach flag go straight to
    // inflateInternal instead of a manual addView.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }
}
