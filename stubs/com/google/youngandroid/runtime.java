// Stands in for App Inventor's com.google.youngandroid.runtime, the runtime of the compiled blocks:
// what the screen uses.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.Language;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

/** The procedures that a form's compiled blocks call to set properties and build components. */
public class runtime implements Runnable {
    public static final runtime $instance = new runtime();

    /** Boolean.FALSE unless a live-preview companion sets it. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    /** The current form. */
    public static Object $Stthis$Mnform$St;

    private boolean ready;

    /** Readies the runtime once: Scheme becomes the default language. */
    @Override
    public void run() {
        if (!ready) {
            Language.setDefaults(Scheme.getInstance());
            ready = true;
        }
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** Makes the form now running the current form. */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /**
     * Calls the setter propertyName of the component bound to componentName in the current form,
     * with the value coerced to the type, and answers what the setter returns.
     */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
        Object component = currentForm().lookupInFormEnvironment((Symbol) componentName);
        return Invoke.invoke.apply3(component, propertyName, coerce(value, type.toString()));
    }

    /**
     * "number" stays a number, which the setter takes as its int or double; "text" becomes a
     * String; "boolean" must be a Boolean. A value that can't be coerced raises YailRuntimeError.
     */
    private static Object coerce(Object value, String type) {
        // A numeric string such as "5" fails here, where App Inventor's coercion to number accepts
        // text that reads as a number.
        boolean fits = "number".equals(type) ? value instanceof Number
                : "boolean".equals(type) ? value instanceof Boolean
                : value != null;
        if (!fits) {
            throw new YailRuntimeError("The value " + value + " is not a " + type, "Property Error");
        }
        return "text".equals(type) ? value.toString() : value;
    }

    /** Binds the name in the current form's environment. */
    public static void addToCurrentFormEnvironment(Object name, Object value) {
        currentForm().addToFormEnvironment((Symbol) name, value);
    }

    /**
     * Does at once, for one component, what $define does: builds it in its container, names it,
     * stores it in the current form's field of that name, binds it there, then runs its properties
     * thunk, whose value it answers.
     */
    public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName, Object propertiesThunk) throws Throwable {
        Form form = currentForm();
        Object component = Invoke.make.apply2(className, form.lookupInFormEnvironment((Symbol) containerName));
        Invoke.invoke.apply3(component, "setComponentName", componentName);
        SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
        form.addToFormEnvironment((Symbol) componentName, component);
        return Scheme.applyToArgs.apply1(propertiesThunk);
    }

    private static Form currentForm() {
        return (Form) $Stthis$Mnform$St;
    }
}
