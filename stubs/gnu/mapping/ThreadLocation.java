// Stand-in for Kawa's gnu.mapping.ThreadLocation, the subset that Screen1 calls: the one dynamic
// variable of each name. This app uses it from one thread, so the value is not kept per thread.
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {
  private static final Map<Symbol, ThreadLocation> instances = new ConcurrentHashMap<>();

  private ThreadLocation(Symbol name) {
    super(name);
  }

  public static ThreadLocation getInstance(Symbol name, Object property) {
    // The property argument is ignored here; Kawa keys the instance by name and property.
    return instances.computeIfAbsent(name, ThreadLocation::new);
  }
}
