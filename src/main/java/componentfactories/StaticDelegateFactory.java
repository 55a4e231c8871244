/*
 * Ignores the container and returns whatever the static DelegateSource.create factory yields on
 * each call; INSTANCE is a shared, stateless instance.
 */
package componentfactories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.DelegateSource;

public final class StaticDelegateFactory implements ComponentFactory {

  public static final StaticDelegateFactory INSTANCE = new StaticDelegateFactory();

  @Override
  public final Object create(ComponentContainer component) {
    return DelegateSource.create();
  }
}
