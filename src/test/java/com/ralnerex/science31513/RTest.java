/*
 * Uses reflection on every nested class of R to check that each id is unique across all of them
 * and carries its class's type byte.
 */
package com.ralnerex.science31513;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndTypedByTheirClass() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The shift binds tighter than the mask, so this keeps bits 16–23; for example,
            // 0x7f020001 gives 0x02, which every field of this class must then match.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Set.add returns false when any earlier class already used this id.
                assertTrue(name + " repeats an id", seen.add(id));
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >>> 16 & 0xff);
            }
        }
    }
}
