package valvadex.ai_freebies_freesamples_coupons.RestaurantCoupons;

import com.google.devtools.simple.runtime.components.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes every ModuleMethod made in the Screen1 constructor by its selector number. A selector
 * number must appear in the apply and match methods for the arity it was created with. A selector
 * missing from them reaches ModuleBody's default.
 */
public class Screen1$frame extends ModuleBody {
  /**
   * Owning screen, set in the Screen1 constructor before any ModuleMethod can be called.
   */
  Screen1 staticLink;
  
  /**
   * One-argument calls: androidLogForm (1), lookup with FALSE default (3), bound test (5),
   * do-after-creation (10) and processException (11). Symbol arguments are checked by cast and
   * raise WrongType naming the Scheme procedure.
   */
  @Override
  public Object apply1(ModuleMethod paramModuleMethod, Object arg) throws Throwable {
    Object result;
    switch (paramModuleMethod.selector) {
      case 1:
        result = this.staticLink.androidLogForm(arg);
        break;
      case 3:
        {
          Screen1 screen = this.staticLink;
          Symbol symbol;
          try {
            symbol = (Symbol) arg;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg);
          } 
          result = screen.lookupInFormEnvironment(symbol);
          break;
        }
      case 5:
        {
          Screen1 screen = this.staticLink;
          Symbol symbol;
          try {
            symbol = (Symbol) arg;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg);
          } 
          // Converts to Boolean objects, because FALSE is the only false value seen by callers of
          // this procedure.
          result = screen.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
      case 10:
        this.staticLink.addToFormDoAfterCreation(arg);
        result = Values.empty;
        break;
      case 11:
        result = this.staticLink.processException(arg);
        break;
      default:
        result = super.apply1(paramModuleMethod, arg);
        break;
    } 
    return result;
  }
  
  /**
   * Returns 0 and stores the argument with pc equal to the argument count when the call fits.
   * Negative results reject the call.
   */
  @Override
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext) {
    int result;
    switch (paramModuleMethod.selector) {
      case 1:
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        result = 0;
        break;
      case 3:
        if (!(paramObject instanceof Symbol)) {
          // Bad-type code for the first argument. Later arguments count upward: -786430 is the
          // second, -786429 the third.
          result = -786431;
          break;
        } 
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        result = 0;
        break;
      case 5:
        if (!(paramObject instanceof Symbol)) {
          result = -786431;
          break;
        } 
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        result = 0;
        break;
      case 10:
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        result = 0;
        break;
      case 11:
        if (!(paramObject instanceof Throwable)) {
          result = -786431;
          break;
        } 
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        result = 0;
        break;
      default:
        result = super.match1(paramModuleMethod, paramObject, paramCallContext);
        break;
    } 
    return result;
  }
  
  @Override
  public Object apply2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2) throws Throwable {
    Object result;
    switch (paramModuleMethod.selector) {
      case 2:
        {
          Screen1 screen = this.staticLink;
          Symbol symbol;
          try {
            symbol = (Symbol) paramObject1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-form-environment", 1, paramObject1);
          } 
          screen.addToFormEnvironment(symbol, paramObject2);
          result = Values.empty;
          break;
        }
      case 3:
        {
          Screen1 screen = this.staticLink;
          Symbol symbol;
          try {
            symbol = (Symbol) paramObject1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "lookup-in-form-environment", 1, paramObject1);
          } 
          result = screen.lookupInFormEnvironment(symbol, paramObject2);
          break;
        }
      case 6:
        {
          Screen1 screen = this.staticLink;
          Symbol symbol;
          try {
            symbol = (Symbol) paramObject1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "add-to-global-var-environment", 1, paramObject1);
          } 
          screen.addToGlobalVarEnvironment(symbol, paramObject2);
          result = Values.empty;
          break;
        }
      case 7:
        this.staticLink.addToEvents(paramObject1, paramObject2);
        result = Values.empty;
        break;
      case 9:
        this.staticLink.addToGlobalVars(paramObject1, paramObject2);
        result = Values.empty;
        break;
      case 13:
        result = this.staticLink.lookupHandler(paramObject1, paramObject2);
        break;
      default:
        result = super.apply2(paramModuleMethod, paramObject1, paramObject2);
        break;
    } 
    return result;
  }
  
  @Override
  public int match2(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, CallContext paramCallContext) {
    int result;
    switch (paramModuleMethod.selector) {
      case 2:
        if (!(paramObject1 instanceof Symbol)) {
          result = -786431;
          break;
        } 
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        result = 0;
        break;
      case 3:
        if (!(paramObject1 instanceof Symbol)) {
          result = -786431;
          break;
        } 
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        result = 0;
        break;
      case 6:
        if (!(paramObject1 instanceof Symbol)) {
          result = -786431;
          break;
        } 
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        result = 0;
        break;
      case 7:
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        result = 0;
        break;
      case 9:
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        result = 0;
        break;
      case 13:
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 2;
        result = 0;
        break;
      default:
        result = super.match2(paramModuleMethod, paramObject1, paramObject2, paramCallContext);
        break;
    } 
    return result;
  }
  
  /**
   * Four-argument calls: queue a component descriptor (8) and dispatch an event (12).
   * dispatchEvent's boolean result is boxed as TRUE or FALSE.
   */
  @Override
  public Object apply4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4) throws Throwable {
    Object result;
    switch (paramModuleMethod.selector) {
      case 8:
        this.staticLink.addToComponents(paramObject1, paramObject2, paramObject3, paramObject4);
        result = Values.empty;
        break;
      case 12:
        {
          Screen1 screen = this.staticLink;
          Component component;
          try {
            component = (Component) paramObject1;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 1, paramObject1);
          } 
          String componentName;
          try {
            componentName = (String) paramObject2;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 2, paramObject2);
          } 
          String eventName;
          try {
            eventName = (String) paramObject3;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 3, paramObject3);
          } 
          Object[] eventArgs;
          try {
            eventArgs = (Object[]) paramObject4;
          } catch (ClassCastException classCastException) {
            throw new WrongType(classCastException, "dispatchEvent", 4, paramObject4);
          } 
          result = screen.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
          break;
        }
      default:
        result = super.apply4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4);
        break;
    } 
    return result;
  }
  
  @Override
  public int match4(ModuleMethod paramModuleMethod, Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4, CallContext paramCallContext) {
    int result;
    switch (paramModuleMethod.selector) {
      case 8:
        paramCallContext.value1 = paramObject1;
        paramCallContext.value2 = paramObject2;
        paramCallContext.value3 = paramObject3;
        paramCallContext.value4 = paramObject4;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 4;
        result = 0;
        break;
      case 12:
        if (!(paramObject1 instanceof Component)) {
          result = -786431;
          break;
        } 
        paramCallContext.value1 = paramObject1;
        if (!(paramObject2 instanceof String)) {
          result = -786430;
          break;
        } 
        paramCallContext.value2 = paramObject2;
        if (!(paramObject3 instanceof String)) {
          result = -786429;
          break;
        } 
        paramCallContext.value3 = paramObject3;
        if (!(paramObject4 instanceof Object[])) {
          result = -786428;
          break;
        } 
        paramCallContext.value4 = paramObject4;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 4;
        result = 0;
        break;
      default:
        result = super.match4(paramModuleMethod, paramObject1, paramObject2, paramObject3, paramObject4, paramCallContext);
        break;
    } 
    return result;
  }
  
  /**
   * Zero-argument thunks. Selector 15 runs the screen's $define(). 21 runs the Button1 click
   * handler. The rest call the static property, container and null-value helpers on Screen1.
   */
  @Override
  public Object apply0(ModuleMethod paramModuleMethod) throws Throwable {
    Object result;
    switch (paramModuleMethod.selector) {
      case 14:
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
        result = super.apply0(paramModuleMethod);
        break;
    } 
    return result;
  }
  
  /**
   * Every zero-argument selector always matches, since there is no argument to check.
   */
  @Override
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext) {
    int result;
    switch (paramModuleMethod.selector) {
      case 14:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        result = 0;
        break;
      case 15:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        result = 0;
        break;
      case 16:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        result = 0;
        break;
      case 17:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        result = 0;
        break;
      case 18:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        result = 0;
        break;
      case 19:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        result = 0;
        break;
      case 20:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        result = 0;
        break;
      case 21:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        result = 0;
        break;
      case 22:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        result = 0;
        break;
      case 23:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        result = 0;
        break;
      case 24:
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 0;
        result = 0;
        break;
      default:
        result = super.match0(paramModuleMethod, paramCallContext);
        break;
    } 
    return result;
  }
}
