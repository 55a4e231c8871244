/*
 * Declares the binding for one benefit row on the upgrade screen. It holds a heading, an icon and
 * a description view, plus three bound values, the description text, heading text and icon
 * drawable, which an implementation applies through the abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewUpgradeBenefitItemBinding extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView headingView;
    public final ImageView iconView;
    public final com.google.android.material.textview.MaterialTextView descriptionView;
    /**
     * These hold the last values given to the setters. The upgrade screen sets them on its full
     * rebind, and sets the free trial row's description from its view model.
     */
    public String mDescriptionText;
    public String mHeadingText;
    public Drawable mImageDrawable;

    public ViewUpgradeBenefitItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textview.MaterialTextView headingView, ImageView iconView, com.google.android.material.textview.MaterialTextView viewUpgradeBenefitDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headingView = headingView;
        this.iconView = iconView;
        this.descriptionView = viewUpgradeBenefitDescription;
    }

    public abstract void setDescriptionText(String descriptionText);

    public abstract void setHeadingText(String headingText);

    public abstract void setImageDrawable(Drawable imageDrawable);

}
