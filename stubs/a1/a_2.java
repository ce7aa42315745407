package a1;

/**
 * Stand-in for an R8-merged class of static helpers; each member does what the library member
 * named in its comment does.
 */
public final class a_2 {

    /** androidx.core CamUtils.linearized: an sRGB channel (0..255) as linear light on 0..100. */
    public static float K(int channel) {
        float normalized = channel / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** CamUtils.SRGB_TO_XYZ: linear sRGB (0..100) to XYZ (0..100, D65). */
    public static final float[][] z = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}};

    /** CamUtils.XYZ_TO_CAM16RGB: XYZ to CAM16 cone responses. */
    public static final float[][] w = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** CamUtils.CAM16RGB_TO_XYZ: the inverse of w. */
    public static final float[][] x = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};
}
