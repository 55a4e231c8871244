/*
 * Static helper that looks up a string through the root view's Resources and sets it as an item
 * binding's heading.
 */
package app.util;

import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;

import app.databinding.SettingsItemBinding;

/**
 * Sets a settings row's heading from a string resource of the enclosing binding's view.
 */
public final class SettingItemBindingHelper {
    /**
     * Private, so the helper is never instantiated.
     */
    private SettingItemBindingHelper() {
    }

    public static void bindTitle(ViewDataBinding binding, @StringRes int title, SettingsItemBinding item) {
        item.setHeadingText(binding.getRoot().getResources().getString(title));
    }
}
