/*
 * Binds a widget-settings layout to a WidgetSettingViewModel and a WidgetSettingsActivity, filling
 * one heading and two switch rows included inside a container. The constructor maps the views,
 * registers the three child bindings, creates two click callbacks and marks the binding for its
 * initial full bind. Setters and LiveData change notices set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, reads only the LiveData values whose bits
 * are set, pushes them to the switches and then rebinds the children. Row taps go through
 * _internalCallbackOnClick to the activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import callback.BindingClickCallback;
import in.ralrinor.mfauth.R;
import in.ralrinor.mfauth.activities.widget.WidgetSettingsActivity;
import widget.WidgetSettingViewModel;

public final class WidgetSettingsBinding extends ActivityWidgetSettingsBinding implements BindingClickCallback.ClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The three included layouts sit in the container at slot 1 and fill binding slots 2, 3 and 4.
    // The private constructor casts those slots to HeadingBinding and SettingsItemBinding, so the
    // order here must match those casts.
    sIncludes.setIncludes(1, 
            new String[] {"view_setting_section_heading", "view_settings_item_with_switch", "view_settings_item_with_switch"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_setting_section_heading,
                R.layout.view_settings_item_with_switch, R.layout.view_settings_item_with_switch});
    // Slots 5 to 7 are views found only by id. They are handed to the superclass as the app bar,
    // the toolbar and the toolbar text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aws_app_bar_layout, 5);
    sViewsWithIds.put(R.id.aws_toolbar, 6);
    sViewsWithIds.put(R.id.aws_toolbar_text, 7);
  }
  /**
   * The ids given to these callbacks are what _internalCallbackOnClick switches on: 2 for the
   * copy-from-system row and 1 for the tap-to-reveal row.
   */
  public final BindingClickCallback mCallback8;
  public final BindingClickCallback mCallback6;

  public WidgetSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // The 8 here must equal the slot count in sIncludes, or the casts in the private constructor
    // would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private WidgetSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of locally observed fields, matching localFieldId 0 and 1 in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[5]
        , (MaterialToolbar) bindings[6]
        , (MaterialTextView) bindings[7]
        );
    final ConstraintLayout BoundViewId = (ConstraintLayout) bindings[0];
    BoundViewId.setTag(null);
    final LinearLayout containerId = (LinearLayout) bindings[1];
    containerId.setTag(null);
    final HeadingBinding containerAwsSettingsBinding = (HeadingBinding) bindings[2];
    this.mContainerAwsSettingsBinding = (HeadingBinding) containerAwsSettingsBinding;
    // Registering each child makes it part of this binding's rebind cycle.
    setContainedBinding(this.mContainerAwsSettingsBinding);
    final SettingsItemBinding containerTapToRevealBinding = (SettingsItemBinding) bindings[3];
    this.mContainerTapToRevealBinding = (SettingsItemBinding) containerTapToRevealBinding;
    setContainedBinding(this.mContainerTapToRevealBinding);
    final SettingsItemBinding containerEnableWidgetCopyFromSystemBinding = (SettingsItemBinding) bindings[4];
    this.mContainerEnableWidgetCopyFromSystemBinding = (SettingsItemBinding) containerEnableWidgetCopyFromSystemBinding;
    setContainedBinding(this.mContainerEnableWidgetCopyFromSystemBinding);
    setRootTag(root);
    this.mCallback8 = new BindingClickCallback(this, 2);
    this.mCallback6 = new BindingClickCallback(this, 1);
    // This sets flag 0x10, so the first executeBindings also runs the one-time setup of texts,
    // hidden flags and listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed. Because 0x10 is inside both 0x15 and 0x16, a
        // full invalidate also rereads both LiveData values (0x10 & 0x15 = 0x10).
        mDirtyFlags = 0x10L;
    }
    mContainerAwsSettingsBinding.invalidateAll();
    mContainerTapToRevealBinding.invalidateAll();
    mContainerEnableWidgetCopyFromSystemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any one child is enough to report true, even if this binding's own flags are
    // clear.
    if (mContainerAwsSettingsBinding.hasPendingBindings()) {
        return true;
    }
    if (mContainerTapToRevealBinding.hasPendingBindings()) {
        return true;
    }
    if (mContainerEnableWidgetCopyFromSystemBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setWidgetSettingViewModel(WidgetSettingViewModel WidgetSettingViewModel) {
    this.mWidgetSettingViewModel = WidgetSettingViewModel;
    synchronized(this) {
        // Bit 0x4 is in both masks 0x15 and 0x16, so a new view model rereads and re-registers
        // both LiveData fields.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(in.ralrinor.mfauth.BR.widgetSettingViewModel);
    super.requestRebind();
  }
  @Override
  public void setWidgetSettingsActivity(WidgetSettingsActivity SettingsActivity) {
    this.mSettingsActivity = SettingsActivity;
    synchronized(this) {
        // Bit 0x8 falls outside 0x17 and 0x10, so this setter changes no view. The click handler
        // reads mSettingsActivity only when a tap arrives.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(in.ralrinor.mfauth.BR.widgetSettingsActivity);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (23 == variableId) {
      setWidgetSettingViewModel((WidgetSettingViewModel) variable);
    } else if (24 == variableId) {
      setWidgetSettingsActivity((WidgetSettingsActivity) variable);
    } else {
      // An unknown id returns false, so the caller knows this layout has no such variable. A value
      // of the wrong type fails the cast instead.
      return false;
    }
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner lets the children's LiveData observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mContainerAwsSettingsBinding.setLifecycleOwner(lifecycleOwner);
    mContainerTapToRevealBinding.setLifecycleOwner(lifecycleOwner);
    mContainerEnableWidgetCopyFromSystemBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 and 1 are the registration slots passed to updateLiveDataRegistration in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeWidgetSettingViewModelEnableWidgetEasyAccess((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeWidgetSettingViewModelTapToReveal((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWidgetSettingViewModelEnableWidgetEasyAccess(LiveData<Boolean> WidgetSettingViewModelEnableWidgetEasyAccess, int fieldId) {
    // Field id 0 means the LiveData value itself changed. Bit 0x1 lies only in mask 0x15, so only
    // the copy-from-system switch is rebound.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWidgetSettingViewModelTapToReveal(LiveData<Boolean> WidgetSettingViewModelTapToReveal, int fieldId) {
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
    long dirtyFlags = 0;
    // Taking and clearing under the lock keeps any bit set during binding for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> widgetSettingViewModelEnableWidgetEasyAccess = null;
    Boolean widgetSettingViewModelTapToReveal = null;
    WidgetSettingViewModel widgetSettingViewModel = mWidgetSettingViewModel;
    LiveData<Boolean> widgetSettingViewModelTapToReveal1 = null;
    Boolean widgetSettingViewModelEnableWidgetEasyAccessGetValue = null;

    // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10. A change to the activity alone (0x8) skips every
    // read.
    if ((dirtyFlags & 0x17L) != 0) {


        if ((dirtyFlags & 0x15L) != 0) {

                if (widgetSettingViewModel != null) {
                    // read widgetSettingViewModel.enableWidgetEasyAccess
                    widgetSettingViewModelEnableWidgetEasyAccess = widgetSettingViewModel.getEnableWidgetEasyAccess();
                }
                // When the view model or its LiveData is null, null is registered in slot 0, the
                // value stays null and the switch receives null.
                updateLiveDataRegistration(0, widgetSettingViewModelEnableWidgetEasyAccess);

                if (widgetSettingViewModelEnableWidgetEasyAccess != null) {
                    // read widgetSettingViewModel.enableWidgetEasyAccess.getValue()
                    widgetSettingViewModelEnableWidgetEasyAccessGetValue = widgetSettingViewModelEnableWidgetEasyAccess.getValue();
                }
        }
        // Example: a tapToReveal change sets only 0x2. Here 0x2 & 0x16 = 0x2, so this branch runs,
        // while 0x2 & 0x15 = 0 skips the other one.
        if ((dirtyFlags & 0x16L) != 0) {

                if (widgetSettingViewModel != null) {
                    // read widgetSettingViewModel.tapToReveal
                    widgetSettingViewModelTapToReveal1 = widgetSettingViewModel.getTapToReveal();
                }
                updateLiveDataRegistration(1, widgetSettingViewModelTapToReveal1);

                if (widgetSettingViewModelTapToReveal1 != null) {
                    // read widgetSettingViewModel.tapToReveal.getValue()
                    widgetSettingViewModelTapToReveal = widgetSettingViewModelTapToReveal1.getValue();
                }
        }
    }
    // Only the initial full bind sets 0x10, so listeners and static strings are applied once per
    // invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mContainerAwsSettingsBinding.setHeadingText(getRoot().getResources().getString(R.string.title_personalization));
        this.mContainerTapToRevealBinding.getRoot().setOnClickListener(mCallback6);
        this.mContainerTapToRevealBinding.setDescriptionHidden(Boolean.TRUE);
        this.mContainerTapToRevealBinding.setHeadingText(getRoot().getResources().getString(R.string.setting_show_tap_to_reveal));
        this.mContainerTapToRevealBinding.setSwitchHidden(Boolean.FALSE);
        this.mContainerEnableWidgetCopyFromSystemBinding.getRoot().setOnClickListener(mCallback8);
        this.mContainerEnableWidgetCopyFromSystemBinding.setDescriptionText(getRoot().getResources().getString(R.string.setting_enable_encrypted_copy));
        this.mContainerEnableWidgetCopyFromSystemBinding.setHeadingText(getRoot().getResources().getString(R.string.setting_system_copy_of_accounts));
        this.mContainerEnableWidgetCopyFromSystemBinding.setSwitchHidden(Boolean.FALSE);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        // The value may be null when no view model or LiveData is present.
        this.mContainerTapToRevealBinding.setSwitchEnabled(widgetSettingViewModelTapToReveal);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        this.mContainerEnableWidgetCopyFromSystemBinding.setSwitchEnabled(widgetSettingViewModelEnableWidgetEasyAccessGetValue);
    }
    // The children bind after the parent has pushed new values into their variables.
    executeBindingsOn(mContainerAwsSettingsBinding);
    executeBindingsOn(mContainerTapToRevealBinding);
    executeBindingsOn(mContainerEnableWidgetCopyFromSystemBinding);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // settingsActivity
            WidgetSettingsActivity settingsActivity = mSettingsActivity;
    // The activity is read once per tap. When it is null, the tap does nothing.
    switch(sourceId) {
      case 2: {
        // settingsActivity != null
        boolean settingsActivityJavaLangObjectNull = false;

        settingsActivityJavaLangObjectNull = (settingsActivity) != (null);
        if (settingsActivityJavaLangObjectNull) {


            settingsActivity.onEnableWidgetEasyAccessClick();
        }
        break;
      }
      case 1: {
        // settingsActivity != null
        boolean settingsActivityJavaLangObjectNull = false;

        settingsActivityJavaLangObjectNull = (settingsActivity) != (null);
        if (settingsActivityJavaLangObjectNull) {


            settingsActivity.onTapToRevealClick();
        }
        break;
      }
    }
  }
  /**
   * Starting with all bits set is overwritten by the constructor's invalidateAll call, which sets
   * 0x10.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): widgetSettingViewModel.enableWidgetEasyAccess
      flag 1 (0x2L): widgetSettingViewModel.tapToReveal
      flag 2 (0x4L): widgetSettingViewModel
      flag 3 (0x8L): settingsActivity
      flag 4 (0x10L): null
    flag mapping end*/
  public final HeadingBinding mContainerAwsSettingsBinding;
  public final SettingsItemBinding mContainerTapToRevealBinding;
  public final SettingsItemBinding mContainerEnableWidgetCopyFromSystemBinding;
}
