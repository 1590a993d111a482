import app.flags.ConfigFlag;
import app.flags.FlagRegistry;

/** Prints each flag as "index = value", one a line. */
public class PrintFlags {
    public static void main(final String[] args) {
        // Each get() reads the system properties afresh, so the output reflects the JVM's current
        // properties.
        for (ConfigFlag flag : FlagRegistry.flags) {
            System.out.println(flag.index + " = " + flag.get());
        }
    }
}
