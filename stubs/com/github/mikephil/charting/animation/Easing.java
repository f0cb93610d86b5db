package com.github.mikephil.charting.animation;

// Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart, not served): easing options of animateX/Y.

public class Easing {
    public enum EasingOption {
        EaseInQuad
    }
}
