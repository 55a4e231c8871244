/*
 * Resolves the DelegateSource dependency from the container and returns a new DelegateWrapper
 * around it on each create call; INSTANCE is a shared, stateless instance.
 */
package componentfactories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.DelegateSource;
import platform.DelegateWrapper;

public final class DelegateWrapperFactory implements ComponentFactory {

  public static final DelegateWrapperFactory INSTANCE = new DelegateWrapperFactory();

  @Override
  public final Object create(ComponentContainer component) {
    return new DelegateWrapper(component.get(DelegateSource.class));
  }
}
