/*
 * Abstract data-binding base for the widget settings screen. It keeps the toolbar and two bindable
 * variables: the settings activity and its WidgetSettingViewModel. A concrete subclass implements
 * the two setters and the view updates. The static inflate builds activity_widget_settings with no
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.activities.widget.WidgetSettingsActivity;
import widget.WidgetSettingViewModel;

public abstract class ActivityWidgetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bindable variables; they stay null until their setters are called, and the subclass reads them
   * when binding.
   */
  @Bindable
  public WidgetSettingsActivity mSettingsActivity;

  @Bindable
  public WidgetSettingViewModel mWidgetSettingViewModel;

  /**
   * Of the three view arguments, only the toolbar is stored; the app bar and toolbar text are not
   * kept.
   */
  public ActivityWidgetSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialToolbar toolbar,
      MaterialTextView toolbarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @Nullable
  public WidgetSettingsActivity getWidgetSettingsActivity() {
    // Returns the mSettingsActivity field, which the setter below is expected to fill.
    return mSettingsActivity;
  }

  @Nullable
  public WidgetSettingViewModel getWidgetSettingViewModel() {
    return mWidgetSettingViewModel;
  }

  public abstract void setWidgetSettingsActivity(@Nullable WidgetSettingsActivity settingsActivity);

  public abstract void setWidgetSettingViewModel(
      @Nullable WidgetSettingViewModel widgetSettingViewModel);

  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates with a null root and attach set to false, so the screen's root comes back detached.
    return ViewDataBinding.<ActivityWidgetSettingsBinding>inflateInternal(inflater, R.layout.activity_widget_settings, null, false, dataBindingComponent);
  }
}
