// Stand-in (shape only) for a library internal that the bundled code reaches; not served.
package anim;

public final class Interpolation {
    // Material's AnimationUtils.lerp(start, end, fraction) with the fraction first.
    public static int lerp(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }
}
