/*
 * Abstract source of an Android Context and a supplier of an optional FlagConfig.
 */
package phenotype.auth;

import android.content.Context;

public abstract class FlagsContext
{
    public abstract ValueSupplier<OptionalValue<FlagConfig>> getFlagsProvider();

    public abstract Context getContext();
}
