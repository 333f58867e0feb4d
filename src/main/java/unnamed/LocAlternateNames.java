/*
 * Declares an empty public class; the cache test stores bare instances of it.
 */
package unnamed;

public class LocAlternateNames {
}
