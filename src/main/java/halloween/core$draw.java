/*
 * Paints one filled circle per call at the current mouse position, looking up Quil's fill, ellipse
 * and mouse functions through their var roots on every call.
 */
package halloween;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** draw: the sketch calls it every frame; an orange circle where the player points. */
public final class core$draw extends AFunction {

    public static final Var fillVar = RT.var("quil.core", "fill");
    public static final Var ellipseVar = RT.var("quil.core", "ellipse");
    public static final Var mouseXVar = RT.var("quil.core", "mouse-x");
    public static final Var mouseYVar = RT.var("quil.core", "mouse-y");

    /**
     * The fill is set before the ellipse, so the circle takes RGB 255, 117, 24.
     */
    public Object invoke() {
        ((IFn) fillVar.getRawRoot()).invoke(255L, 117L, 24L);
        // A 40 by 40 ellipse is centered on the pointer in Processing's default CENTER ellipse
        // mode.
        return ((IFn) ellipseVar.getRawRoot()).invoke(
                ((IFn) mouseXVar.getRawRoot()).invoke(),
                ((IFn) mouseYVar.getRawRoot()).invoke(),
                40L,
                40L);
    }

}
