/*
 * Value object around one token string: equality, hash and string form all depend only on that
 * string, and two null tokens count as equal.
 */
package auth.token;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class Token {
  public final String token;

  public Token(String token) {
    this.token = token;
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof Token)) {
      return false;
    } else {
      Token other = (Token) object;
      return Objects.equal(this.token, other.token);
    }
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode of one element is 31 plus the string's hash, or 31 for null, matching
    // equals.
    return Arrays.hashCode(new Object[]{this.token});
  }

  @Override
  public final String toString() {
    Objects.ToStringHelper helper = Objects.toStringHelper(this);
    helper.add("token", this.token);
    return helper.toString();
  }
}
