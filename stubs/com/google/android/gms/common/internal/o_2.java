// Stand-in for play-services-basement's Objects (and its ToStringHelper, whose constructor is
// package-private) under the shrunk names; hands on to the real class.
package com.google.android.gms.common.internal;

public final class o_2 {
    // Objects.equal
    public static boolean a(Object first, Object second) {
        return Objects.equal(first, second);
    }

    public static final class a_2 {
        private final Objects.ToStringHelper helper;

        public a_2(Object instance) {
            this.helper = Objects.toStringHelper(instance);
        }

        // Value first, then its name, as the shrunk call passes them.
        public a_2 a(Object value, String name) {
            helper.add(name, value);
            return this;
        }

        @Override
        public String toString() {
            return helper.toString();
        }
    }
}
