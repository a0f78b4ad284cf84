// Stand-in for com.squareup.duktape.Duktape (its native libduktape runs on Android only): the same
// calls, with the script run by Mozilla Rhino.
package com.squareup.duktape;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.LambdaFunction;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.WrappedException;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Duktape implements Closeable {
    private ScriptableObject scope;

    private Duktape(ScriptableObject scope) {
        this.scope = scope;
    }

    public static Duktape create() {
        Context cx = Context.enter();
        try {
            return new Duktape(cx.initStandardObjects());
        } finally {
            Context.exit();
        }
    }

    /** Binds object as the global name; the script can call the methods of type on it. */
    public synchronized <T> void set(String name, Class<T> type, T object) {
        NativeObject global = new NativeObject();
        // Every public method of type is bound, whether type is a class or an interface; the
        // library's Duktape.set binds only interfaces and throws UnsupportedOperationException for
        // any other type.
        for (Method method : type.getMethods()) {
            global.put(method.getName(), global, new LambdaFunction(scope, method.getName(), method.getParameterCount(),
                    (cx, callScope, thisObj, args) -> call(method, object, args)));
        }
        scope.put(name, scope, global);
    }

    /** Returns the value of the script's last expression as a String, Double, Boolean or null. */
    public synchronized Object evaluate(String script) {
        Context cx = Context.enter();
        try {
            Object result = cx.evaluateString(scope, script, "?", 1, null);
            if (result == null || result instanceof Undefined) return null;
            if (result instanceof Boolean) return result;
            if (result instanceof Number) return ((Number) result).doubleValue();
            if (result instanceof CharSequence) return result.toString();
            throw new IllegalArgumentException("Cannot marshal return value " + Context.toString(result) + " to Java");
        } catch (WrappedException e) {
            if (e.getWrappedException() instanceof RuntimeException) throw (RuntimeException) e.getWrappedException();
            throw new DuktapeException(e.details());
        } catch (RhinoException e) {
            throw new DuktapeException(e.details());
        } finally {
            Context.exit();
        }
    }

    @Override
    public synchronized void close() {
        scope = null;
    }

    private Object call(Method method, Object object, Object[] args) {
        Class<?>[] types = method.getParameterTypes();
        Object[] javaArgs = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            javaArgs[i] = Context.jsToJava(i < args.length ? args[i] : Undefined.instance, types[i]);
        }
        try {
            Object result = method.invoke(object, javaArgs);
            return method.getReturnType() == void.class ? Undefined.instance : Context.javaToJS(result, scope);
        } catch (InvocationTargetException e) {
            throw Context.throwAsScriptRuntimeEx(e.getCause());
        } catch (IllegalAccessException e) {
            throw Context.throwAsScriptRuntimeEx(e);
        }
    }
}
