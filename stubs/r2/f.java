// Stand-in for media3's DecoderCounters (final in media3) as a plain type; no member is called.
package r2;

public class f {
}
