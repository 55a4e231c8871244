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

/**
 * Base binding for fragment_settings, with ten included settings items and two variables.
 * Subclasses implement the setters.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SettingsItemBinding settingItem1;

  @NonNull
  public final SettingsItemBinding settingItem10;

  @NonNull
  public final SettingsItemBinding settingItem2;

  @NonNull
  public final SettingsItemBinding settingItem3;

  @NonNull
  public final SettingsItemBinding settingItem4;

  @NonNull
  public final SettingsItemBinding settingItem5;

  @NonNull
  public final SettingsItemBinding settingItem6;

  @NonNull
  public final SettingsItemBinding settingItem7;

  @NonNull
  public final SettingsItemBinding settingItem8;

  @NonNull
  public final SettingsItemBinding settingItem9;

  public SettingsViewModel settingViewModel;

  public SettingsFragment settingsFragment;

  /**
   * Parameters come in name order, so settingItem10 is second, between settingItem1 and
   * settingItem2. Passing them in numeric order binds the wrong rows.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull SettingsItemBinding settingItem1, @NonNull SettingsItemBinding settingItem10,
      @NonNull SettingsItemBinding settingItem2, @NonNull SettingsItemBinding settingItem3,
      @NonNull SettingsItemBinding settingItem4, @NonNull SettingsItemBinding settingItem5,
      @NonNull SettingsItemBinding settingItem6, @NonNull SettingsItemBinding settingItem7,
      @NonNull SettingsItemBinding settingItem8, @NonNull SettingsItemBinding settingItem9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItem1 = settingItem1;
    this.settingItem10 = settingItem10;
    this.settingItem2 = settingItem2;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
    this.settingItem5 = settingItem5;
    this.settingItem6 = settingItem6;
    this.settingItem7 = settingItem7;
    this.settingItem8 = settingItem8;
    this.settingItem9 = settingItem9;
  }

  /**
   * A null view model is accepted.
   */
  public abstract void setSettingViewModel(@Nullable SettingsViewModel settingViewModel);

  public abstract void setSettingsFragment(
      @Nullable SettingsFragment settingsFragment);

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attaching is left to inflateInternal through
    // attachToRoot.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }
}
