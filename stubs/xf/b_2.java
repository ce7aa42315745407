package xf;

/**
 * Stand-in for dagger.MembersInjector under its renamed name.
 */
public interface b_2<T> extends dagger.MembersInjector<T> {
}
