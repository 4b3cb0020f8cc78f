/*
 * Wraps an interpolator and returns one minus its output, so a curve that runs from 0 to 1 runs
 * from 1 to 0 instead. For example, if the wrapped value at input 0.25 is 0.1, this returns 0.9.
 * create returns the given interpolator unchanged when isInverted is false.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class InvertedInterpolator implements TimeInterpolator {
    public final TimeInterpolator interpolator;

    public InvertedInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public static TimeInterpolator create(boolean isInverted, Interpolator interpolator) {
        return isInverted ? new InvertedInterpolator(interpolator) : interpolator;
    }

    @Override
    public final float getInterpolation(float input) {
        return 1.0f - this.interpolator.getInterpolation(input);
    }
}
