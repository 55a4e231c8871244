/*
 * Abstract binding for a settings row with a heading, a switch, a description and an included
 * premium shimmer. Six abstract setters take the row's inputs, and the Boolean and String fields
 * hold them for a subclass to render.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsItemBinding extends ViewDataBinding {
  /**
   * Boxed Booleans, so each flag stays null until its setter runs, and a subclass has to handle
   * that null.
   */
  public Boolean descriptionHidden;

  public String descriptionText;

  public final MaterialTextView headingView;

  public String headingText;

  public Boolean isPremium;

  public Boolean switchEnabled;

  public Boolean switchHidden;

  public final PremiumShimmerBinding premiumShimmer;

  public final ConstraintLayout rootLayout;

  public final SwitchCompat settingSwitch;

  public final MaterialTextView descriptionView;

  public SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView headingView,
      PremiumShimmerBinding premiumShim, SwitchCompat switchView,
      MaterialTextView switchDescription, ConstraintLayout rootLayout) {
    // Parameter names differ from the fields they fill: premiumShim goes to premiumShimmer,
    // switchView to settingSwitch and switchDescription to descriptionView.
    super(_bindingComponent, _root, _localFieldCount);
    this.headingView = headingView;
    this.premiumShimmer = premiumShim;
    this.settingSwitch = switchView;
    this.descriptionView = switchDescription;
    this.rootLayout = rootLayout;
  }

  public abstract void setDescriptionHidden(Boolean descriptionHidden);

  public abstract void setDescriptionText(String descriptionText);

  public abstract void setHeadingText(String headingText);

  public abstract void setIsPremium(Boolean isPremium);

  public abstract void setSwitchEnabled(Boolean switchEnabled);

  public abstract void setSwitchHidden(Boolean switchHidden);
}
