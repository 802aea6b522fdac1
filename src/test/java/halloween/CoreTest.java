/*
 * Starts the program once for the whole class by calling core.main with *out* redirected, keeps
 * the sketch it stores in halloween.core/renderer, and drives that live sketch by posting mouse
 * and key events and waiting on frameCount. Every test shares the one renderer and its accumulated
 * drawing, so each checks only pixels that it painted itself.
 */
package halloween;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.awt.Frame;
import java.io.StringWriter;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import processing.core.PApplet;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

/** Starts the program once, through core.main, and checks each of halloween.core's jobs on its sketch. */
public class CoreTest {

    /**
     * Full alpha followed by 255, 117, 24, which are FF, 75 and 18 in hex, matching the fill in
     * draw.
     */
    static final int ORANGE = 0xFFFF7518;
    static final int BLACK = 0xFF000000;

    static String printed;
    static PApplet renderer;

    @BeforeClass
    public static void start() {
        StringWriter out = new StringWriter();
        // Binding RT.OUT to the StringWriter captures what -main prints, and the finally block
        // pops the binding even if main throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(RT.OUT, out));
        try {
            core.main(new String[0]);
        } finally {
            Var.popThreadBindings();
        }
        printed = out.toString();
        // deref runs after the pop and reads the var's root value.
        renderer = (PApplet) RT.var("halloween.core", "renderer").deref();
    }

    static void frames(int count) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        // The target is relative to the current count, so at frame 40 with count 3 the loop waits
        // until frame 43, and the 20 second deadline turns a stalled sketch into a failure.
        int until = renderer.frameCount + count;
        while (renderer.frameCount < until) {
            if (System.currentTimeMillis() > deadline)
                fail("the sketch stopped at frame " + renderer.frameCount);
            Thread.sleep(10);
        }
    }

    static void point(int x, int y) throws InterruptedException {
        renderer.postEvent(new MouseEvent(null, 0, MouseEvent.MOVE, 0, x, y, PApplet.LEFT, 0));
        // Waiting three frames gives the sketch time to handle the event and to draw at the new
        // position.
        frames(3);
    }

    static Object input(String key) {
        return ((IPersistentMap) RT.var("halloween.core", "get-input").invoke()).valAt(RT.keyword(null, key));
    }

    @Test
    public void startGreetsAndRunsTheSketch() throws Exception {
        assertEquals("Hello, World!\nHello, World!\n", printed.replace("\r", ""));
        frames(2);
        assertEquals(323, renderer.width);
        assertEquals(200, renderer.height);
        Frame window = (Frame) SwingUtilities.getWindowAncestor((java.awt.Component) renderer.getSurface().getNative());
        assertEquals("halloween display", window.getTitle());
    }

    @Test
    public void drawLeavesAnOrangeCircleOnBlackWherePointed() throws Exception {
        point(60, 150);
        assertEquals(ORANGE, renderer.get(60, 150));
        // 315,10 lies near the top-right corner of the 323 by 200 sketch, far from every pointed
        // spot, so only the black background can be there.
        assertEquals(BLACK, renderer.get(315, 10));
    }

    @Test
    public void rendererInitStartsTheDisplayOver() throws Exception {
        point(160, 40);
        point(240, 40);
        assertEquals(ORANGE, renderer.get(160, 40));
        RT.var("halloween.core", "renderer-init").invoke();
        frames(3);
        // renderer-init makes setup clear the display again, and 240,40 turns orange once more
        // because draw repaints at the last pointer position.
        assertEquals(BLACK, renderer.get(160, 40));
        assertEquals(ORANGE, renderer.get(240, 40));
    }

    @Test
    public void getInputReturnsPointerAndHeldKey() throws Exception {
        point(120, 90);
        renderer.postEvent(new KeyEvent(null, 0, KeyEvent.PRESS, 0, 'a', 'A'));
        frames(2);
        assertEquals(120, ((Number) input("x")).intValue());
        assertEquals(90, ((Number) input("y")).intValue());
        assertEquals('a', input("key"));
        renderer.postEvent(new KeyEvent(null, 0, KeyEvent.RELEASE, 0, 'a', 'A'));
        frames(2);
        // After the release, keyPressed is false, so get-input returns nil for :key.
        assertNull(input("key"));
    }

    @Test
    public void objectMethodsFallBackToObject() {
        core a = new core();
        assertTrue(a.equals(a));
        assertNotEquals(a, new core());
        assertEquals(System.identityHashCode(a), a.hashCode());
        assertEquals("halloween.core@" + Integer.toHexString(a.hashCode()), a.toString());
        try {
            a.clone();
            fail("clone must throw");
        } catch (CloneNotSupportedException expected) {
        }
    }
}
