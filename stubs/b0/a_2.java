// Stand-in for an unidentified shrunk marker interface that brararia.MediaHelper implements.
package b0;

public interface a_2 {
}
