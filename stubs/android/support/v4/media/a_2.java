// Stand-in for an unidentified shrunk support-library base class of brararia.MediaHelper.
package android.support.v4.media;

public class a_2 {
}
