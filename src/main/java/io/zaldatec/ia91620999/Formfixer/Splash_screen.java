/*
 * Defines one App Inventor screen with an Image and a Clock, built through two steps. First, run
 * records what the screen needs. In REPL mode it applies properties and registers events at once.
 * Otherwise it queues the form properties, handler bindings, event pairs and component
 * descriptions into the instance lists. Second, $define calls run and then replays those queues in
 * a fixed order: it registers the events, creates each component and binds it to a field and to
 * the form environment, evaluates the global variables, forces the deferred form properties,
 * applies the per-component property thunks, and calls callInitialize on each component. At run
 * time, dispatchEvent and dispatchGenericEvent find handler procedures in the form environment by
 * symbol and run them through Kawa's apply, sending failures to processException. The Initialize
 * handler enables Clock1, and the Timer handler disables it again.
 */
package io.zaldatec.ia91620999.Formfixer;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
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
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Runtime class for the form Splash_screen
**/

public class Splash_screen extends Form implements Runnable {
  /**
   * These two fields are set to null in run and filled by name through SlotSet in $define. The
   * field names must match the component symbols Clock1 and Image1.
   */
  public Clock Clock1;
  public Image Image1;
  /**
   * run sets this to Boolean.FALSE.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Holds null while run executes. $define sets it to the live instance once run has finished.
   */
  public static Splash_screen Splash_screen;
  /**
   * Each of these lists is built with cons, so it holds the newest entry first. $define reverses
   * the component, global-variable and after-creation lists before use, but walks
   * events$Mnto$Mnregister as it stands.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public LList events$Mnto$Mnregister;
  public LList global$Mnvars$Mnto$Mncreate;
  public Symbol form$Mnname$Mnsymbol;
  public LList components$Mnto$Mncreate;
  /**
   * Named after the form name with "-global-vars" appended. It receives *the-null-value* and any
   * other global-variable initializers in $define.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Maps symbols to the form itself, its components and its handler procedures. lookupHandler and
   * dispatchGenericEvent read handlers from here.
   */
  public Environment form$Mnenvironment;
  /**
   * These static thunk fields are assigned anew by each constructor call. The last instance built
   * decides which frame they point to.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Each of these procedure objects is bound to this instance's frame, with a selector that picks
   * the matching case in Splash_screen$frame.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  static ModuleMethod formPropertiesThunk = null;
  public final ModuleMethod Splash_screen$Initialize;
  static ModuleMethod imageSizeThunk = null;
  static ModuleMethod imageSizeDeferredThunk = null;
  static ModuleMethod clockIntervalThunk = null;
  static ModuleMethod clockIntervalDeferredThunk = null;
  public final ModuleMethod Clock1$Timer;
  /**
   * Constant names shared by the procedures, properties and environment keys. They are filled in
   * by the static initializer.
   */
  static final SimpleSymbol PROC_LOOKUP_HANDLER;
  static final SimpleSymbol PROC_DISPATCH_GENERIC_EVENT;
  static final SimpleSymbol PROC_DISPATCH_EVENT;
  static final SimpleSymbol PROC_SEND_ERROR;
  static final SimpleSymbol PROC_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol PROC_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol PROC_ADD_TO_COMPONENTS;
  static final SimpleSymbol PROC_ADD_TO_EVENTS;
  static final SimpleSymbol PROC_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol PROC_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol PROC_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol PROC_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol PROC_ANDROID_LOG_FORM;
  static final SimpleSymbol PROC_GET_SIMPLE_NAME;
  static final SimpleSymbol TIMER_EVENT;
  static final SimpleSymbol TIMER_HANDLER;
  static final FString CLOCK_CLASS;
  static final IntNum TIMER_INTERVAL_VALUE;
  static final SimpleSymbol TIMER_INTERVAL;
  static final FString CLOCK_CLASS_REPL;
  static final FString IMAGE_CLASS;
  static final SimpleSymbol WIDTH;
  static final IntNum IMAGE_SIZE;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol IMAGE1;
  static final FString IMAGE_CLASS_REPL;
  static final SimpleSymbol INITIALIZE_EVENT;
  static final SimpleSymbol INITIALIZE_HANDLER;
  static final SimpleSymbol TIMER_ENABLED;
  static final SimpleSymbol CLOCK1;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol TITLE_VISIBLE;
  static final SimpleSymbol SPLASH_ICON;
  static final SimpleSymbol SCREEN_ORIENTATION;
  static final SimpleSymbol RECEIVE_SHARED_TEXT;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol APP_ID;
  static final IntNum ALIGN_VERTICAL_VALUE;
  static final SimpleSymbol ALIGN_VERTICAL;
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  static final SimpleSymbol ALIGN_HORIZONTAL;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol ABOUT_SCREEN_BACKGROUND_COLOR;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;

  public void androidLogForm(Object text) {
      return;
  }

  /**
   * Builds one frame whose $main is this instance, then wraps each public method in a
   * ModuleMethod. This must run before run or $define, because run reads the static thunk fields
   * and the handler ModuleMethods.
   */
  public Splash_screen() {
      ModuleInfo.register(this);
      Splash_screen$frame splash_screen$frame = new Splash_screen$frame();
      splash_screen$frame.$main = this;
      // The selector numbers here must match the case labels in Splash_screen$frame. A mismatch
      // would send a call to a different method, or to the superclass default.
      this.get$Mnsimple$Mnname = new ModuleMethod(splash_screen$frame, 1, PROC_GET_SIMPLE_NAME, 4097);
      this.android$Mnlog$Mnform = new ModuleMethod(splash_screen$frame, 2, PROC_ANDROID_LOG_FORM, 4097);
      this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(splash_screen$frame, 3, PROC_ADD_TO_FORM_ENVIRONMENT, 8194);
      this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(splash_screen$frame, 4, PROC_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(splash_screen$frame, 6, PROC_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(splash_screen$frame, 7, PROC_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      this.add$Mnto$Mnevents = new ModuleMethod(splash_screen$frame, 8, PROC_ADD_TO_EVENTS, 8194);
      this.add$Mnto$Mncomponents = new ModuleMethod(splash_screen$frame, 9, PROC_ADD_TO_COMPONENTS, 16388);
      this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(splash_screen$frame, 10, PROC_ADD_TO_GLOBAL_VARS, 8194);
      this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(splash_screen$frame, 11, PROC_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      this.send$Mnerror = new ModuleMethod(splash_screen$frame, 12, PROC_SEND_ERROR, 4097);
      this.process$Mnexception = new ModuleMethod(splash_screen$frame, 13, "process-exception", 4097);
      this.dispatchEvent = new ModuleMethod(splash_screen$frame, 14, PROC_DISPATCH_EVENT, 16388);
      this.dispatchGenericEvent = new ModuleMethod(splash_screen$frame, 15, PROC_DISPATCH_GENERIC_EVENT, 16388);
      this.lookup$Mnhandler = new ModuleMethod(splash_screen$frame, 16, PROC_LOOKUP_HANDLER, 8194);
      // The null-value thunk carries a source-location property. It is kept statically so that
      // $define can register *the-null-value* with it.
      ModuleMethod nullValueMethod = new ModuleMethod(splash_screen$frame, 17, null, 0);
      nullValueMethod.setProperty("source-location", "/tmp/runtime3527549045669637008.scm:630");
      nullValueThunk = nullValueMethod;
      this.$define = new ModuleMethod(splash_screen$frame, 18, "$define", 0);
      formPropertiesThunk = new ModuleMethod(splash_screen$frame, 19, null, 0);
      this.Splash_screen$Initialize = new ModuleMethod(splash_screen$frame, 20, INITIALIZE_HANDLER, 0);
      imageSizeThunk = new ModuleMethod(splash_screen$frame, 21, null, 0);
      imageSizeDeferredThunk = new ModuleMethod(splash_screen$frame, 22, null, 0);
      clockIntervalThunk = new ModuleMethod(splash_screen$frame, 23, null, 0);
      clockIntervalDeferredThunk = new ModuleMethod(splash_screen$frame, 24, null, 0);
      this.Clock1$Timer = new ModuleMethod(splash_screen$frame, 25, TIMER_HANDLER, 0);
  }

  /**
   * Body of the thunk for *the-null-value*, so that global variable evaluates to Java null.
   */
  static Object nullValue() {
      return null;
  }

  /**
   * Runs the body with output discarded. The caller's consumer is swapped for VoidConsumer during
   * the run, and the saved consumer plus any caught throwable are handed to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
      CallContext callContext = CallContext.getInstance();
      Consumer consumer = callContext.consumer;
      callContext.consumer = VoidConsumer.instance;
      Throwable th = null;
      try {
          run(callContext);
      } catch (Throwable e) {
          th = e;
      }
      ModuleBody.runCleanup(callContext, th, consumer);
  }

  /**
   * Records the screen's setup. The same flag, runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, is tested
   * before each step. When it is not Boolean.FALSE (REPL mode), the step acts on the running form
   * at once. Otherwise it is queued on this instance for $define to replay.
   */
  public final void run(CallContext callContext) throws Throwable {
      Consumer consumer = callContext.consumer;
      runtime.$instance.run();
      this.$Stdebug$Mnform$St = Boolean.FALSE;
      // With FORM_NAME Splash_screen, the two environments are named "Splash_screen" and
      // "Splash_screen-global-vars".
      this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
      FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars");
      this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
      Splash_screen = null;
      this.form$Mnname$Mnsymbol = FORM_NAME;
      // The queues are reset, so a second run starts from empty lists instead of adding to the old
      // ones.
      this.events$Mnto$Mnregister = LList.Empty;
      this.components$Mnto$Mncreate = LList.Empty;
      this.global$Mnvars$Mnto$Mncreate = LList.Empty;
      this.form$Mndo$Mnafter$Mncreation = LList.Empty;
      runtime.$instance.run();
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN_BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
          runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
          runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
          runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_ID, "APP_ID_PLACEHOLDER", TEXT_TYPE);
          runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Formfixer", TEXT_TYPE);
          runtime.setAndCoerceProperty$Ex(FORM_NAME, RECEIVE_SHARED_TEXT, "audio,", TEXT_TYPE);
          runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
          runtime.setAndCoerceProperty$Ex(FORM_NAME, SPLASH_ICON, "formfixer_splash_1080x1920.png", TEXT_TYPE);
          Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE), consumer);
      } else {
          // Outside the REPL, the form properties are wrapped in a Promise. $define forces it only
          // after every component exists.
          addToFormDoAfterCreation(new Promise(formPropertiesThunk));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(INITIALIZE_HANDLER, Splash_screen$Initialize);
      } else {
          addToFormEnvironment(INITIALIZE_HANDLER, Splash_screen$Initialize);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Splash_screen", "Initialize");
      } else {
          // The queued pairs are (Splash_screen . Initialize) and then (Clock1 . Timer). Because
          // cons puts the newest first, $define registers Clock1's Timer before the form's
          // Initialize.
          addToEvents(FORM_NAME, INITIALIZE_EVENT);
      }
      // The field is cleared before the component is recreated. In REPL mode the component is
      // added to the running form at once; otherwise its class name and property thunk are queued.
      this.Image1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, IMAGE_CLASS_REPL, IMAGE1, imageSizeThunk), consumer);
      } else {
          addToComponents(FORM_NAME, IMAGE_CLASS, IMAGE1, imageSizeDeferredThunk);
      }
      this.Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, CLOCK_CLASS_REPL, CLOCK1, clockIntervalThunk), consumer);
      } else {
          addToComponents(FORM_NAME, CLOCK_CLASS, CLOCK1, clockIntervalDeferredThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          runtime.addToCurrentFormEnvironment(TIMER_HANDLER, Clock1$Timer);
      } else {
          addToFormEnvironment(TIMER_HANDLER, Clock1$Timer);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
          EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1", "Timer");
      } else {
          addToEvents(CLOCK1, TIMER_EVENT);
      }
      // Called last, after every component, handler and event has been recorded or applied.
      runtime.initRuntime();
  }

  /**
   * Joins the names of the given symbols into one symbol. Each element is turned into a string and
   * consed onto a list, which is reversed back into input order before string-append. For example,
   * the symbols Clock1 and Timer give the symbol Clock1Timer. A non-Symbol element raises
   * WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
      LList args = LList.makeList(symbols, 0);
      LList list = LList.Empty;
      Object rest = args;
      while (rest != LList.Empty) {
          try {
              Pair pair = (Pair) rest;
              Object car = pair.getCar();
              rest = pair.getCdr();
              list = Pair.make(misc.symbol$To$String((Symbol) car), list);
          } catch (ClassCastException e) {
              throw new WrongType(e, "arg0", -2, rest);
          }
      }
      Object result = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
      try {
          return misc.string$To$Symbol((CharSequence) result);
      } catch (ClassCastException e2) {
          throw new WrongType(e2, "string->symbol", 1, result);
      }
  }

  /**
   * For example, a Clock component gives "Clock". dispatchGenericEvent uses this to build its
   * handler name.
   */
  public String getSimpleName(Object object) {
      return object.getClass().getSimpleName();
  }

  public Object lookupInFormEnvironment(Symbol symbol) {
      return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Adds or replaces the binding, after passing a formatted description of it to androidLogForm.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.form$Mnenvironment, value));
      this.form$Mnenvironment.put(symbol, value);
  }

  /**
   * Returns defaultValue when the environment has not been created yet or the symbol is unbound.
   * The one-argument overload uses Boolean.FALSE as that default.
   */
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
      Environment environment = this.form$Mnenvironment;
      return (environment != null && environment.isBound(symbol)) ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
      return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.global$Mnvar$Mnenvironment, value));
      this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Stores a dotted pair (componentName . eventName). $define later takes the car and the cdr of
   * that pair.
   */
  public void addToEvents(Object componentName, Object eventName) {
      Pair event = lists.cons(componentName, eventName);
      this.events$Mnto$Mnregister = lists.cons(event, this.events$Mnto$Mnregister);
  }

  /**
   * The order of the four entries is fixed. $define reads the container with car, the class with
   * cadr, the field name with caddr and the property thunk with cadddr.
   */
  public void addToComponents(Object container, Object type, Object name, Object propertyThunk) {
      LList component = LList.list4(container, type, name, propertyThunk);
      this.components$Mnto$Mncreate = lists.cons(component, this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object varName, Object initThunk) {
      LList globalVar = LList.list2(varName, initThunk);
      this.global$Mnvars$Mnto$Mncreate = lists.cons(globalVar, this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object deferred) {
      this.form$Mndo$Mnafter$Mncreation = lists.cons(deferred, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null, not as the string "null".
   */
  public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error dialog for the exception. An Error is described by its toString. Any
   * other value has its getMessage called through Kawa's named-part lookup. The dialog title is
   * the error type for a YailRuntimeError and "Runtime Error" for anything else. Any throwable
   * raised while doing this is rethrown unchecked.
   */
  public void processException(Object exception) {
      try {
          String errorMessage;
          if (!(exception instanceof Error)) {
              Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE));
              errorMessage = message == null ? null : message.toString();
          } else {
              errorMessage = exception.toString();
          }
          RuntimeErrorAlert.alert(this, false, errorMessage, exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
      } catch (Throwable th) {
          throw rethrow(th);
      }
  }

  /**
   * Runs the handler for one component event and returns true only if the handler completed. For
   * example, a Timer event from Clock1 is handled only if the symbol Clock1 is bound to that same
   * Clock object. The full event name built from Clock1 and Timer must also resolve to a Procedure
   * in the form environment.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      Symbol componentSymbol = misc.string$To$Symbol(componentName);
      if (isBoundInFormEnvironment(componentSymbol)) {
          // This is an identity check. A different object registered under the same name makes the
          // method return false without calling the handler.
          if (lookupInFormEnvironment(componentSymbol) != component) {
              return false;
          }
          Object handler = lookupHandler(componentName, eventName);
          if (!(handler instanceof Procedure)) {
              return false;
          }
          try {
              Scheme.apply.apply2(handler, LList.makeList(args, 0));
              return true;
          } catch (StopBlocksExecution unused) {
              return false;
          } catch (PermissionException e) {
              e.printStackTrace();
              // A permission failure inside the form's own PermissionNeeded handler is shown as an
              // error. Every other permission failure is reported through PermissionDenied.
              if ((this == component) && IsEqual.apply(eventName, "PermissionNeeded")) {
                  processException(e);
                  return false;
              }
              PermissionDenied(component, eventName, e.getPermissionNeeded());
              return false;
          } catch (Throwable th) {
              androidLogForm(th.getMessage());
              th.printStackTrace();
              processException(th);
              return false;
          }
      }
      // An unbound component name unregisters this component and event pair, so later events for
      // it are no longer delegated to this form.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
  }

  /**
   * Calls the catch-all handler for a component type, if one is bound. For example, a Timer event
   * from a Clock looks up the symbol any$Clock$Timer. The handler receives the component, then
   * true or false for notAlreadyHandled, then the event arguments.
   */
  @Override
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
      String simpleName = getSimpleName(component);
      Symbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", simpleName, "$", eventName));
      Object handler = lookupInFormEnvironment(handlerSymbol);
      // Boolean.FALSE is the one-argument lookup default, so a missing handler is skipped
      // silently.
      if (handler != Boolean.FALSE) {
          try {
              Object flag = notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE;
              Scheme.apply.apply2(handler, lists.cons(component, lists.cons(flag, LList.makeList(args, 0))));
          } catch (StopBlocksExecution unused) {
          } catch (PermissionException e) {
              e.printStackTrace();
              if ((this == component) && IsEqual.apply(eventName, "PermissionNeeded")) {
                  processException(e);
                  return;
              }
              PermissionDenied(component, eventName, e.getPermissionNeeded());
          } catch (Throwable th) {
              androidLogForm(th.getMessage());
              th.printStackTrace();
              processException(th);
          }
      }
  }

  /**
   * Null names pass through as null. The resulting event name is turned into a symbol and looked
   * up with the Boolean.FALSE default, so a missing handler returns Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  /**
   * Builds the screen from the queues filled by run. The order matters. The form is bound first,
   * so components can find their container. Components are created before the global variables and
   * the deferred form properties. Per-component properties are applied before callInitialize. A
   * YailRuntimeError in the creation phase goes to processException; any other throwable is
   * rethrown unchecked.
   */
  @Override
  public void $define() {
      try {
          Language.setDefaults(Scheme.getInstance());
          try {
              // An Exception from run is reported, and setup continues with whatever the queues
              // hold.
              run();
          } catch (Exception e) {
              androidLogForm(e.getMessage());
              processException(e);
          }
          Splash_screen = this;
          // Binds the form under its own name. Every component's container symbol is
          // Splash_screen, and the creation loop below looks up that symbol.
          addToFormEnvironment(FORM_NAME, this);
          Object events = this.events$Mnto$Mnregister;
          // Walks the events list in stored order (newest first) and registers each pair with the
          // dispatcher.
          while (events != LList.Empty) {
              Pair pair;
              try {
                  pair = (Pair) events;
              } catch (ClassCastException e2) {
                  throw new WrongType(e2, "arg0", -2, events);
              }
              Object event = pair.getCar();
              Object componentName = lists.car.apply1(event);
              Object eventName = lists.cdr.apply1(event);
              EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null);
              events = pair.getCdr();
          }
          try {
              // Reversing restores the order in which run queued the components: Image1, then
              // Clock1. The reversed list is reused by both loops further down.
              Object components = lists.reverse(this.components$Mnto$Mncreate);
              // Queued here so that the global-variable loop below also defines *the-null-value*.
              addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
              Object rest = components;
              while (rest != LList.Empty) {
                  Pair pair2;
                  try {
                      pair2 = (Pair) rest;
                  } catch (ClassCastException e3) {
                      throw new WrongType(e3, "arg0", -2, rest);
                  }
                  Object entry = pair2.getCar();
                  Object name = lists.caddr.apply1(entry);
                  Object type = lists.cadr.apply1(entry);
                  Object container = lists.car.apply1(entry);
                  Symbol containerSymbol;
                  try {
                      containerSymbol = (Symbol) container;
                  } catch (ClassCastException e4) {
                      throw new WrongType(e4, "lookup-in-form-environment", 0, container);
                  }
                  // Creates the component by invoking its class with the container object looked
                  // up from the form environment.
                  Object component = Invoke.make.apply2(type, lookupInFormEnvironment(containerSymbol));
                  Invoke.invoke.apply3(component, "setComponentName", name);
                  // The component is stored in the field named after it and bound in the form
                  // environment under the same symbol. Both dispatchEvent's identity check and
                  // callInitialize below depend on these bindings.
                  SlotSet.set$Mnfield$Ex.apply3(this, name, component);
                  Symbol nameSymbol;
                  try {
                      nameSymbol = (Symbol) name;
                  } catch (ClassCastException e5) {
                      throw new WrongType(e5, "add-to-form-environment", 0, name);
                  }
                  addToFormEnvironment(nameSymbol, component);
                  rest = pair2.getCdr();
              }
              Object globalVars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
              while (globalVars != LList.Empty) {
                  Pair pair3;
                  try {
                      pair3 = (Pair) globalVars;
                  } catch (ClassCastException e6) {
                      throw new WrongType(e6, "arg0", -2, globalVars);
                  }
                  Object globalVar = pair3.getCar();
                  Object varName = lists.car.apply1(globalVar);
                  Object initThunk = lists.cadr.apply1(globalVar);
                  Symbol varSymbol;
                  try {
                      varSymbol = (Symbol) varName;
                  } catch (ClassCastException e7) {
                      throw new WrongType(e7, "add-to-global-var-environment", 0, varName);
                  }
                  // Each initializer thunk is called now, and its result becomes the variable's
                  // value. *the-null-value* therefore gets null.
                  addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(initThunk));
                  globalVars = pair3.getCdr();
              }
              Object afterCreation = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
              while (afterCreation != LList.Empty) {
                  Pair pair4;
                  try {
                      pair4 = (Pair) afterCreation;
                  } catch (ClassCastException e8) {
                      throw new WrongType(e8, "arg0", -2, afterCreation);
                  }
                  // Outside the REPL, this forces the Promise that applies the form properties.
                  misc.force(pair4.getCar());
                  afterCreation = pair4.getCdr();
              }
              Object toInitialize = components;
              while (toInitialize != LList.Empty) {
                  Pair pair5;
                  try {
                      pair5 = (Pair) toInitialize;
                  } catch (ClassCastException e9) {
                      throw new WrongType(e9, "arg0", -2, toInitialize);
                  }
                  Object entry = pair5.getCar();
                  Object propertyThunk = lists.cadddr.apply1(entry);
                  // Boolean.FALSE in the thunk slot means the component has no properties to
                  // apply.
                  if (propertyThunk != Boolean.FALSE) {
                      Scheme.applyToArgs.apply1(propertyThunk);
                  }
                  toInitialize = pair5.getCdr();
              }
              while (components != LList.Empty) {
                  Pair pair6;
                  try {
                      pair6 = (Pair) components;
                  } catch (ClassCastException e10) {
                      throw new WrongType(e10, "arg0", -2, components);
                  }
                  Object entry = pair6.getCar();
                  Object name = lists.caddr.apply1(entry);
                  // The component is read back from its field, so a field name that differs from
                  // the component symbol would pass the wrong value here.
                  callInitialize(SlotGet.field.apply2(this, name));
                  components = pair6.getCdr();
              }
              return;
          } catch (YailRuntimeError e11) {
              processException(e11);
          }
      } catch (Throwable th) {
          throw rethrow(th);
      }
  }

  /**
   * Handler for the form's Initialize event. It starts Clock1 by setting TimerEnabled to true.
   */
  public Object Splash_screen$Initialize() throws Throwable {
      runtime.setThisForm();
      return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.TRUE, BOOLEAN_TYPE);
  }

  /**
   * Applies the form's designer properties. It is forced in $define outside the REPL, and it
   * matches the block that run applies directly in REPL mode.
   */
  static Object formProperties() throws Throwable {
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ABOUT_SCREEN_BACKGROUND_COLOR, BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, ALIGN_VERTICAL, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_ID, "APP_ID_PLACEHOLDER", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Formfixer", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, RECEIVE_SHARED_TEXT, "audio,", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SCREEN_ORIENTATION, "portrait", TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(FORM_NAME, SPLASH_ICON, "formfixer_splash_1080x1920.png", TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN_TYPE);
  }

  /**
   * Sets Image1's Height and Width to 150. The deferred variant below does the same; run uses this
   * one in REPL mode and the deferred one otherwise.
   */
  static Object imageSize() throws Throwable {
      runtime.setAndCoerceProperty$Ex(IMAGE1, HEIGHT, IMAGE_SIZE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, IMAGE_SIZE, NUMBER_TYPE);
  }

  static Object imageSizeDeferred() throws Throwable {
      runtime.setAndCoerceProperty$Ex(IMAGE1, HEIGHT, IMAGE_SIZE, NUMBER_TYPE);
      return runtime.setAndCoerceProperty$Ex(IMAGE1, WIDTH, IMAGE_SIZE, NUMBER_TYPE);
  }

  /**
   * Sets Clock1's TimerInterval to 2000. The deferred variant below is identical and is used
   * outside the REPL.
   */
  static Object clockInterval() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TIMER_INTERVAL_VALUE, NUMBER_TYPE);
  }

  static Object clockIntervalDeferred() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_INTERVAL, TIMER_INTERVAL_VALUE, NUMBER_TYPE);
  }

  /**
   * Handler for Clock1's Timer event. It disables the timer, so together with Initialize the Timer
   * event fires once, about 2000 ms after the screen starts.
   */
  public Object Clock1$Timer() throws Throwable {
      runtime.setThisForm();
      return runtime.setAndCoerceProperty$Ex(CLOCK1, TIMER_ENABLED, Boolean.FALSE, BOOLEAN_TYPE);
  }

  static {
      // Creates the constant symbols, strings and numbers. Each SimpleSymbol goes through
      // readResolve, so a constant can be the symbol instance that name lookups return and
      // environment bindings keyed by it stay reachable. Any failure is rethrown unchecked.
      try {
          PROC_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
          PROC_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
          PROC_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
          PROC_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
          PROC_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
          PROC_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
          PROC_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
          PROC_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
          PROC_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
          PROC_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
          PROC_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
          PROC_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
          PROC_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
          PROC_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
          TIMER_EVENT = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
          TIMER_HANDLER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
          CLOCK_CLASS = new FString("com.google.appinventor.components.runtime.Clock");
          TIMER_INTERVAL_VALUE = IntNum.make(2000);
          TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
          CLOCK_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Clock");
          IMAGE_CLASS = new FString("com.google.appinventor.components.runtime.Image");
          WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
          IMAGE_SIZE = IntNum.make(150);
          HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
          IMAGE1 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
          IMAGE_CLASS_REPL = new FString("com.google.appinventor.components.runtime.Image");
          INITIALIZE_EVENT = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
          INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("Splash_screen$Initialize").readResolve();
          TIMER_ENABLED = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
          CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
          BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
          TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
          SPLASH_ICON = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
          SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
          RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
          APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
          TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
          APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
          ALIGN_VERTICAL_VALUE = IntNum.make(2);
          ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
          ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
          ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
          NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
          // Unsigned 32-bit color value, stored as two words so it stays positive
          int[] colorWords = new int[2];
          colorWords[0] = -33353116;
          // Used as the AboutScreenBackgroundColor value by formProperties and by run's REPL
          // branch.
          BACKGROUND_COLOR_VALUE = IntNum.make(colorWords);
          ABOUT_SCREEN_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
          THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
          GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
          FORM_NAME = (SimpleSymbol) new SimpleSymbol("Splash_screen").readResolve();
      } catch (Throwable th) {
          throw rethrow(th);
      }
  }

  /**
   * Throws any Throwable without declaring it. The unchecked cast to T is erased at run time, and
   * the RuntimeException return type lets callers write throw rethrow(th) so the compiler sees the
   * path end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
      throw (T) th;
  }
}
