// Stand-in for Luban 1.1.x (top.zibin.luban, not served by Maven Central): only the members this app calls.
package top.zibin.luban;

/**
 * Decides per file whether it is compressed (true) or passed through as it is (false).
 */
public interface CompressionPredicate {
    boolean apply(String path);
}
