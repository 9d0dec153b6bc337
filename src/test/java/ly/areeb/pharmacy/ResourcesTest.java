/*
 * Checks under Robolectric that every generated resource id names a packaged resource, and that
 * the app themes point their window and splash-screen attributes at the expected resources. The
 * first test walks the nested classes of R by reflection. The second builds a fresh theme for each
 * lookup through resolve.
 */
package ly.areeb.pharmacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.util.TypedValue;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdOfRNamesAPackagedResourceOfItsKindAndName() throws Exception {
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      for (Field field : kind.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), kind.getSimpleName(), res.getResourceTypeName(id));
        // Dots in entry names become underscores in the generated field names, so the comparison
        // maps them back; for example, the style Theme.App.SplashScreen matches the field
        // Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        if (kind == R.drawable.class || kind == R.mipmap.class) {
          assertNotNull(field.getName(), res.getDrawable(id, null));
        } else if (kind == R.raw.class) {
          try (InputStream in = res.openRawResource(id)) {
            assertNotNull(in);
          }
        }
      }
    }
  }

  @Test
  public void themesResolveToTheAppsColoursAndDrawables() {
    assertEquals(R.color.activityBackground, resolve(R.style.AppTheme, android.R.attr.windowBackground));
    assertEquals(R.color.colorPrimary, resolve(R.style.AppTheme, android.R.attr.colorPrimary));
    assertEquals(R.color.splashscreen_background,
        resolve(R.style.Theme_App_SplashScreen, android.R.attr.windowSplashScreenBackground));
    assertEquals(R.drawable.splashscreen_logo,
        resolve(R.style.Theme_App_SplashScreen, android.R.attr.windowSplashScreenAnimatedIcon));
  }

  /**
   * A new theme per call keeps styles from earlier lookups out. Resolving with references followed
   * returns the final resource id, or 0 if the attribute is unset.
   */
  private int resolve(int style, int attr) {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(style, true);
    TypedValue value = new TypedValue();
    theme.resolveAttribute(attr, value, true);
    return value.resourceId;
  }
}
