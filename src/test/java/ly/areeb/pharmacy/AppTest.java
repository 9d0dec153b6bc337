/*
 * Boots the application under Robolectric and checks that the package name, label, icon and theme
 * read from its manifest match the generated resource ids.
 */
package ly.areeb.pharmacy;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void hostLoadsTheAppFromItsManifest() {
    Application app = RuntimeEnvironment.getApplication();
    ApplicationInfo info = app.getApplicationInfo();

    assertEquals("ly.areeb.pharmacy", app.getPackageName());
    assertEquals(R.string.app_name, info.labelRes);
    // Also checks that the label loaded through the package manager is the same text as the string
    // read directly.
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.style.AppTheme, info.theme);
  }
}
