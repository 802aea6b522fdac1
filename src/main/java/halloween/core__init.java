/*
 * Loads the halloween.core namespace when this class initializes. The static block first fills the
 * shared public static fields (vars, interned keywords, metadata maps and the size vector) through
 * initConstants. It then runs load with namespace and loader bindings pushed. load switches into
 * the namespace, defines -main and calls it, then defines setup, draw, renderer, renderer-init and
 * get-input in that order. It attaches each var's metadata before binding its root, and because it
 * reads the fields initConstants sets, initConstants must run first.
 */
package halloween;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {

    /**
     * All of these fields are assigned only by initConstants and stay null until it runs.
     */
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static Var mainVar;
    public static Keyword fileKeyword;
    public static Keyword lineKeyword;
    public static Object mainLine;
    public static Keyword arglistsKeyword;
    public static Object mainArglists;
    public static Keyword docKeyword;
    public static AFn mainMeta;
    public static Var setupVar;
    public static Object setupLine;
    public static Object setupArglists;
    public static AFn setupMeta;
    public static Var drawVar;
    public static Object drawLine;
    public static Object drawArglists;
    public static AFn drawMeta;
    public static Var rendererVar;
    public static Object rendererLine;
    public static AFn rendererMeta;
    public static Var appletVar;
    public static Keyword titleKeyword;
    public static Keyword setupKeyword;
    public static Keyword drawKeyword;
    public static Keyword sizeKeyword;
    public static Object width;
    public static Object height;
    public static AFn sizeVector;
    public static Var rendererInitVar;
    public static Object rendererInitLine;
    public static Object rendererInitArglists;
    public static AFn rendererInitMeta;
    public static Var getInputVar;
    public static Object getInputLine;
    public static Object getInputArglists;
    public static AFn getInputMeta;

    static {
        try {
            initConstants();
            // This pushes thread bindings for the current namespace and this class's loader, so
            // vars and classes created during load resolve against them; the finally pops them
            // even when load throws, which keeps the binding stack balanced.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("halloween.core__init").getClassLoader());
            try {
                load();
            } finally {
                clojure.lang.Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves the static initializer unwrapped here; the JVM
            // then reports a non-Error as ExceptionInInitializerError.
            throw sneakyThrow0(t);
        }
    }

    /**
     * in-ns runs first so the current namespace is halloween.core before any definition or call
     * that follows.
     */
    public static void load() {
        //in-ns
        ((IFn) core__init.inNsVar.getRawRoot()).invoke(core__init.namespaceSymbol);
        new core$loading__4784__auto__().invoke();
        //def
        {
            // Metadata is set before bindRoot so the var already carries its doc, arglists and
            // source position once the function becomes visible.
            Var var = mainVar;
            IPersistentMap meta = (IPersistentMap) mainMeta;
            var.setMeta(meta);
            Object expr = new core$_main();
            var.bindRoot(expr);
        }
        // -main is invoked while the namespace loads
        ((IFn) core__init.mainVar.getRawRoot()).invoke();
        //def
        {
            // setup, draw and the vars after them are bound only after the -main call above has
            // returned.
            Var var = setupVar;
            IPersistentMap meta = (IPersistentMap) setupMeta;
            var.setMeta(meta);
            Object expr = new core$setup();
            var.bindRoot(expr);
        }
        //def
        {
            Var var = drawVar;
            IPersistentMap meta = (IPersistentMap) drawMeta;
            var.setMeta(meta);
            Object expr = new core$draw();
            var.bindRoot(expr);
        }
        //def
        {
            Var var = rendererVar;
            IPersistentMap meta = (IPersistentMap) rendererMeta;
            var.setMeta(meta);
            // renderer's value is computed once, at load time, by calling quil.applet/applet with
            // alternating option keys and values. quil.applet/applet must already be defined,
            // because getRawRoot reads the var directly. setupVar and drawVar are passed as vars
            // rather than their current values, so calling them goes through the var to whatever
            // function is bound at that moment.
            Object expr = ((IFn) appletVar.getRawRoot()).invoke(
                    titleKeyword,
                    "halloween display",
                    setupKeyword,
                    core__init.setupVar,
                    drawKeyword,
                    core__init.drawVar,
                    sizeKeyword,
                    sizeVector);
            var.bindRoot(expr);
        }
        //def
        {
            Var var = rendererInitVar;
            IPersistentMap meta = (IPersistentMap) rendererInitMeta;
            var.setMeta(meta);
            Object expr = new core$renderer_init();
            var.bindRoot(expr);
        }
        //def
        {
            Var var = getInputVar;
            IPersistentMap meta = (IPersistentMap) getInputMeta;
            var.setMeta(meta);
            Object expr = new core$get_input();
            var.bindRoot(expr);
        }
    }

    /**
     * Only builds values and metadata and binds no var roots; RT.var interns each var, creating it
     * if absent, so load can rely on these fields being non-null.
     */
    public static void initConstants() {
        inNsVar = RT.var("clojure.core", "in-ns");
        namespaceSymbol = Symbol.intern(null, "halloween.core");
        mainVar = RT.var("halloween.core", "-main");
        fileKeyword = RT.keyword(null, "file");
        lineKeyword = RT.keyword(null, "line");
        mainLine = 4;
        arglistsKeyword = RT.keyword(null, "arglists");
        // This holds the list ([& args]), and the metadata map below builds its own equal list
        // rather than reusing this field.
        mainArglists = PersistentList.create(Arrays.asList(new Object[] {
                RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))
        }));
        docKeyword = RT.keyword(null, "doc");
        // RT.map takes alternating keys and values; keywords are interned, so the RT.keyword calls
        // here yield the same objects as the keyword fields.
        mainMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))
                })),
                RT.keyword(null, "doc"),
                "I don't do a whole lot ... yet.",
                RT.keyword(null, "line"),
                mainLine,
                RT.keyword(null, "file"),
                "halloween/core.clj");
        setupVar = RT.var("halloween.core", "setup");
        setupLine = 11;
        setupArglists = PersistentList.create(Arrays.asList(new Object[] {
                RT.vector()
        }));
        setupMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        RT.vector()
                })),
                RT.keyword(null, "line"),
                setupLine,
                RT.keyword(null, "file"),
                "halloween/core.clj");
        drawVar = RT.var("halloween.core", "draw");
        drawLine = 16;
        drawArglists = PersistentList.create(Arrays.asList(new Object[] {
                RT.vector()
        }));
        drawMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        RT.vector()
                })),
                RT.keyword(null, "line"),
                drawLine,
                RT.keyword(null, "file"),
                "halloween/core.clj");
        rendererVar = RT.var("halloween.core", "renderer");
        rendererLine = 20;
        rendererMeta = (AFn) RT.map(
                RT.keyword(null, "line"),
                rendererLine,
                RT.keyword(null, "file"),
                "halloween/core.clj");
        // This var lives in another namespace and is only looked up here; its function is called
        // in load.
        appletVar = RT.var("quil.applet", "applet");
        titleKeyword = RT.keyword(null, "title");
        setupKeyword = RT.keyword(null, "setup");
        drawKeyword = RT.keyword(null, "draw");
        sizeKeyword = RT.keyword(null, "size");
        // The width and height are boxed as Long and combined into the vector [323 200], which
        // becomes the value of the :size option passed to applet.
        width = 323L;
        height = 200L;
        sizeVector = (AFn) RT.vector(width, height);
        rendererInitVar = RT.var("halloween.core", "renderer-init");
        rendererInitLine = 26;
        rendererInitArglists = PersistentList.create(Arrays.asList(new Object[] {
                RT.vector()
        }));
        rendererInitMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        RT.vector()
                })),
                RT.keyword(null, "doc"),
                "Initializes the renderer, Quil.",
                RT.keyword(null, "line"),
                rendererInitLine,
                RT.keyword(null, "file"),
                "halloween/core.clj");
        getInputVar = RT.var("halloween.core", "get-input");
        getInputLine = 32;
        getInputArglists = PersistentList.create(Arrays.asList(new Object[] {
                RT.vector()
        }));
        getInputMeta = (AFn) RT.map(
                RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[] {
                        RT.vector()
                })),
                RT.keyword(null, "doc"),
                "Captures physical input from the player.",
                RT.keyword(null, "line"),
                getInputLine,
                RT.keyword(null, "file"),
                "halloween/core.clj");

    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is unchecked under erasure,
     * so t is thrown as is without wrapping or a throws clause; the method never returns normally,
     * which lets callers write throw sneakyThrow0(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T {
        throw (T) t;
    }

}
