package auth.token;

import com.google.android.gms.common.internal.o_2;

import java.util.Arrays;

public final class Token {
  public final String token;

  public Token(String token) {
    this.token = token;
  }

  /**
   * Two tokens are compared only by their token strings.
   */
  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof Token)) {
      return false;
    } else {
      Token other = (Token) object;
      return o_2.a(this.token, other.token);
    }
  }

  /**
   * Hashes only token, the one field equals looks at.
   */
  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{this.token});
  }

  @Override
  public final String toString() {
    o_2.a_2 helper = new o_2.a_2(this);
    helper.a(this.token, "token");
    return helper.toString();
  }
}
