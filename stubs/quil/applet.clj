;; A stand-in for Quil, which no registry here serves: it hands the drawing to Processing.
;; Only what halloween.core calls is here.
(ns quil.applet
  (:import [processing.core PApplet]))

(def ^:dynamic *applet*
  "The sketch whose callback is running."
  nil)

(defn applet
  "Creates and starts a sketch of the given :size [w h] whose window is titled :title, calling
  :setup once and :draw every frame."
  [& {:keys [title setup draw size]}]
  (let [[width height] size
        sketch (proxy [PApplet] []
                 (settings []
                   (.size ^PApplet this (int width) (int height)))
                 (setup []
                   (.setTitle (.getSurface ^PApplet this) title)
                   (binding [*applet* this] (setup)))
                 (draw []
                   (binding [*applet* this] (draw))))]
    (PApplet/runSketch (into-array String [title]) sketch)
    sketch))
