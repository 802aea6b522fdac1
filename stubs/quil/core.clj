;; A stand-in for Quil, which no registry here serves: it hands the drawing to Processing.
;; Only what halloween.core calls is here; each function works on the sketch whose callback runs.
(ns quil.core
  (:require [quil.applet :refer [*applet*]])
  (:import [processing.core PApplet]))

(defn frame-rate [rate]
  (.frameRate ^PApplet *applet* (float rate)))

(defn background [gray]
  (.background ^PApplet *applet* (float gray)))

(defn fill [r g b]
  (.fill ^PApplet *applet* (float r) (float g) (float b)))

(defn ellipse [x y w h]
  (.ellipse ^PApplet *applet* (float x) (float y) (float w) (float h)))

(defn mouse-x []
  (.-mouseX ^PApplet *applet*))

(defn mouse-y []
  (.-mouseY ^PApplet *applet*))
