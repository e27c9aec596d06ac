// Stand-in for DataBindingUtil of androidx.databinding:databinding-runtime (not served). Where the
// data binding compiler would generate a mapper, a layout named item_filter is bound by the class
// ItemFilterBindingImpl, or else ItemFilterBinding, in one of the app's databinding packages.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {
    private static final String[] PACKAGES = {
            "com.calsavex.mepai.databinding.", "com.garlefen.beautycheckincamera.databinding."};

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            // Only the last child is bound; the library binds every view the inflation added,
            // which differs for several roots.
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return cast(binding);
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout: " + tag);
        }
        // A tag like layout/item_filter_0 gives item_filter; the library asks its generated mapper
        // instead.
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        return create(root, name);
    }

    public static <T extends ViewDataBinding> T getBinding(View view) {
        return cast(ViewDataBinding.getBinding(view));
    }

    static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return cast(binding);
        }
        return create(root, root.getResources().getResourceEntryName(layoutId));
    }

    private static <T extends ViewDataBinding> T create(View root, String layoutName) {
        StringBuilder className = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("Binding");
        for (String pkg : PACKAGES) {
            for (String suffix : new String[] {"Impl", ""}) {
                try {
                    Class<?> type = Class.forName(pkg + className + suffix, true, DataBindingUtil.class.getClassLoader());
                    Constructor<?> constructor = type.getConstructor(DataBindingComponent.class, View.class);
                    // The binding component is always passed as null.
                    return cast((ViewDataBinding) constructor.newInstance(null, root));
                } catch (ClassNotFoundException e) {
                    // try the next name
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot bind " + layoutName, e);
                }
            }
        }
        throw new IllegalArgumentException("No binding class for layout " + layoutName);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T cast(ViewDataBinding binding) {
        return (T) binding;
    }
}
