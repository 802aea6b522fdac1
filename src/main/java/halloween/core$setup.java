/*
 * Sets the sketch to 30 frames per second and clears it to black before any frame is drawn.
 */
package halloween;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** setup: the sketch calls it once when it starts. */
public final class core$setup extends AFunction {

    public static final Var frameRateVar = RT.var("quil.core", "frame-rate");
    public static final Var backgroundVar = RT.var("quil.core", "background");

    public Object invoke() {
        ((IFn) frameRateVar.getRawRoot()).invoke(30L);
        // background(0) runs only here, so circles that later frames draw accumulate instead of
        // being erased.
        return ((IFn) backgroundVar.getRawRoot()).invoke(0L);
    }

}
