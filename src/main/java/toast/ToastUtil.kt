package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows a short toast from a fragment that is still attached.
 */
object ToastUtil {
    fun show(fragment: Fragment, message: String) {
        val context = fragment.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
