package brararia;

public final class MediaHelper extends android.support.v4.media.a_2 implements b0.a_2 {
    public MediaHelperDelegate helper;

    public MediaHelper() {
        super();
        // Construction of this class always fails
        throw null;
    }
}
