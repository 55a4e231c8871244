/*
 * Holds typed references to the views of the add/edit account screen. These are pairs of text
 * fields and TextInputLayout wrappers for name, issuer, secret, time, digits, algorithm and type,
 * plus an icon with edit and remove controls, two buttons and a toolbar. Instances come from the
 * constructor or from bind, which both inflate overloads call after creating the layout. bind
 * looks up 24 views by ID and stops at the first one that is absent. It passes 20 of them, plus
 * the root, to the constructor; the other four only have to exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.ralrinor.mfauth.R;
import androidx.viewbinding.ViewBindings;

public final class AddEditAccountBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView algoInput;

  @NonNull
  public final TextInputLayout algoInputLayout;

  @NonNull
  public final TextInputEditText digitsInput;

  @NonNull
  public final TextInputLayout digitsInputLayout;

  /**
   * Filled from the constructor parameter named icon, which bind takes from the view with ID
   * aaea_account_icon.
   */
  @NonNull
  public final ShapeableImageView aaeaAccountIcon;

  @NonNull
  public final ImageView iconEdit;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText secretInput;

  @NonNull
  public final TextInputLayout secretInputLayout;

  @NonNull
  public final TextInputEditText timeInput;

  @NonNull
  public final TextInputLayout timeInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView typeInput;

  @NonNull
  public final TextInputLayout typeInputLayout;

  @NonNull
  public final MaterialButton assignLabelButton;

  @NonNull
  public final TextInputEditText issuerInput;

  @NonNull
  public final TextInputLayout issuerInputLayout;

  @NonNull
  public final MaterialButton showAdvancedSettingsButton;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters are positional and many share a type: five TextInputEditText and seven
   * TextInputLayout. Swapping two of the same type still compiles but wires a field to the wrong
   * view, so the call in bind must follow this exact order.
   */
  public AddEditAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView algoInput,
      @NonNull TextInputLayout algoInputLayout, @NonNull TextInputEditText digitsInput,
      @NonNull TextInputLayout digitsInputLayout, @NonNull ShapeableImageView icon,
      @NonNull ImageView iconEdit, @NonNull ImageView iconRemove,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout,
      @NonNull TextInputEditText secretInput, @NonNull TextInputLayout secretInputLayout,
      @NonNull TextInputEditText timeInput, @NonNull TextInputLayout timeInputLayout,
      @NonNull MaterialAutoCompleteTextView typeInput, @NonNull TextInputLayout typeInputLayout,
      @NonNull MaterialButton assignLabelButton, @NonNull TextInputEditText issuerInput,
      @NonNull TextInputLayout issuerInputLayout,
      @NonNull MaterialButton showAdvancedSettingsButton, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.algoInput = algoInput;
    this.algoInputLayout = algoInputLayout;
    this.digitsInput = digitsInput;
    this.digitsInputLayout = digitsInputLayout;
    this.aaeaAccountIcon = icon;
    this.iconEdit = iconEdit;
    this.iconRemove = iconRemove;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.secretInput = secretInput;
    this.secretInputLayout = secretInputLayout;
    this.timeInput = timeInput;
    this.timeInputLayout = timeInputLayout;
    this.typeInput = typeInput;
    this.typeInputLayout = typeInputLayout;
    this.assignLabelButton = assignLabelButton;
    this.issuerInput = issuerInput;
    this.issuerInputLayout = issuerInputLayout;
    this.showAdvancedSettingsButton = showAdvancedSettingsButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_* attributes on the layout's root element are
    // ignored until the caller attaches the view with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. It is added to parent only afterwards, when
    // attachToParent is true, and parent meanwhile supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_add_edit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditAccountBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so a break leaves id pointing at the first missing
    // view, which the code after this block reports.
    missingId: {
      id = R.id.aaea_account_algo_auto_complete_text;
      MaterialAutoCompleteTextView algoInput = ViewBindings.findChildViewById(rootView, id);
      if (algoInput == null) {
        break missingId;
      }

      id = R.id.aaea_account_algo_text_input;
      TextInputLayout algoInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (algoInputLayout == null) {
        break missingId;
      }

      id = R.id.aaea_account_digits_edit_text;
      TextInputEditText digitsInput = ViewBindings.findChildViewById(rootView, id);
      if (digitsInput == null) {
        break missingId;
      }

      id = R.id.aaea_account_digits_text_input;
      TextInputLayout digitsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitsInputLayout == null) {
        break missingId;
      }

      id = R.id.aaea_account_icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The icon container is required to exist but is not stored. The same holds for the
      // information container, the app bar and the toolbar title further down.
      id = R.id.aaea_account_icon_container;
      ConstraintLayout aaeaAccountIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (aaeaAccountIconContainer == null) {
        break missingId;
      }

      id = R.id.aaea_account_icon_edit;
      ImageView iconEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconEdit == null) {
        break missingId;
      }

      id = R.id.aaea_account_icon_remove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.aaea_account_information_container;
      ConstraintLayout aaeaAccountInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (aaeaAccountInformationContainer == null) {
        break missingId;
      }

      id = R.id.aaea_account_name_edit_text;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.aaea_account_name_text_input;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.aaea_account_secret_edit_text;
      TextInputEditText secretInput = ViewBindings.findChildViewById(rootView, id);
      if (secretInput == null) {
        break missingId;
      }

      id = R.id.aaea_account_secret_text_input;
      TextInputLayout secretInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secretInputLayout == null) {
        break missingId;
      }

      id = R.id.aaea_account_time_edit_text;
      TextInputEditText timeInput = ViewBindings.findChildViewById(rootView, id);
      if (timeInput == null) {
        break missingId;
      }

      id = R.id.aaea_account_time_text_input;
      TextInputLayout timeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeInputLayout == null) {
        break missingId;
      }

      id = R.id.aaea_account_type_auto_complete_text;
      MaterialAutoCompleteTextView typeInput = ViewBindings.findChildViewById(rootView, id);
      if (typeInput == null) {
        break missingId;
      }

      id = R.id.aaea_account_type_text_input;
      TextInputLayout typeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeInputLayout == null) {
        break missingId;
      }

      // Presence check only; no field receives the app bar.
      id = R.id.aaea_app_bar_layout;
      AppBarLayout aaeaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (aaeaAppBarLayout == null) {
        break missingId;
      }

      id = R.id.aaea_assign_label_button;
      MaterialButton assignLabelButton = ViewBindings.findChildViewById(rootView, id);
      if (assignLabelButton == null) {
        break missingId;
      }

      id = R.id.aaea_issuer_name_edit_text;
      TextInputEditText issuerInput = ViewBindings.findChildViewById(rootView, id);
      if (issuerInput == null) {
        break missingId;
      }

      id = R.id.aaea_issuer_name_text_input;
      TextInputLayout issuerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuerInputLayout == null) {
        break missingId;
      }

      id = R.id.aaea_show_advanced_settings_button;
      MaterialButton showAdvancedSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (showAdvancedSettingsButton == null) {
        break missingId;
      }

      id = R.id.aaea_toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The toolbar title is the last requirement; passing this check means all 24 lookups
      // succeeded.
      id = R.id.aaea_toolbar_text;
      MaterialTextView aaeaToolbarText = ViewBindings.findChildViewById(rootView, id);
      if (aaeaToolbarText == null) {
        break missingId;
      }

      // Arguments follow the constructor signature position by position; the local icon becomes
      // the field aaeaAccountIcon.
      return new AddEditAccountBinding((ConstraintLayout) rootView, algoInput, algoInputLayout,
          digitsInput, digitsInputLayout, icon, iconEdit, iconRemove, nameInput, nameInputLayout,
          secretInput, secretInputLayout, timeInput, timeInputLayout, typeInput, typeInputLayout,
          assignLabelButton, issuerInput, issuerInputLayout, showAdvancedSettingsButton, toolbar);
    }
    // Turns the ID of the first absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
