/*
 * Gives each new ProviderBinding a Provider for DefaultInstance rather than a resolved instance,
 * so resolution waits until the provider is asked; INSTANCE is shared and stateless.
 */
package componentfactories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.DefaultInstance;
import platform.ProviderBinding;

public final class ProviderBindingFactory implements ComponentFactory {

  public static final ProviderBindingFactory INSTANCE = new ProviderBindingFactory();

  @Override
  public final Object create(ComponentContainer component) {
    return new ProviderBinding(component.getProvider(DefaultInstance.class));
  }
}
