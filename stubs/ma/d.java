// Stand-in for the shrunk name ma.d of ML Kit's remote model type (not served).
package ma;

public class d {
}
