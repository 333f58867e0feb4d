/*
 * Declares an empty public class; the cache test fills both promotion lists with bare instances.
 */
package unnamed;

public class LocPromotions {
}
