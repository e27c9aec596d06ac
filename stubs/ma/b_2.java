// Stand-in for the shrunk name ma.b_2 of ML Kit's model download conditions (not served).
package ma;

public class b_2 {
}
