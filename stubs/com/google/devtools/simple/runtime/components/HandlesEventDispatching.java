// Stand-in for the component runtime's HandlesEventDispatching: what handles the events that a
// screen's components fire.
package com.google.devtools.simple.runtime.components;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
