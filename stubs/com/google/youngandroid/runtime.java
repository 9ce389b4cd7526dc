// Stand-in for the YAIL runtime module that a screen requires: the variables it shares with the
// screen, and the property, method and live-development calls that the screen makes on its
// components. Components are named by symbols bound in *this-form*'s form environment.
package com.google.youngandroid;

import com.google.devtools.simple.runtime.components.android.Form;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import kawa.standard.Scheme;

public class runtime implements Runnable {
  /** True while the live-development tool drives the form on screen. */
  public static final Location $Stthis$Mnis$Mnthe$Mnrepl$St = Location.make(SimpleSymbol.valueOf("*this-is-the-repl*"));

  public static final Location $Stthis$Mnform$St = Location.make(SimpleSymbol.valueOf("*this-form*"));

  /** A procedure that makes a list of its arguments. */
  public static final Location $Stlist$Mnfor$Mnruntime$St = Location.make(SimpleSymbol.valueOf("*list-for-runtime*"));

  static {
    $Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    $Stlist$Mnfor$Mnruntime$St.set(new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return LList.makeList(args, 0);
      }
    });
  }

  /** Binds the markers of the line that reports a problem to the live-development tool. */
  @Override
  public void run() {
    bindMarker("*open-bracket*", "<<");
    bindMarker("*block-id-indicator*", "@");
    bindMarker("*return-tag-ender*", ":");
    bindMarker("*failure*", "FAILURE");
    bindMarker("*result-indicator*", "=");
    bindMarker("*close-bracket*", ">>");
  }

  /** The marker's value is a location whose get() answers its text. */
  private static void bindMarker(String name, String text) {
    Symbol symbol = SimpleSymbol.valueOf(name);
    Location value = Location.make(symbol);
    value.set(text);
    ThreadLocation.getInstance(symbol, null).set(value);
  }

  public static void initRuntime(Object unused) {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St.set(Form.getActiveForm());
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    return method(lookup(component), property).apply1(coerce(value, type));
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return method(lookup(component), property).apply0();
  }

  /** Calls the component's method with args, each coerced to its type in types. */
  public static Object callComponentMethod(Object component, Object methodName, Object args, Object types) throws Throwable {
    Object[] values = ((LList) args).toArray();
    Object[] valueTypes = ((LList) types).toArray();
    for (int i = 0; i < valueTypes.length; i++) {
      values[i] = coerce(values[i], valueTypes[i]);
    }
    return method(lookup(component), methodName).applyN(values);
  }

  /**
   * Creates a component in the live form, within the container of that name, stores it in the
   * form's field and environment under its name, and applies its property thunk unless FALSE.
   */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object propertiesThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, lookup(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St.get(), name, component);
    addToCurrentFormEnvironment(name, component);
    if (propertiesThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(propertiesThunk);
    }
    return component;
  }

  public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
    return method($Stthis$Mnform$St.get(), "addToFormEnvironment").apply2(name, value);
  }

  /** The component bound to a symbol through *this-form*'s own lookup; any other value is itself. */
  private static Object lookup(Object component) throws Throwable {
    return component instanceof Symbol ? method($Stthis$Mnform$St.get(), "lookupInFormEnvironment").apply1(component) : component;
  }

  private static Procedure method(Object target, Object name) throws Throwable {
    return (Procedure) GetNamedPart.getNamedPart.apply2(target, name);
  }

  /** The value as the type, 'text or 'number, takes it; other types take it as it is. */
  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value.toString();
      case "number":
        return value instanceof Number ? value : Double.valueOf(value.toString());
      default:
        return value;
    }
  }
}
