// Stand-in for Glide's ResourceTranscoder (Glide is not on the class path): transcode.
package z6;

public interface c_2 {
    n6.v_2 e(n6.v_2 toTranscode, l6.h_2 options);
}
