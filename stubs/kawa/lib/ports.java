// Stand-in for Kawa's kawa.lib.ports, the subset that Screen1 calls: display and force-output on
// standard output.
package kawa.lib;

public class ports {
  public static void display(Object value) {
    // Prints Java's toString, so a list shows as an object name, not as (a b) as in Kawa.
    System.out.print(value);
  }

  public static void forceOutput() {
    System.out.flush();
  }
}
