// Stand-in for the unidentified type of brararia.MediaHelper's helper field; nothing reads it.
package brararia;

public final class MediaHelperDelegate {
}
