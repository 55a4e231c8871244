/*
 * Creates a new DefaultInstance on every create call without reading the container; INSTANCE is a
 * shared, stateless instance of the factory.
 */
package componentfactories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.DefaultInstance;

public final class DefaultInstanceFactory implements ComponentFactory {

  public static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();

  @Override
  public final Object create(ComponentContainer component) {
    return new DefaultInstance();
  }
}
