/*
 * Builds a new WrapperImpl around the Wrappable resolved from the container on each create call;
 * INSTANCE is a shared, stateless instance.
 */
package componentfactories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import platform.Wrappable;
import wrappers.WrapperImpl;

public final class WrapperFactory implements ComponentFactory {

  public static final WrapperFactory INSTANCE = new WrapperFactory();

  @Override
  public final Object create(ComponentContainer component) {
    return new WrapperImpl(component.get(Wrappable.class));
  }
}
