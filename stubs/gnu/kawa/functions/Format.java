// Stand-in for Kawa's gnu.kawa.functions.Format, the subset that Screen1 calls: format with the
// destination #f, which gives the text, and the ~A directive.
package gnu.kawa.functions;

import gnu.lists.FString;

public class Format {
  /** Arguments: the destination (#f), the control string, then one value for each ~A. */
  public static Object format(Object... args) {
    String control = args[1].toString();
    StringBuilder text = new StringBuilder();
    int next = 2;
    for (int i = 0; i < control.length(); i++) {
      char c = control.charAt(i);
      if (c == '~' && i + 1 < control.length() && Character.toUpperCase(control.charAt(i + 1)) == 'A') {
        text.append(args[next++]);
        i++;
      } else {
        // Other directives, such as ~%, stay literal in this stub; Kawa's format expands them.
        text.append(c);
      }
    }
    return new FString(text.toString());
  }
}
