/*
 * Type aliases naming function types by argument count and result.
 */
package unnamed

typealias OneArgAction<T, R> = (T) -> R

typealias NoArgAction<R> = () -> R
