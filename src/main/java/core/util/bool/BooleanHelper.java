package core.util.bool;

/**
 * Reads the gateway's optional flags, which may be left out (null).
 */
public final class BooleanHelper {

    private BooleanHelper() {
    }

    /**
     * @return the flag's value, false when it is null
     */
    public static boolean toBoolean(Boolean flag) {
        return flag != null && flag;
    }
}
