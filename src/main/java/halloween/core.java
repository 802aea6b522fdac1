/*
 * Entry class whose clone, hashCode, toString, equals and main each look up a function in a
 * private var of the halloween.core namespace and call it with this object and any arguments. When
 * the var is unbound or holds nil, the Object method runs instead, but main throws. The static
 * initializer loads the namespace that defines these vars.
 */
package halloween;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class core {

    /**
     * These vars are interned when the class initializes, before the namespace loads, so the
     * fields are never null; isBound later reports whether a definition was bound.
     */
    private final static Var mainVar = Var.internPrivate("halloween.core", "-main");
    private final static Var equalsVar = Var.internPrivate("halloween.core", "-equals");
    private final static Var toStringVar = Var.internPrivate("halloween.core", "-toString");
    private final static Var hashCodeVar = Var.internPrivate("halloween.core", "-hashCode");
    private final static Var cloneVar = Var.internPrivate("halloween.core", "-clone");

    static {
        // This runs after the var fields above are set, because static initializers run in textual
        // order.
        RT.var("clojure.core", "load").invoke("/halloween/core");
    }

    public Object clone() throws CloneNotSupportedException {
        Object v = cloneVar.isBound() ? cloneVar.get() : null;
        if (v != null)
            return ((IFn) v).invoke(this);
        return super.clone();
    }

    public int hashCode() {
        Object v = hashCodeVar.isBound() ? hashCodeVar.get() : null;
        // The function's result is cast to Number and narrowed with intValue, so a long hash keeps
        // only its low 32 bits.
        if (v != null)
            return ((Number) ((IFn) v).invoke(this)).intValue();
        return super.hashCode();
    }

    public String toString() {
        Object v = toStringVar.isBound() ? toStringVar.get() : null;
        if (v != null)
            return (String) ((IFn) v).invoke(this);
        return super.toString();
    }

    public boolean equals(Object obj) {
        Object v = equalsVar.isBound() ? equalsVar.get() : null;
        // The function receives both this and the compared object, and a non-Boolean result makes
        // the cast throw ClassCastException.
        if (v != null)
            return ((Boolean) ((IFn) v).invoke(this, obj)).booleanValue();
        return super.equals(obj);
    }

    public static void main(String[] args) {
        Object v = mainVar.isBound() ? mainVar.get() : null;
        if (v != null)
            ((IFn) v).applyTo(RT.seq(args));
        else
            throw new UnsupportedOperationException("halloween.core/-main not defined");
    }

}
