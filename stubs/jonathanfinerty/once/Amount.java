// Stand-in for the "once" library's Amount (jonathanfinerty once, not served by the registry):
// a rule on how many times a tag has been marked done.
package jonathanfinerty.once;

public abstract class Amount {

    public static Amount exactly(final int times) {
        return new Amount() {
            @Override
            boolean matches(int count) {
                return count == times;
            }
        };
    }

    public static Amount moreThan(final int times) {
        return new Amount() {
            @Override
            boolean matches(int count) {
                return count > times;
            }
        };
    }

    public static Amount lessThan(final int times) {
        return new Amount() {
            @Override
            boolean matches(int count) {
                return count < times;
            }
        };
    }

    abstract boolean matches(int count);
}
