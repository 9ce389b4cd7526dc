/*
 * Defines one app screen whose setup runs in two phases, run and then $define. run creates the
 * form and global-variable environments. For each property, component, handler and event, it
 * either applies the item at once through the youngandroid runtime, when the runtime flags a REPL
 * session, or queues it on a pending list. $define then publishes the screen, registers queued
 * events, evaluates globals and forces deferred property promises. It then constructs the
 * components, runs their init thunks and initializes each one. Calls from Scheme reach these
 * methods through ModuleMethod objects dispatched by Screen1$frame, and errors go through
 * processException.
 */
package valvadex.ai_freebies_freesamples_coupons.RestaurantCoupons;

import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import com.google.devtools.simple.runtime.components.android.ActivityStarter;
import com.google.devtools.simple.runtime.components.android.Button;
import com.google.devtools.simple.runtime.components.android.Form;
import com.google.devtools.simple.runtime.components.android.VerticalArrangement;
import com.google.devtools.simple.runtime.components.android.util.RuntimeErrorAlert;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

public class Screen1 extends Form implements Runnable {
  /**
   * Static handle on the live screen. run clears it, and $define sets it to this before any
   * container promise is forced, because the container thunks return this field as the parent for
   * new components.
   */
  public static Screen1 Screen1;
  
  /**
   * Each Screen1 constructor overwrites these static thunks with methods bound to its own frame.
   */
  static ModuleMethod nullValueThunk = null;
  
  static ModuleMethod screenBackgroundThunk = null;
  
  static ModuleMethod verticalArrangement1ContainerThunk = null;
  
  static ModuleMethod button1ReplThunk = null;
  
  static ModuleMethod button1ContainerThunk = null;
  
  static ModuleMethod button1InitThunk = null;
  
  static ModuleMethod activityStarter1ReplThunk = null;
  
  static ModuleMethod activityStarter1ContainerThunk = null;
  
  static ModuleMethod activityStarter1InitThunk = null;
  
  static final SimpleSymbol symLookupHandler = SimpleSymbol.valueOf("lookup-handler");
  
  static final SimpleSymbol symDispatchEvent = SimpleSymbol.valueOf("dispatchEvent");
  
  static final SimpleSymbol symProcessException = SimpleSymbol.valueOf("process-exception");
  
  static final SimpleSymbol symAddToFormDoAfterCreation = SimpleSymbol.valueOf("add-to-form-do-after-creation");
  
  static final SimpleSymbol symAddToGlobalVars = SimpleSymbol.valueOf("add-to-global-vars");
  
  static final SimpleSymbol symAddToComponents = SimpleSymbol.valueOf("add-to-components");
  
  static final SimpleSymbol symAddToEvents = SimpleSymbol.valueOf("add-to-events");
  
  static final SimpleSymbol symAddToGlobalVarEnvironment = SimpleSymbol.valueOf("add-to-global-var-environment");
  
  static final SimpleSymbol symIsBoundInFormEnvironment = SimpleSymbol.valueOf("is-bound-in-form-environment");
  
  static final SimpleSymbol symLookupInFormEnvironment = SimpleSymbol.valueOf("lookup-in-form-environment");
  
  static final SimpleSymbol symAddToFormEnvironment = SimpleSymbol.valueOf("add-to-form-environment");
  
  static final SimpleSymbol symAndroidLogForm = SimpleSymbol.valueOf("android-log-form");
  
  static final SimpleSymbol symDebugForm = SimpleSymbol.valueOf("*debug-form*");
  
  static final SimpleSymbol symCloseBracket = SimpleSymbol.valueOf("*close-bracket*");
  
  static final SimpleSymbol symResultIndicator = SimpleSymbol.valueOf("*result-indicator*");
  
  static final SimpleSymbol symFailure = SimpleSymbol.valueOf("*failure*");
  
  static final SimpleSymbol symReturnTagEnder = SimpleSymbol.valueOf("*return-tag-ender*");
  
  static final SimpleSymbol symBlockIdIndicator = SimpleSymbol.valueOf("*block-id-indicator*");
  
  static final SimpleSymbol symOpenBracket = SimpleSymbol.valueOf("*open-bracket*");
  
  /**
   * Fully qualified class names. $define passes them to Invoke.make to build a component, and the
   * REPL branch passes them to addComponentWithinRepl.
   */
  static final FString activityStarterType = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  
  static final SimpleSymbol symAction = SimpleSymbol.valueOf("Action");
  
  static final FString activityStarterReplType = new FString("com.google.devtools.simple.runtime.components.android.ActivityStarter");
  
  static final SimpleSymbol symClick = SimpleSymbol.valueOf("Click");
  
  static final SimpleSymbol symButton1Click = SimpleSymbol.valueOf("Button1$Click");
  
  static final SimpleSymbol symStartActivity = SimpleSymbol.valueOf("StartActivity");
  
  static final SimpleSymbol symDataUri = SimpleSymbol.valueOf("DataUri");
  
  static final SimpleSymbol symActivityStarter1 = SimpleSymbol.valueOf("ActivityStarter1");
  
  static final FString buttonType = new FString("com.google.devtools.simple.runtime.components.android.Button");
  
  static final SimpleSymbol symWidth = SimpleSymbol.valueOf("Width");
  
  static final IntNum button1TextColor = IntNum.make(16777215);
  
  static final SimpleSymbol symTextColor = SimpleSymbol.valueOf("TextColor");
  
  static final SimpleSymbol symText = SimpleSymbol.valueOf("text");
  
  static final SimpleSymbol symImage = SimpleSymbol.valueOf("Image");
  
  static final IntNum fillParentSize = IntNum.make(-2);
  
  static final SimpleSymbol symHeight = SimpleSymbol.valueOf("Height");
  
  static final IntNum button1BackgroundColor;
  
  static final SimpleSymbol symButton1;
  
  static final FString buttonReplType;
  
  static final FString verticalArrangementType;
  
  static final SimpleSymbol symVerticalArrangement1;
  
  static final FString verticalArrangementReplType;
  
  static final SimpleSymbol symNumber;
  
  static final IntNum screenBackgroundColor;
  
  static final SimpleSymbol symBackgroundColor;
  
  static final SimpleSymbol symTheNullValue;
  
  static final SimpleSymbol symGet;
  
  static final SimpleSymbol symShow;
  
  static final IntNum toastDuration;
  
  static final SimpleSymbol symGetMessage;
  
  static final SimpleSymbol symMakeText;
  
  static final Class toastClass;
  
  static final SimpleSymbol symRepl;
  
  static final SimpleSymbol symScreen1;
  
  /**
   * Thread-local locations that processException reads with get when it formats a REPL error
   * report. An unbound one raises UnboundLocationException with a source position attached.
   */
  static final Location openBracketLocation;
  
  static final Location blockIdIndicatorLocation;
  
  static final Location returnTagEnderLocation;
  
  static final Location failureLocation;
  
  static final Location resultIndicatorLocation;
  
  static final Location closeBracketLocation;
  
  public ActivityStarter ActivityStarter1;
  
  public Button Button1;
  
  public VerticalArrangement VerticalArrangement1;
  
  /**
   * These four lists are built by consing onto the front, so they hold entries newest first.
   * $define() reverses all but the events before use.
   */
  public LList components$Mnto$Mncreate;
  
  /**
   * Pairs of component name and event name queued by addToEvents. $define walks this list without
   * reversing it.
   */
  public LList events$Mnto$Mnregister;
  
  /**
   * Promises queued by addToFormDoAfterCreation. $define forces them in the order they were added.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  
  /**
   * Maps symbols to components, handlers, the screen itself and the repl flag. run creates it, so
   * a lookup made before run returns the default.
   */
  public Environment form$Mnenvironment;
  
  public Symbol form$Mnname$Mnsymbol;
  
  /**
   * Receives the global variable values that $define computes from global$Mnvars$Mnto$Mncreate.
   */
  public Environment global$Mnvar$Mnenvironment;
  
  /**
   * Pairs of variable symbol and value thunk queued by addToGlobalVars.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  
  /**
   * Debug flag read by androidLogForm. It is created unbound here and set to Boolean.FALSE in run
   * before anything logs.
   */
  public final Location $Stdebug$Mnform$St;
  
  public final ModuleMethod android$Mnlog$Mnform;
  
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  
  public final ModuleMethod add$Mnto$Mnevents;
  
  public final ModuleMethod add$Mnto$Mncomponents;
  
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  
  public final ModuleMethod process$Mnexception;
  
  public final ModuleMethod dispatchEvent;
  
  public final ModuleMethod lookup$Mnhandler;
  
  public final ModuleMethod $define;
  
  public final ModuleMethod Button1$Click;
  
  static {
    // The zero second word keeps the value non-negative: the two words give 4278190080, where the
    // single int Color.BLACK would be negative.
    int[] buttonColorWords = new int[2];
    buttonColorWords[0] = Color.BLACK;
    button1BackgroundColor = IntNum.make(buttonColorWords);
    symButton1 = SimpleSymbol.valueOf("Button1");
    buttonReplType = new FString("com.google.devtools.simple.runtime.components.android.Button");
    verticalArrangementType = new FString("com.google.devtools.simple.runtime.components.android.VerticalArrangement");
    symVerticalArrangement1 = SimpleSymbol.valueOf("VerticalArrangement1");
    verticalArrangementReplType = new FString("com.google.devtools.simple.runtime.components.android.VerticalArrangement");
    symNumber = SimpleSymbol.valueOf("number");
    int[] screenColorWords = new int[2];
    screenColorWords[0] = Color.BLACK;
    screenBackgroundColor = IntNum.make(screenColorWords);
    symBackgroundColor = SimpleSymbol.valueOf("BackgroundColor");
    symTheNullValue = SimpleSymbol.valueOf("*the-null-value*");
    symGet = SimpleSymbol.valueOf("get");
    symShow = SimpleSymbol.valueOf("show");
    toastDuration = IntNum.make(5);
    symGetMessage = SimpleSymbol.valueOf("getMessage");
    symMakeText = SimpleSymbol.valueOf("makeText");
    toastClass = Toast.class;
    symRepl = SimpleSymbol.valueOf("repl");
    symScreen1 = SimpleSymbol.valueOf("Screen1");
    openBracketLocation = ThreadLocation.getInstance(symOpenBracket, null);
    blockIdIndicatorLocation = ThreadLocation.getInstance(symBlockIdIndicator, null);
    returnTagEnderLocation = ThreadLocation.getInstance(symReturnTagEnder, null);
    failureLocation = ThreadLocation.getInstance(symFailure, null);
    resultIndicatorLocation = ThreadLocation.getInstance(symResultIndicator, null);
    closeBracketLocation = ThreadLocation.getInstance(symCloseBracket, null);
  }
  
  /**
   * Creates the frame that dispatches every ModuleMethod and links it back to this instance before
   * any method is created. Each selector number passed below must match a case in Screen1$frame's
   * applyN for the same argument count.
   */
  public Screen1() {
    ModuleInfo.register(this);
    this.$Stdebug$Mnform$St = Location.make(symDebugForm);
    Screen1$frame frame = new Screen1$frame();
    frame.staticLink = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, symAndroidLogForm, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, symAddToFormEnvironment, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, symLookupInFormEnvironment, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, symIsBoundInFormEnvironment, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, symAddToGlobalVarEnvironment, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, symAddToEvents, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, symAddToComponents, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, symAddToGlobalVars, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, symAddToFormDoAfterCreation, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 11, symProcessException, 4097);
    this.dispatchEvent = new ModuleMethod(frame, 12, symDispatchEvent, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 13, symLookupHandler, 8194);
    nullValueThunk = new ModuleMethod(frame, 14, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1488913811577772171.scm:535");
    this.$define = new ModuleMethod(frame, 15, "$define", 0);
    screenBackgroundThunk = new ModuleMethod(frame, 16, null, 0);
    verticalArrangement1ContainerThunk = new ModuleMethod(frame, 17, null, 0);
    button1ReplThunk = new ModuleMethod(frame, 18, null, 0);
    button1ContainerThunk = new ModuleMethod(frame, 19, null, 0);
    button1InitThunk = new ModuleMethod(frame, 20, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 21, symButton1Click, 0);
    activityStarter1ReplThunk = new ModuleMethod(frame, 22, null, 0);
    activityStarter1ContainerThunk = new ModuleMethod(frame, 23, null, 0);
    activityStarter1InitThunk = new ModuleMethod(frame, 24, null, 0);
  }
  
  /**
   * Builds the screen's description. It loads and runs the runtime module, creates the debug flag
   * and both environments, resets the pending lists and binds repl to Boolean.FALSE. Each block
   * then checks *this-is-the-repl* and either applies its effect at once, writing any result to
   * the context's consumer, or queues it for $define.
   */
  public final void run(CallContext callContext) throws Throwable {
    Consumer consumer = callContext.consumer;
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    } 
    runtimeRunnable.run();
    // Must come before the first addToFormEnvironment call, which logs through androidLogForm and
    // would otherwise read an unbound flag.
    this.$Stdebug$Mnform$St.set(Boolean.FALSE);
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(symScreen1));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(symScreen1), "-global-vars");
    // The global environment is named after the screen with -global-vars appended, for example
    // Screen1-global-vars.
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared so the container thunks return null until $define publishes the screen.
    Screen1 = null;
    this.form$Mnname$Mnsymbol = symScreen1;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // With repl bound to Boolean.FALSE, processException takes the alert path instead of the REPL
    // report unless something rebinds it.
    addToFormEnvironment(symRepl, Boolean.FALSE);
    Object requiredModule = require.find("com.google.youngandroid.runtime");
    Runnable requiredRunnable;
    try {
      requiredRunnable = (Runnable) requiredModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, requiredModule);
    } 
    requiredRunnable.run();
    Object replForScreen;
    try {
      replForScreen = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1316833811475_789250490773_1579419-0/youngandroidproject/../src/valvadex/ai_example_user/RestaurantCoupons/Screen1.yail", 8, 1);
      throw e;
    } 
    // Outside the REPL the background color is wrapped in a promise and queued, so $define applies
    // it after the screen is bound in the form environment.
    if (replForScreen != Boolean.FALSE) {
      Values.writeValues(runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, screenBackgroundColor, symNumber), consumer);
    } else {
      addToFormDoAfterCreation(new Promise(screenBackgroundThunk));
    } 
    this.VerticalArrangement1 = null;
    Object replForArrangement;
    try {
      replForArrangement = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1316833811475_789250490773_1579419-0/youngandroidproject/../src/valvadex/ai_example_user/RestaurantCoupons/Screen1.yail", 11, 1);
      throw e;
    } 
    if (replForArrangement != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, verticalArrangementReplType, symVerticalArrangement1, Boolean.FALSE), consumer);
    } else {
      // The init thunk here is Boolean.FALSE, which the init pass in $define skips.
      addToComponents(new Promise(verticalArrangement1ContainerThunk), verticalArrangementType, symVerticalArrangement1, Boolean.FALSE);
    } 
    this.Button1 = null;
    Object replForButton;
    try {
      replForButton = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1316833811475_789250490773_1579419-0/youngandroidproject/../src/valvadex/ai_example_user/RestaurantCoupons/Screen1.yail", 13, 1);
      throw e;
    } 
    if (replForButton != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, buttonReplType, symButton1, button1ReplThunk), consumer);
    } else {
      // Button1 is queued with its container promise and button1InitThunk, which sets the same
      // properties that button1ReplThunk sets in the REPL path.
      addToComponents(new Promise(button1ContainerThunk), buttonType, symButton1, button1InitThunk);
    } 
    Object replForHandler;
    try {
      replForHandler = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1316833811475_789250490773_1579419-0/youngandroidproject/../src/valvadex/ai_example_user/RestaurantCoupons/Screen1.yail", 19, 1);
      throw e;
    } 
    if (replForHandler != Boolean.FALSE) {
      // The handler is bound under the symbol Button1$Click, so lookupHandler finds it only if
      // makeFullEventName yields that name for a Click on Button1.
      runtime.addToCurrentFormEnvironment(symButton1Click, this.Button1$Click);
    } else {
      addToFormEnvironment(symButton1Click, this.Button1$Click);
    } 
    Object replForEvent;
    try {
      replForEvent = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1316833811475_789250490773_1579419-0/youngandroidproject/../src/valvadex/ai_example_user/RestaurantCoupons/Screen1.yail", 19, 1);
      throw e;
    } 
    if (replForEvent != Boolean.FALSE) {
      Object thisForm;
      try {
        thisForm = runtime.$Stthis$Mnform$St.get();
      } catch (UnboundLocationException e) {
        e.setLine("/tmp/runtime1488913811577772171.scm", 618, 91);
        throw e;
      } 
      // In the REPL the event is registered for delegation at once against the runtime's current
      // form. Otherwise the pair is queued and registered by $define.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) thisForm, "Button1", "Click");
    } else {
      addToEvents(symButton1, symClick);
    } 
    this.ActivityStarter1 = null;
    Object replForStarter;
    try {
      replForStarter = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/1316833811475_789250490773_1579419-0/youngandroidproject/../src/valvadex/ai_example_user/RestaurantCoupons/Screen1.yail", 29, 1);
      throw e;
    } 
    if (replForStarter != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(symScreen1, activityStarterReplType, symActivityStarter1, activityStarter1ReplThunk), consumer);
    } else {
      addToComponents(new Promise(activityStarter1ContainerThunk), activityStarterType, symActivityStarter1, activityStarter1InitThunk);
    } 
    runtime.initRuntime(Boolean.FALSE);
  }
  
  /**
   * Writes the message to the Android log under the tag YAIL only when the debug flag is not
   * Boolean.FALSE, and returns Log.i's result as an IntNum. Otherwise it returns Values.empty and
   * drops the message. A null message reaches Log.i as null.
   */
  public Object androidLogForm(Object message) {
    Object debugEnabled;
    try {
      debugEnabled = this.$Stdebug$Mnform$St.get();
    } catch (UnboundLocationException e) {
      e.setLine("/tmp/runtime1488913811577772171.scm", 289, 10);
      throw e;
    } 
    return (debugEnabled != Boolean.FALSE) ? IntNum.make(Log.i("YAIL", (message == null) ? null : message.toString())) : Values.empty;
  }
  
  /**
   * Logs, then binds name in the form environment. run must have created the environment first.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, object));
    this.form$Mnenvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Falls back to the default when there is no environment yet or the name is unbound.
    return (this.form$Mnenvironment == null || !this.form$Mnenvironment.isBound(name)) ? defaultValue : this.form$Mnenvironment.get(name);
  }
  
  /**
   * Unlike the two-argument lookup, this has no null check and needs run to have created
   * form$Mnenvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return this.form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.format(Boolean.FALSE, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, object));
    this.global$Mnvar$Mnenvironment.put(name, object);
  }
  
  /**
   * Stores the pair as (componentName . eventName), which $define splits with car and cdr.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Each descriptor is a four-element list: container promise, component type, component name and
   * init thunk. $define reads them with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerPromise, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerPromise, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Each entry is (var valThunk). $define applies valThunk with no arguments and binds var to the
   * result.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * The thunks queued here are promises, which $define forces one by one.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Reports a throwable in one of two ways, chosen by the repl binding in the form environment. In
   * the REPL, if toastAllowed permits, it shows the message as a Toast and prints a bracketed
   * report; when no toast is allowed it does nothing. Otherwise it shows a RuntimeErrorAlert with
   * the message, a title taken from YailRuntimeError.getErrorType or "Runtime Error", and "End
   * Application" as the button text. Any throwable raised while reporting is rethrown unchecked.
   */
  public Object processException(Object ex) {
    try {
      Values result;
      if (lookupInFormEnvironment(symRepl) != Boolean.FALSE) {
        if (toastAllowed()) {
          // Calls Toast.makeText(this, message, toastDuration) by reflection, then calls show on
          // the returned toast.
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { toastClass, symMakeText, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage)), toastDuration }), symShow));
          // The report joins nine strings in a fixed order: open bracket, "Problem", block-id
          // indicator, "0", return-tag ender, failure marker, result indicator, the exception
          // message and close bracket. Each marker is read from its thread location.
          Object[] parts = new Object[9];
          Object openBracket;
          try {
            openBracket = openBracketLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime1488913811577772171.scm", 380, 33);
            throw e;
          } 
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, symGet));
          parts[1] = "Problem";
          Object blockIdIndicator;
          try {
            blockIdIndicator = blockIdIndicatorLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime1488913811577772171.scm", 382, 33);
            throw e;
          } 
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, symGet));
          parts[3] = "0";
          Object returnTagEnder;
          try {
            returnTagEnder = returnTagEnderLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime1488913811577772171.scm", 384, 33);
            throw e;
          } 
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, symGet));
          Object failure;
          try {
            failure = failureLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime1488913811577772171.scm", 385, 33);
            throw e;
          } 
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, symGet));
          Object resultIndicator;
          try {
            resultIndicator = resultIndicatorLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime1488913811577772171.scm", 386, 33);
            throw e;
          } 
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, symGet));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
          Object closeBracket;
          try {
            closeBracket = closeBracketLocation.get();
          } catch (UnboundLocationException e) {
            e.setLine("/tmp/runtime1488913811577772171.scm", 388, 33);
            throw e;
          } 
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, symGet));
          ports.display(strings.stringAppend(parts));
          // Flushes so the report reaches the output port immediately.
          ports.forceOutput();
          result = Values.empty;
        } else {
          result = Values.empty;
        } 
      } else {
        // A null message is passed on as null rather than as the text "null".
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
        RuntimeErrorAlert.alert(this, (message == null) ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        result = Values.empty;
      } 
      return result;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    if (isBoundInFormEnvironment(registeredSymbol)) {
      if (lookupInFormEnvironment(registeredSymbol) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          processException(exception);
          handled = false;
        } 
      } else {
        handled = false;
      } 
    } else {
      // Stops further delegation for this component and event, since the name no longer maps to
      // anything in the form environment.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    } 
    return handled;
  }
  
  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the handler's symbol from the component and event names with
    // EventDispatcher.makeFullEventName and looks it up. The result is Boolean.FALSE when no
    // handler is bound.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }
  
  /**
   * Turns the queued description into live components in a fixed order. run fills the lists, then
   * the screen is published, events are registered, globals are evaluated and deferred properties
   * are forced. Only after that are components built, given their init thunks and initialized. An
   * Exception from run is reported and setup continues with whatever was queued. A
   * YailRuntimeError in the later steps is reported and skips the remaining steps, while other
   * throwables there propagate.
   */
  public void $define() throws Throwable {
    // Sets Scheme as the default language before run executes any module code.
    Language.setDefaultLanguage(Scheme.getInstance());
    try {
      run();
    } catch (Exception exception) {
      androidLogForm(exception.getMessage());
      processException(exception);
    } 
    // Published before the promises are forced, because the container thunks return this static
    // field.
    Screen1 = this;
    addToFormEnvironment(symScreen1, this);
    Pair eventPair;
    // The event list is not reversed, so events are registered newest first. Each entry's car and
    // cdr become the component and event name strings.
    for (Object node = this.events$Mnto$Mnregister; node != LList.Empty; node = eventPair.getCdr()) {
      try {
        eventPair = (Pair) node;
      } catch (ClassCastException e) {
        throw new WrongType(e, (String) null, -4, node);
      } 
      Object eventInfo = eventPair.getCar();
      Object componentName = lists.car.apply1(eventInfo);
      String componentNameText = (componentName == null) ? null : componentName.toString();
      Object eventName = lists.cdr.apply1(eventInfo);
      EventDispatcher.registerEventForDelegation(this, componentNameText, (eventName == null) ? null : eventName.toString());
    } 
    try {
      // *the-null-value* is consed onto the front, so after the reverse below it is evaluated
      // after every global queued in run. Its value thunk yields null.
      addToGlobalVars(symTheNullValue, nullValueThunk);
      // Reversed so globals are created in the order they were queued.
      LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
      Pair varValPair;
      for (Object node = varValPairs; node != LList.Empty; node = varValPair.getCdr()) {
        try {
          varValPair = (Pair) node;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, -4, node);
        } 
        Object varVal = varValPair.getCar();
        Object var = lists.car.apply1(varVal);
        Object valThunk = lists.cadr.apply1(varVal);
        Symbol symbol;
        try {
          symbol = (Symbol) var;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 0, var);
        } 
        // A var that is not a Symbol raises WrongType at the cast above.
        addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
      } 
      Pair thunkPair;
      // Forcing each promise runs a deferred property setter, such as the screen background color.
      for (Object node = lists.reverse(this.form$Mndo$Mnafter$Mncreation); node != LList.Empty; node = thunkPair.getCdr()) {
        try {
          thunkPair = (Pair) node;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, -4, node);
        } 
        misc.force(thunkPair.getCar());
      } 
      // Reversed once and reused by the three passes below, so components are handled in
      // declaration order: VerticalArrangement1, Button1, ActivityStarter1.
      LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
      Pair componentPair;
      for (Object node = componentDescriptors; node != LList.Empty; node = componentPair.getCdr()) {
        try {
          componentPair = (Pair) node;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, -4, node);
        } 
        Object componentInfo = componentPair.getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        // Forces the container promise, which yields the static Screen1 here, and constructs the
        // component with Invoke.make from its class name and that container.
        Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), misc.force(lists.car.apply1(componentInfo)));
        // Stores the new component in the public field of the same name, for example Button1, so
        // the last pass can read it back with SlotGet.
        SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
        Symbol componentSymbol;
        try {
          componentSymbol = (Symbol) componentName;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 0, componentName);
        } 
        addToFormEnvironment(componentSymbol, componentObject);
      } 
      Pair initPair;
      // Init thunks run only after every component exists, so a thunk can refer to any of them by
      // name. Boolean.FALSE marks a component that has no init thunk.
      for (Object node = componentDescriptors; node != LList.Empty; node = initPair.getCdr()) {
        try {
          initPair = (Pair) node;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, -4, node);
        } 
        Object componentInfo = initPair.getCar();
        Object initThunk = lists.cadddr.apply1(componentInfo);
        if (initThunk != Boolean.FALSE) {
          Scheme.applyToArgs.apply1(initThunk);
        }
      } 
      Pair initializePair;
      for (Object node = componentDescriptors; node != LList.Empty; node = initializePair.getCdr()) {
        try {
          initializePair = (Pair) node;
        } catch (ClassCastException e) {
          throw new WrongType(e, (String) null, -4, node);
        } 
        Object componentInfo = initializePair.getCar();
        Object componentName = lists.caddr.apply1(componentInfo);
        // callInitialize is inherited from Form and is applied to each component read back from
        // its field.
        callInitialize(SlotGet.field.apply2(this, componentName));
      } 
    } catch (YailRuntimeError exception) {
      processException(exception);
    } 
  }
  
  /**
   * Joins the names of the given symbols into one symbol, so Button1 and Click give Button1Click.
   * The names are consed onto a list in reverse and reversed in place before string-append, so
   * they keep argument order. A non-symbol argument raises WrongType for symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList list = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, (String) null, -4, rest);
      } 
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      } 
      list = Pair.make(misc.symbol$To$String(symbol), list);
    } 
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    } 
    return misc.string$To$Symbol(sequence);
  }
  
  static Object nullValue() {
    return null;
  }
  
  /**
   * Container thunk for VerticalArrangement1. It returns null if forced before $define publishes
   * the screen.
   */
  static Screen1 screenContainer() {
    return Screen1;
  }
  
  /**
   * REPL thunk for Button1. It sets the same five properties as button1InitProps, each coerced as
   * a number except Image, which is coerced as text.
   */
  static Object button1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton1, symBackgroundColor, button1BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symHeight, fillParentSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symImage, "restaurantbutton2.png", symText);
    runtime.setAndCoerceProperty$Ex(symButton1, symTextColor, button1TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton1, symWidth, fillParentSize, symNumber);
  }
  
  static Screen1 button1Container() {
    return Screen1;
  }
  
  static Object button1InitProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symButton1, symBackgroundColor, button1BackgroundColor, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symHeight, fillParentSize, symNumber);
    runtime.setAndCoerceProperty$Ex(symButton1, symImage, "restaurantbutton2.png", symText);
    runtime.setAndCoerceProperty$Ex(symButton1, symTextColor, button1TextColor, symNumber);
    return runtime.setAndCoerceProperty$Ex(symButton1, symWidth, fillParentSize, symNumber);
  }
  
  /**
   * Click handler bound as Button1$Click. It marks this as the runtime's current form and
   * re-applies ActivityStarter1's current DataUri as text. It then calls StartActivity with the
   * argument list made by calling *list-for-runtime* with no arguments, and an empty type list.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(symActivityStarter1, symDataUri, runtime.getProperty$1(symActivityStarter1, symDataUri), symText);
    return runtime.callComponentMethod(symActivityStarter1, symStartActivity, Scheme.applyToArgs.apply1(runtime.$Stlist$Mnfor$Mnruntime$St.get()), LList.Empty);
  }
  
  /**
   * REPL thunk for ActivityStarter1, setting the VIEW intent action and the data URI.
   * activityStarter1InitProps repeats these settings for the queued path.
   */
  static Object activityStarter1Props() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symActivityStarter1, symAction, "android.intent.action.VIEW", symText);
    return runtime.setAndCoerceProperty$Ex(symActivityStarter1, symDataUri, "http://deals.example/category/restaurants/", symText);
  }
  
  static Screen1 activityStarter1Container() {
    return Screen1;
  }
  
  static Object activityStarter1InitProps() throws Throwable {
    runtime.setAndCoerceProperty$Ex(symActivityStarter1, symAction, "android.intent.action.VIEW", symText);
    return runtime.setAndCoerceProperty$Ex(symActivityStarter1, symDataUri, "http://deals.example/category/restaurants/", symText);
  }
  
  /**
   * run defers this outside the REPL, and $define forces it.
   */
  static Object screenBackgroundProps() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, screenBackgroundColor, symNumber);
  }
  
  /**
   * The Boolean.FALSE default lets callers test the result with != Boolean.FALSE, as
   * processException does.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }
  
  @Override
  public void run() {
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(callContext);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    } 
    ModuleBody.runCleanup(callContext, failure, consumer);
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
