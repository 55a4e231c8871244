/*
 * Builds a new ComponentWrapper around the Wrappable resolved from the container on each create
 * call; INSTANCE is a shared, stateless instance.
 */
package componentfactories;

import adapters.ComponentWrapper;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.Wrappable;

public final class ComponentWrapperFactory implements ComponentFactory {

  public static final ComponentWrapperFactory INSTANCE = new ComponentWrapperFactory();

  @Override
  public final Object create(ComponentContainer component) {
    return new ComponentWrapper(component.get(Wrappable.class));
  }
}
