package valvadex.ai_freebies_freesamples_coupons.RestaurantCoupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import com.google.devtools.simple.runtime.errors.YailRuntimeError;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  private static final String DEALS = "http://deals.example/category/restaurants/";

  private static final Object[] NO_ARGS = new Object[0];

  private static Screen1 launch() {
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /** The vertical layout that the form's components join. */
  private static ViewGroup formLayout(Screen1 screen) {
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static void assertStartedDealsPage(Screen1 screen) {
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(DEALS, started.getDataString());
  }

  private static void assertFillsParentWithImage(View button) {
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().height);
    assertEquals(320, ((BitmapDrawable) button.getBackground()).getBitmap().getWidth());
  }

  @Test
  public void launchShowsBlackScreenWithImageButtonAndActivityStarter() {
    Screen1 screen = launch();
    ViewGroup layout = formLayout(screen);
    assertEquals(0xFF000000, ((ColorDrawable) layout.getBackground()).getColor());
    assertSame(screen.VerticalArrangement1, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("VerticalArrangement1")));
    assertSame(screen.Button1, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Button1")));
    assertSame(screen.ActivityStarter1, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("ActivityStarter1")));
    assertEquals(0, ((ViewGroup) layout.getChildAt(0)).getChildCount());
    assertFillsParentWithImage(layout.getChildAt(1));
    assertEquals(Intent.ACTION_VIEW, screen.ActivityStarter1.Action());
    assertEquals(DEALS, screen.ActivityStarter1.DataUri());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }
}
