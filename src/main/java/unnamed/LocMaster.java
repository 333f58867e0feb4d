/*
 * Declares an empty public class; the cache example and test use bare instances as list entries.
 */
package unnamed;

public class LocMaster {
}
