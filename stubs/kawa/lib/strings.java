// Stand-in for Kawa's kawa.lib.strings, the subset that Screen1 calls: string-append, as a method
// and as a procedure of any number of strings.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.SimpleSymbol;

public class strings extends ModuleBody {
  private static final strings instance = new strings();

  public static final ModuleMethod string$Mnappend = new ModuleMethod(instance, 1, SimpleSymbol.valueOf("string-append"), -4096);

  public static FString stringAppend(Object... parts) {
    StringBuilder text = new StringBuilder();
    for (Object part : parts) {
      text.append((CharSequence) part);
    }
    return new FString(text.toString());
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
  }
}
