// Stand-in for the view tag id that databinding-runtime keeps in its own resources.
package androidx.databinding.library;

public final class R {
    public static final class id {
        public static final int dataBinding = 0x7f0f0001;
    }
}
