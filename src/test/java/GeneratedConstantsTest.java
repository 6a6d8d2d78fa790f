/*
 * Checks the generated constants. The CardView styleable array must be strictly ascending, and
 * each of its index fields must select the matching attribute id. Resource ids across three R
 * tables must carry a package byte of 0x7f, one type byte per kind, and no repeats. BuildConfig
 * must agree with its own package and build type.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.cardview.R;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import ru.VelraRia.SCPEvolutionRun.BuildConfig;

public class GeneratedConstantsTest {
    @Test
    public void cardViewStyleableIsAscendingAndItsIndexesSelectTheirAttrs() throws Exception {
        int[] attrs = R.styleable.CardView;
        for (int i = 1; i < attrs.length; i++) {
            assertTrue("not ascending at " + i, attrs[i - 1] < attrs[i]);
        }
        assertEquals(0x0101013f, attrs[R.styleable.CardView_android_minWidth]);
        assertEquals(0x01010140, attrs[R.styleable.CardView_android_minHeight]);
        int checked = 0;
        for (Field index : R.styleable.class.getFields()) {
            String name = index.getName();
            // Framework entries with the android_ prefix have no R.attr field, so only the two
            // asserted above cover them.
            if (name.startsWith("CardView_") && !name.startsWith("CardView_android_")) {
                // A field named CardView_X is looked up as R.attr.X.
                int attr = R.attr.class.getField(name.substring("CardView_".length())).getInt(null);
                assertEquals(name, attr, attrs[index.getInt(null)]);
                checked++;
            }
        }
        // The two android_ entries are the only array slots not counted by the loop.
        assertEquals(attrs.length - 2, checked);
    }

    @Test
    public void resourceIdsLieInTheAppPackageWithOneTypeByteForEachKind() throws Exception {
        Map<String, Integer> typeOfKind = new HashMap<>();
        Set<Integer> seen = new HashSet<>();
        Class<?>[] tables = {R.class, androidx.lifecycle.ktx.R.class, com.bytedance.metasec.R.class};
        for (Class<?> table : tables) {
            for (Class<?> kind : table.getClasses()) {
                // Styleable fields hold arrays and indexes rather than resource ids.
                if (kind.getSimpleName().equals("styleable")) {
                    continue;
                }
                for (Field field : kind.getFields()) {
                    int id = field.getInt(null);
                    String where = kind.getName() + "." + field.getName();
                    // The unsigned shift keeps the top byte alone: 0x7f040001 >>> 24 gives 0x7f.
                    assertEquals(where, 0x7f, id >>> 24);
                    // Bits 16 to 23 hold the type byte: 0x7f040001 gives 0x04.
                    int typeByte = (id >> 16) & 0xff;
                    // The first field of a kind fixes its type byte. Kinds with the same simple
                    // name in different tables share that entry.
                    assertEquals(where, (int) typeOfKind.computeIfAbsent(kind.getSimpleName(), k -> typeByte), typeByte);
                    // A set that persists across all three tables catches any id that repeats.
                    assertTrue(where + " repeats", seen.add(id));
                }
            }
        }
        assertEquals(6, typeOfKind.size());
    }

    @Test
    public void buildConfigNamesItsOwnPackageAndDebugFollowsBuildType() {
        assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        // DEBUG must be true exactly when the build type is "debug".
        assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    }
}
