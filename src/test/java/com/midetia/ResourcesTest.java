/*
 * Walks every nested class of R by reflection and checks three things for each id: it maps back to
 * its type/name, looking up that name returns the same id, and it loads with the reader for its
 * type. Any type not listed fails the test, and the final count fixes the total number of ids.
 */
package com.midetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

  @Test
  public void everyIdOfRResolvesToItsNamedResourceAndReadsAsItsType() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    int checked = 0;
    for (Class<?> typeClass : R.class.getDeclaredClasses()) {
      String type = typeClass.getSimpleName();
      for (Field field : typeClass.getFields()) {
        int id = field.getInt(null);
        String name = field.getName();
        assertEquals("com.midetia:" + type + "/" + name, resources.getResourceName(id));
        assertEquals(type + "/" + name, id, resources.getIdentifier(name, type, "com.midetia"));
        switch (type) {
          case "string" -> assertNotNull(resources.getString(id));
          // Integers, colors and styles have no null result to assert, so these calls pass as long
          // as they do not throw.
          case "integer" -> resources.getInteger(id);
          case "color" -> resources.getColor(id, null);
          case "drawable", "mipmap" -> assertNotNull(resources.getDrawable(id, null));
          case "layout" -> assertNotNull(resources.getLayout(id));
          case "xml" -> assertNotNull(resources.getXml(id));
          case "style" -> resources.newTheme().applyStyle(id, true);
          default -> throw new AssertionError("unknown resource type " + type);
        }
        checked++;
      }
    }
    // Adding or removing any resource changes this count and fails the test until the number is
    // updated.
    assertEquals(291, checked);
  }
}
