package componentfactories;

import components.ComponentContainer;
import components.ComponentFactory;
import platform.DefaultInstance;

public final class DefaultInstanceFactory implements ComponentFactory {

  /**
   * Shared stateless instance; each create call returns a fresh DefaultInstance.
   */
  public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

  @Override
  public final Object create(ComponentContainer component) {
    return new DefaultInstance();
  }
}
