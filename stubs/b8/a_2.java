// Stand-in for the shrunk name b8.a_2 of ML Kit's keep-for-SDK marker (ML Kit is not served).
package b8;

public @interface a_2 {
}
