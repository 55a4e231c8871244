/*
 * Collects the Element instances the container holds for that type through setOf and passes that
 * set to a new SetProvider on each create call; INSTANCE is shared and stateless.
 */
package componentfactories;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import providersets.SetProvider;
import providersets.SetProvider.Element;

public final class SetBindingFactory implements ComponentFactory {

  public static final SetBindingFactory INSTANCE = new SetBindingFactory();

  @Override
  public final Object create(ComponentContainer component) {
    Set<Element> setElements = component.setOf(Element.class);
    return new SetProvider(setElements);
  }
}
