/*
 * Abstract data-binding holder for the activity_mfa_cloud_add_hint screen, exposing its confirm
 * button, hint and password fields with their input layouts, toolbar, and the nested loader
 * binding. Instances come from the static inflate methods, which inflate the layout with no
 * parent. The concrete subclass maps the inflated views into the constructor arguments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;

public abstract class AddHintActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextInputEditText amcahHintEdittext;

  @NonNull
  public final TextInputLayout amcahHintLayout;

  @NonNull
  public final TextInputEditText amcahPasswordEdittext;

  @NonNull
  public final TextInputLayout amcahPasswordLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Binding of the included loader layout, created by the subclass from the included root view.
   */
  @NonNull
  public final FssLoaderBinding fssLoader;

  /**
   * The app bar, both helper texts and the toolbar title are accepted but not kept; the confirm
   * button argument is stored as confirmButton.
   */
  public AddHintActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout amcahAppBarLayout, MaterialButton amcahConfirmButton,
      TextInputEditText amcahHintEdittext, MaterialTextView amcahHintHelperText,
      MaterialTextView amcahHintHelperText2, TextInputLayout amcahHintLayout,
      TextInputEditText amcahPasswordEdittext, TextInputLayout amcahPasswordLayout,
      MaterialToolbar toolbar, MaterialTextView amcahToolbarText, FssLoaderBinding loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = amcahConfirmButton;
    this.amcahHintEdittext = amcahHintEdittext;
    this.amcahHintLayout = amcahHintLayout;
    this.amcahPasswordEdittext = amcahPasswordEdittext;
    this.amcahPasswordLayout = amcahPasswordLayout;
    this.toolbar = toolbar;
    this.fssLoader = loader;
  }

  @NonNull
  public static AddHintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component set on DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddHintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must place the returned root
    // itself, for example as the activity's content view.
    return ViewDataBinding.<AddHintActivityBinding>inflateInternal(inflater, R.layout.activity_mfa_cloud_add_hint, null, false, component);
  }
}
