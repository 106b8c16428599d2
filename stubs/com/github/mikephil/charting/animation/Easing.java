// Stand-in for MPAndroidChart 3.0.x Easing: the easing options a chart animation can take, each
// mapping the animation's time fraction to its drawing phase.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        /**
         * Only Linear exists here; MPAndroidChart offers many more easing options.
         */
        Linear;

        /** Maps a time fraction 0..1 to the phase used for drawing. */
        public float ease(float input) {
            return input;
        }
    }
}
