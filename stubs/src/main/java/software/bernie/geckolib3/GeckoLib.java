// Stand-in for GeckoLib 3: every mod that uses it must initialize it first.
package software.bernie.geckolib3;

public class GeckoLib {
    public static boolean hasInitialized;

    public static void initialize() {
        hasInitialized = true;
    }
}
