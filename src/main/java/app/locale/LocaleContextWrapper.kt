/*
 * Produces a Context whose resources use a chosen language. On Nougat and later, wrap builds a new
 * configuration context; on older versions, it updates the existing resources in place. wrap is
 * the entry point, and the get/set helpers hold the calls that need Nougat.
 */
package app.locale

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import java.util.Locale

class LocaleContextWrapper(base: Context?) : ContextWrapper(base) {

    companion object {
        fun wrap(ctx: Context, language: String): ContextWrapper {
            var context = ctx
            val config = context.resources.configuration
            // Above Nougat it reads the first entry of the locale list; otherwise it reads the
            // single locale field.
            val sysLocale = if (VERSION.SDK_INT > VERSION_CODES.N) {
                getSystemLocale(config)
            } else {
                config.locale
            }

            // An empty language keeps the system locale, and a matching one skips the change, but
            // the configuration is still applied below either way.
            if ((language != "") && (sysLocale.language != language)) {
                val locale = Locale(language)
                // This changes the process-wide default locale, not only this context.
                Locale.setDefault(locale)

                if (VERSION.SDK_INT >= VERSION_CODES.N) {
                    setSystemLocale(config, locale)
                } else {
                    config.locale = locale
                }
            }

            if (VERSION.SDK_INT >= VERSION_CODES.N) {
                context = context.createConfigurationContext(config)
            } else {
                context.resources.updateConfiguration(
                    config, context.resources.displayMetrics
                )
            }

            return LocaleContextWrapper(context)
        }

        @TargetApi(VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale = config.locales.get(0)

        @TargetApi(VERSION_CODES.N)
        fun setSystemLocale(config: Configuration, locale: Locale?) = config.setLocale(locale)
    }

}
