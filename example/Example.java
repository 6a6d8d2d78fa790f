/*
 * Prints the app's build identity, then, for each command-line name, finds the CardView styleable
 * index by reflection and prints it with the attribute id stored at that position in the CardView
 * array.
 */
import androidx.cardview.R;
import ru.VelraRia.SCPEvolutionRun.BuildConfig;

/** Reads the app's build identity, then each named CardView attribute, as a caller does. */
public class Example {
    public static void main(String[] args) throws IllegalAccessException {
        System.out.println(BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME
                + " (version code " + BuildConfig.VERSION_CODE + ", " + BuildConfig.BUILD_TYPE + ")");
        for (String name : args) {
            try {
                // The field is static, so getInt takes null, and a name without a matching field
                // throws NoSuchFieldException, which is caught below.
                int index = R.styleable.class.getField("CardView_" + name).getInt(null);
                System.out.printf("%s: index %d, attr 0x%08x%n", name, index, R.styleable.CardView[index]);
            } catch (NoSuchFieldException e) {
                System.out.println(name + ": no such CardView attribute");
            }
        }
    }
}
