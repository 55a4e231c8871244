/*
 * Builds a SetProvider.Element that pairs the SetKey class with a Provider for ComponentWrapper,
 * not a resolved wrapper, on each create call; INSTANCE is shared and stateless.
 */
package componentfactories;

import adapters.ComponentWrapper;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import providersets.SetKey;
import providersets.SetProvider;

public final class SetProviderFactory implements ComponentFactory {

  public static final SetProviderFactory INSTANCE = new SetProviderFactory();

  @Override
  public final Object create(ComponentContainer component) {
    return new SetProvider.Element(SetKey.class, component.getProvider(ComponentWrapper.class));
  }
}
