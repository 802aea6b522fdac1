/*
 * Reads the pointer and key state straight from the PApplet held in halloween.core/renderer and
 * returns them as a persistent map with keys :x, :y and :key.
 */
package halloween;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import processing.core.PApplet;

/** get-input: the player's pointer and held key on the renderer, as {:x :y :key}. */
public final class core$get_input extends AFunction {

    public static final Var rendererVar = RT.var("halloween.core", "renderer");
    public static final Keyword xKeyword = RT.keyword(null, "x");
    public static final Keyword yKeyword = RT.keyword(null, "y");
    public static final Keyword keyKeyword = RT.keyword(null, "key");

    public Object invoke() {
        // getRawRoot reads the var's root value, so a thread binding of renderer is not seen, and
        // the cast fails if the root is not a PApplet.
        PApplet renderer = (PApplet) rendererVar.getRawRoot();
        // :key holds the boxed char only while keyPressed is true and is nil otherwise, while
        // mouseX and mouseY box to Integer.
        return RT.mapUniqueKeys(
                xKeyword, renderer.mouseX,
                yKeyword, renderer.mouseY,
                keyKeyword, renderer.keyPressed ? (Object) renderer.key : null);
    }

}
