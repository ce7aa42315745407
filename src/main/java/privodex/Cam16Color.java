/*
 * Converts colors between ARGB ints and CAM16 appearance values: hue, chroma, lightness J, J* and
 * the a*, b* coordinates. fromArgb runs the forward path: each channel goes through a1.a_2.K, is
 * multiplied by the 3x3 tables a1.a_2.z and then a1.a_2.w, is scaled by the white point,
 * compressed, and combined into opponent signals from which hue, J and chroma follow. fromJch
 * fills the same fields from J, C and h without touching ARGB, and toArgb runs the path backward,
 * ending with the table a1.a_2.x and ColorUtils. Both factories use ViewingConditions.DEFAULT, so
 * toArgb must be given those conditions to reverse them.
 */
package privodex;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class Cam16Color {
    /**
     * Hue angle in degrees; fromArgb keeps it in [0, 360), while fromJch stores whatever it is
     * given.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * This is not brightness Q: it holds J* = 1.7·J / (1 + 0.007·J), so J = 50 gives 85 / 1.35 ≈
     * 62.96.
     */
    public final float brightness;
    /**
     * labA and labB are M*·cos(h) and M*·sin(h), where M* is the log-compressed colorfulness.
     */
    public final float labA;
    public final float labB;

    // Converts an ARGB color into its appearance values under the default viewing conditions
    public static Cam16Color fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = a1.a_2.K(Color.red(argb));
        float green = a1.a_2.K(Color.green(argb));
        float blue = a1.a_2.K(Color.blue(argb));
        float[][] srgbToXyz = a1.a_2.z;
        float[] xRow = srgbToXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = srgbToXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = srgbToXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        float[][] xyzToCone = a1.a_2.w;
        float[] rRow = xyzToCone[0];
        float rCone = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCone[1];
        float gCone = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCone[2];
        float bCone = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] whitePoint = viewingConditions.whitePoint;
        // Scales each cone response by the matching whitePoint factor of the viewing conditions.
        float rD = whitePoint[0] * rCone;
        float gD = whitePoint[1] * gCone;
        float bD = whitePoint[2] * bCone;
        float absRD = Math.abs(rD);
        float fl = viewingConditions.fl;
        // x = (FL·|c| / 100)^0.42 is taken on the magnitude so the power is defined for negative
        // responses.
        float rAF = (float) Math.pow(absRD * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        // 400·x / (x + 27.13) keeps the response below 400, and signum restores the sign dropped
        // above.
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double bADouble = bA;
        // These are the opponent signals a and b; u and p2 on the next lines are the other sums,
        // used for eccentricity and the achromatic response.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0F;
        float yellowBlue = (float) (rA + gA - bADouble * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 gives degrees in (-180, 180], so for example -30 becomes 330 in the branch below.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float zExponent = viewingConditions.z;
        float surround = viewingConditions.surround;
        // J = 100·(A / Aw)^(surround·z), with achromatic response A = p2·Nbb.
        float lightness = (float) Math.pow(ac / aw, zExponent * surround) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float awPlusFour = aw + 4.0F;
        // Hues below 20.14 are shifted by 360 before the eccentricity cosine, so for example 10 is
        // used as 370.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // C = alpha·√(J / 100); toArgb rebuilds the same alpha from C and J.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float colorfulness = viewingConditions.flRoot * chroma;
        Math.sqrt(alpha * surround / awPlusFour);
        // M* = ln(1 + 0.0228·M) / 0.0228, where 43.85965 is 1 / 0.0228 and M = C·flRoot.
        float mstar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float astar = mstar * (float) Math.cos(hueRadiansDouble);
        float bstar = mstar * (float) Math.sin(hueRadiansDouble);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    // Builds a color from lightness, chroma and hue under the default viewing conditions
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        // The fields are filled directly and no ARGB value is computed, so a J, C, h triple
        // outside the displayable range is accepted here.
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float surround = viewingConditions.surround;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = viewingConditions.aw + 4.0F;
        // Uses the same M and M* formulas as fromArgb, so labA and labB match for equal J, C and
        // h.
        float colorfulness = viewingConditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.surround / awPlusFour);
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), astar, bstar);
    }

    // Converts this color back to ARGB under the given viewing conditions
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // When C or J is 0, alpha is 0, which avoids a division by √0 and gives an achromatic
        // result.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Inverts the t^0.9 step of fromArgb, since 1.1111… is 1 / 0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts J = 100·(A / Aw)^(surround·z), giving A = Aw·(J / 100)^(1 / (surround·z)).
        float lightnessPower = (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.surround / viewingConditions.z);
        float ac = viewingConditions.aw * lightnessPower;
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // Solves for the factor that scales cos h and sin h into the opponent signals a and b,
        // from t, A / Nbb and the eccentricity.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float opponentA = hCos * gamma;
        float opponentB = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Recovers the three adapted responses from p2, a and b with a fixed 3x3 inverse divided
        // by 1403.
        float rA = (288.0F * opponentB + (451.0F * opponentA + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * opponentA - 261.0F * opponentB) / 1403.0F;
        float bA = (p2Scaled - opponentA * 220.0F - opponentB * 6300.0F) / 1403.0F;
        // Inverts 400·x / (x + 27.13); max(0, …) clamps the base to 0 when |rA| exceeds 400 and
        // the denominator turns negative.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rASign = Math.signum(rA);
        float flScale = 100.0F / viewingConditions.fl;
        // 2.380952… is 1 / 0.42, which undoes the forward power before 100 / FL rescales.
        float rC = rASign * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] whitePoint = viewingConditions.whitePoint;
        // Divides out the whitePoint factors that fromArgb applied.
        float rF = rC / whitePoint[0];
        float gF = gC / whitePoint[1];
        float bF = bC / whitePoint[2];
        float[][] coneToXyz = a1.a_2.x;
        float[] xRow = coneToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = coneToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = coneToXyz[2];
        // ColorUtils.XYZToColor turns the final XYZ triple into the ARGB int returned here.
        return ColorUtils.XYZToColor(x, y, rF * zRow[0] + gF * zRow[1] + bF * zRow[2]);
    }

    public Cam16Color(float hue, float chroma, float lightness, float brightness, float labA, float labB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.labA = labA;
        this.labB = labB;
    }
}
