package android.databinding;

/**
 * Unboxing helpers for binding expressions: a null wrapper reads as the type's default value.
 */
public class DynamicUtil {
    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }
}
