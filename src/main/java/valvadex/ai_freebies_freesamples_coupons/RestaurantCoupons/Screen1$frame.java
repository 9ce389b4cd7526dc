/*
 * Routes calls made through Kawa ModuleMethod objects to the Screen1 instance that created them.
 * Each ModuleMethod carries a selector number assigned in the Screen1 constructor. The matchN
 * methods check the argument types for that selector and store the arguments in the CallContext.
 * The applyN methods cast the arguments and call the matching Screen1 method through staticLink.
 * Any selector a method does not handle falls through to ModuleBody, so each number here must stay
 * in step with the constructor and with the switch for its argument count.
 */
package valvadex.ai_freebies_freesamples_coupons.RestaurantCoupons;

import com.google.devtools.simple.runtime.components.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1$frame extends ModuleBody {
  /**
   * The Screen1 whose methods the selectors call. The Screen1 constructor assigns it right after
   * creating this frame. Every selector dereferences it except the static thunks 14, 16 to 20 and
   * 22 to 24.
   */
  Screen1 staticLink;
  
  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    Object result;
    switch (method.selector) {
      case 1:
        result = this.staticLink.androidLogForm(arg);
        break;
      case 3:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg);
          } 
          // Selector 3 also appears in apply2. With one argument the lookup goes through Screen1's
          // one-argument overload, which falls back to Boolean.FALSE.
          result = this.staticLink.lookupInFormEnvironment(symbol);
          break;
        }
      case 5:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg);
          } 
          // The result is boxed into the shared Boolean constants, so callers that compare against
          // Boolean.FALSE by identity see the expected object.
          result = this.staticLink.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
      case 10:
        this.staticLink.addToFormDoAfterCreation(arg);
        // Void Screen1 methods return Values.empty, the no-values result, instead of null.
        result = Values.empty;
        break;
      case 11:
        result = this.staticLink.processException(arg);
        break;
      default:
        result = super.apply1(method, arg);
        break;
    } 
    return result;
  }
  
  @Override
  public int match1(ModuleMethod method, Object arg, CallContext context) {
    int result;
    switch (method.selector) {
      case 1:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      case 3:
        // Only a Symbol is accepted, because apply1 casts this argument for
        // lookup-in-form-environment; selector 5 is guarded the same way.
        if (!(arg instanceof Symbol)) {
          result = -786431;
          break;
        } 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      case 5:
        if (!(arg instanceof Symbol)) {
          result = -786431;
          break;
        } 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      case 10:
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      case 11:
        // process-exception is matched only for a Throwable, although apply1 passes the argument
        // on without a cast.
        if (!(arg instanceof Throwable)) {
          result = -786431;
          break;
        } 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        result = 0;
        break;
      default:
        result = super.match1(method, arg, context);
        break;
    } 
    return result;
  }
  
  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    Object result;
    switch (method.selector) {
      case 2:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
          } 
          this.staticLink.addToFormEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
      case 3:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
          } 
          result = this.staticLink.lookupInFormEnvironment(symbol, arg2);
          break;
        }
      case 6:
        {
          Symbol symbol;
          try {
            symbol = (Symbol) arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
          } 
          this.staticLink.addToGlobalVarEnvironment(symbol, arg2);
          result = Values.empty;
          break;
        }
      // Selectors 7 and 9 accept any objects, which Screen1 conses onto its pending lists.
      case 7:
        this.staticLink.addToEvents(arg1, arg2);
        result = Values.empty;
        break;
      case 9:
        this.staticLink.addToGlobalVars(arg1, arg2);
        result = Values.empty;
        break;
      case 13:
        result = this.staticLink.lookupHandler(arg1, arg2);
        break;
      default:
        result = super.apply2(method, arg1, arg2);
        break;
    } 
    return result;
  }
  
  @Override
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    int result;
    switch (method.selector) {
      case 2:
        if (!(arg1 instanceof Symbol)) {
          result = -786431;
          break;
        } 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      case 3:
        if (!(arg1 instanceof Symbol)) {
          result = -786431;
          break;
        } 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      case 6:
        if (!(arg1 instanceof Symbol)) {
          result = -786431;
          break;
        } 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      case 7:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      case 9:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      case 13:
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        result = 0;
        break;
      default:
        result = super.match2(method, arg1, arg2, context);
        break;
    } 
    return result;
  }
  
  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    Object result;
    switch (method.selector) {
      case 8:
        this.staticLink.addToComponents(arg1, arg2, arg3, arg4);
        result = Values.empty;
        break;
      case 12:
        {
          Component component;
          try {
            component = (Component) arg1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
          } 
          String componentName;
          try {
            componentName = (String) arg2;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
          } 
          String eventName;
          try {
            eventName = (String) arg3;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
          } 
          Object[] eventArgs;
          try {
            eventArgs = (Object[]) arg4;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
          } 
          result = this.staticLink.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
      default:
        result = super.apply4(method, arg1, arg2, arg3, arg4);
        break;
    } 
    return result;
  }
  
  @Override
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    int result;
    switch (method.selector) {
      case 8:
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        result = 0;
        break;
      case 12:
        if (!(arg1 instanceof Component)) {
          result = -786431;
          break;
        } 
        context.value1 = arg1;
        if (!(arg2 instanceof String)) {
          result = -786430;
          break;
        } 
        context.value2 = arg2;
        if (!(arg3 instanceof String)) {
          result = -786429;
          break;
        } 
        context.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          result = -786428;
          break;
        } 
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        result = 0;
        break;
      default:
        result = super.match4(method, arg1, arg2, arg3, arg4, context);
        break;
    } 
    return result;
  }
  
  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    Object result;
    switch (method.selector) {
      case 14:
        // Selector 14 yields null, which $define binds as the value of *the-null-value*.
        result = Screen1.nullValue();
        break;
      case 15:
        this.staticLink.$define();
        result = Values.empty;
        break;
      case 16:
        result = Screen1.screenBackgroundProps();
        break;
      case 17:
        result = Screen1.screenContainer();
        break;
      case 18:
        result = Screen1.button1Props();
        break;
      case 19:
        result = Screen1.button1Container();
        break;
      case 20:
        result = Screen1.button1InitProps();
        break;
      case 21:
        result = this.staticLink.Button1$Click();
        break;
      case 22:
        result = Screen1.activityStarter1Props();
        break;
      case 23:
        result = Screen1.activityStarter1Container();
        break;
      case 24:
        result = Screen1.activityStarter1InitProps();
        break;
      default:
        result = super.apply0(method);
        break;
    } 
    return result;
  }
  
  @Override
  public int match0(ModuleMethod method, CallContext context) {
    int result;
    switch (method.selector) {
      case 14:
        context.proc = method;
        context.pc = 0;
        result = 0;
        break;
      case 15:
        context.proc = method;
        context.pc = 0;
        result = 0;
        break;
      case 16:
        context.proc = method;
        context.pc = 0;
        result = 0;
        break;
      case 17:
        context.proc = method;
        context.pc = 0;
        result = 0;
        break;
      case 18:
        context.proc = method;
        context.pc = 0;
        result = 0;
        break;
      case 19:
        context.proc = method;
        context.pc = 0;
        result = 0;
        break;
      case 20:
        context.proc = method;
        context.pc = 0;
        result = 0;
        break;
      case 21:
        context.proc = method;
        context.pc = 0;
        result = 0;
        break;
      case 22:
        context.proc = method;
        context.pc = 0;
        result = 0;
        break;
      case 23:
        context.proc = method;
        context.pc = 0;
        result = 0;
        break;
      case 24:
        context.proc = method;
        context.pc = 0;
        result = 0;
        break;
      default:
        result = super.match0(method, context);
        break;
    } 
    return result;
  }
}
