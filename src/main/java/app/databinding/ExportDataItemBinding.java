/*
 * Declares the typed surface of an export option item binding. It has five nullable values
 * (heading text, description text, two hide flags and a switch flag), whose setters a subclass
 * implements. It also has four final view references that the subclass constructor hands in.
 * Values should go through the setters rather than the public fields, because only the setters
 * mark the binding dirty and request a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ExportDataItemBinding extends ViewDataBinding {
  public String headingText;

  public String descriptionText;

  public Boolean switchHidden;

  public Boolean descriptionHidden;

  public Boolean switchEnabled;

  public final MaterialTextView descriptionView;

  public final SwitchCompat switchView;

  public final MaterialTextView headingView;

  public final ConstraintLayout container;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The implementation passes zero because it
   * observes no fields.
   */
  public ExportDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView descriptionView, SwitchCompat switchView, MaterialTextView headingView,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.switchView = switchView;
    this.headingView = headingView;
    this.container = container;
  }

  public abstract void setSwitchHidden(@Nullable Boolean switchHidden);

  public abstract void setDescriptionHidden(@Nullable Boolean descriptionHidden);

  public abstract void setSwitchEnabled(@Nullable Boolean switchEnabled);

  public abstract void setHeadingText(@Nullable String headingText);

  public abstract void setDescriptionText(@Nullable String descriptionText);
}
