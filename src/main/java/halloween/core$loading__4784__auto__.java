/*
 * Loads the namespace's dependencies with Compiler.LOADER bound to this class's loader: it refers
 * clojure.core, then requires quil.applet and quil.core, and returns require's result.
 */
package halloween;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The namespace's loading function: refers clojure.core and requires Quil. */
public final class core$loading__4784__auto__ extends AFunction {

    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    public static final Symbol quilAppletSymbol = Symbol.intern(null, "quil.applet");
    public static final Symbol quilCoreSymbol = Symbol.intern(null, "quil.core");

    public Object invoke() {
        // Binding LOADER makes code loaded during refer and require resolve classes through the
        // loader that loaded this class, and the binding is local to this thread.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            return ((IFn) requireVar.getRawRoot()).invoke(quilAppletSymbol, quilCoreSymbol);
        } finally {
            // Popping in finally restores the earlier bindings even when refer or require throws,
            // which keeps the thread's binding stack balanced.
            Var.popThreadBindings();
        }
    }

}
