/*
 * Prints a fixed greeting through the root binding of clojure.core/println and ignores any
 * arguments passed to -main.
 */
package halloween;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/** -main, [& args]: prints the greeting. */
public final class core$_main extends RestFn {

    public static final Var printlnVar = RT.var("clojure.core", "println");

    public Object doInvoke(Object args) {
        return ((IFn) printlnVar.getRawRoot()).invoke("Hello, World!");
    }

    /**
     * Zero required arguments, so RestFn packs every argument into the rest sequence that doInvoke
     * ignores.
     */
    public int getRequiredArity() {
        return 0;
    }

}
