package android.databinding;

/**
 * Helpers the data binding compiler writes into an app for its generated bindings: a null box
 * reads as the type's default value.
 */
public class DynamicUtil {

    /**
     * A null box reads as 0, 0L or false, so a binding expression never fails when it unboxes a
     * missing value.
     */
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
