package halloween;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import processing.core.PApplet;

/** renderer-init: the running renderer runs setup again before its next frame. */
public final class core$renderer_init extends AFunction {

    public static final Var rendererVar = RT.var("halloween.core", "renderer");

    public Object invoke() {
        // Processing calls setup instead of draw, on the sketch's own thread, while frameCount is 0.
        ((PApplet) rendererVar.getRawRoot()).frameCount = 0;
        return null;
    }

}
