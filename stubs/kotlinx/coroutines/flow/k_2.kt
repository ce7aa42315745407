package kotlinx.coroutines.flow

/**
 * Stand-in for kotlinx's MutableSharedFlow under its renamed name. It is Kotlin because a Java
 * interface cannot extend MutableSharedFlow (the two collect members clash).
 */
interface k_2<T> : MutableSharedFlow<T> {

    /** Hands every member on to a real MutableSharedFlow. */
    class Impl<T>(flow: MutableSharedFlow<T>) : k_2<T>, MutableSharedFlow<T> by flow
}
