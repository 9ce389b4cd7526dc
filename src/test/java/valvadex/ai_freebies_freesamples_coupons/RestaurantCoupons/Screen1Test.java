/*
 * Robolectric tests that launch Screen1 and check what its definition builds: a black form with an
 * empty vertical arrangement, a full-size image button and an activity starter aimed at the deals
 * page. Clicks reach Button1$Click through EventDispatcher and Screen1.dispatchEvent, and that
 * handler starts the page. A failing handler becomes a runtime-error dialog, or in REPL mode a
 * toast plus a problem line on standard output. Other tests rerun the definition as the REPL
 * would, call the form's Kawa procedures directly and check symbolAppend. The REPL flag is static,
 * so the test that sets it resets it in a finally block.
 */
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
import gnu.mapping.CallContext;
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
  /**
   * The URI the activity starter must carry, compared with each started intent's data string.
   */
  private static final String DEALS = "http://deals.example/category/restaurants/";

  /**
   * Click takes no arguments; formProceduresAnswerThroughFrame also checks that this very array is
   * saved in the call context.
   */
  private static final Object[] NO_ARGS = new Object[0];

  /**
   * setup() runs create, start and resume, so Form.onCreate has run $define() and the components
   * exist before any check.
   */
  private static Screen1 launch() {
    return Robolectric.buildActivity(Screen1.class).setup().get();
  }

  /** The vertical layout that the form's components join. */
  private static ViewGroup formLayout(Screen1 screen) {
    // The content frame's first child is the LinearLayout that Form.onCreate set as content view.
    // Components join it in definition order, so child 0 is the arrangement and child 1 the
    // button.
    return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
  }

  private static void assertStartedDealsPage(Screen1 screen) {
    // getNextStartedActivity removes the intent it returns, so each call checks one start. If
    // nothing was started it gives null, and the next line fails.
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(DEALS, started.getDataString());
  }

  private static void assertFillsParentWithImage(View button) {
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().height);
    // The bitmap behind the background must be 320 pixels wide. A plain colour background would be
    // a ColorDrawable, and the cast would fail.
    assertEquals(320, ((BitmapDrawable) button.getBackground()).getBitmap().getWidth());
  }

  @Test
  public void launchShowsBlackScreenWithImageButtonAndActivityStarter() {
    Screen1 screen = launch();
    ViewGroup layout = formLayout(screen);
    // 0xFF000000 is opaque black in ARGB, set on the layout through BackgroundColor.
    assertEquals(0xFF000000, ((ColorDrawable) layout.getBackground()).getColor());
    // The YAIL runtime finds components by symbol, so each field must also be bound in the form
    // environment under its own name.
    assertSame(screen.VerticalArrangement1, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("VerticalArrangement1")));
    assertSame(screen.Button1, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("Button1")));
    assertSame(screen.ActivityStarter1, screen.lookupInFormEnvironment(SimpleSymbol.valueOf("ActivityStarter1")));
    assertEquals(0, ((ViewGroup) layout.getChildAt(0)).getChildCount());
    assertFillsParentWithImage(layout.getChildAt(1));
    assertEquals(Intent.ACTION_VIEW, screen.ActivityStarter1.Action());
    assertEquals(DEALS, screen.ActivityStarter1.DataUri());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void tapOnButton1OpensDealsPage() {
    Screen1 screen = launch();
    // A real click goes through the button's listener, EventDispatcher.dispatchEvent and
    // Screen1.dispatchEvent to Button1$Click.
    formLayout(screen).getChildAt(1).performClick();
    assertStartedDealsPage(screen);
    // A direct call must also run the handler, and it answers true for a handled event.
    assertTrue(screen.dispatchEvent(screen.Button1, "Button1", "Click", NO_ARGS));
    assertStartedDealsPage(screen);
  }

  @Test
  public void failingHandlerShowsRuntimeErrorAlertThatEndsScreen() {
    Screen1 screen = launch();
    // With checkActivities on, Robolectric throws when no activity takes the intent. StartActivity
    // therefore fails, and its message is what the alert must show.
    shadowOf(screen.getApplication()).checkActivities(true);
    String message = assertThrows(RuntimeException.class, screen.ActivityStarter1::StartActivity).getMessage();
    // The handler fails the same way. dispatchEvent answers false, and the error must surface as
    // the alert read below.
    assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", NO_ARGS));
    // Idling runs what was posted to the main looper, so the dialog exists before it is read.
    ShadowLooper.idleMainLooper();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals(message, shadowOf(alert).getMessage().toString());
    android.widget.Button end = alert.getButton(AlertDialog.BUTTON_POSITIVE);
    assertEquals("End Application", end.getText().toString());
    // The positive button's listener calls finish() on the activity.
    end.performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(screen.isFinishing());

    // A YailRuntimeError titles the alert with its error type instead of Runtime Error.
    screen.processException(new YailRuntimeError("Bad list index", "Invalid Index"));
    ShadowLooper.idleMainLooper();
    assertEquals("Invalid Index", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void dispatchIgnoresOtherComponentsAndDropsUnboundNames() {
    Screen1 screen = launch();
    // Button1's registration names Button1, but the component passed is the arrangement, so
    // Screen1 declines and nothing starts.
    assertFalse(screen.dispatchEvent(screen.VerticalArrangement1, "Button1", "Click", NO_ARGS));
    assertNull(shadowOf(screen).getNextStartedActivity());

    // Ghost is registered but bound to nothing, so dispatch answers false instead of failing.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    assertFalse(screen.dispatchEvent(screen.VerticalArrangement1, "Ghost", "Click", NO_ARGS));
    // Once bound, Ghost would start the deals page, were it still registered.
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), screen.VerticalArrangement1);
    screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost$Click"), screen.Button1$Click);
    // The failed dispatch above dropped Ghost's registration, so no delegate is offered the event
    // and the answer is false.
    assertFalse(EventDispatcher.dispatchEvent(screen.VerticalArrangement1, "Click"));
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  @Test
  public void replRunAddsComponentsToLiveForm() {
    Screen1 live = launch();
    ViewGroup layout = formLayout(live);
    // Green, so the black checked at the end proves that the REPL run reapplied the form's
    // properties to the live form.
    live.BackgroundColor(0xFF00FF00);
    Object launchedButton = live.Button1;
    // While this flag is true, run() on a fresh Screen1 applies its definition to the launched
    // form instead of its own.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.TRUE);
    try {
      new Screen1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St.set(Boolean.FALSE);
    }
    assertEquals(0xFF000000, ((ColorDrawable) layout.getBackground()).getColor());
    // The REPL run replaces the field with a new Button and rebinds Button1 to it.
    assertNotSame(launchedButton, live.Button1);
    assertSame(live.Button1, live.lookupInFormEnvironment(SimpleSymbol.valueOf("Button1")));
    // The new button joins after the ones from launch, so it is the layout's last child.
    View button = layout.getChildAt(layout.getChildCount() - 1);
    assertFillsParentWithImage(button);
    button.performClick();
    assertStartedDealsPage(live);
    // Exactly one start: the click must not run the handler twice.
    assertNull(shadowOf(live).getNextStartedActivity());
  }

  @Test
  public void replProcessExceptionToastsAndPrintsProblemOnce() {
    Screen1 live = launch();
    // Binding repl to true in the form environment moves processException onto its REPL path,
    // which shows a toast and prints a line instead of a dialog.
    live.addToFormEnvironment(SimpleSymbol.valueOf("repl"), Boolean.TRUE);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush makes the printed line readable right away; the original stream comes back in
    // finally.
    System.setOut(new PrintStream(printed, true));
    try {
      live.processException(new RuntimeException("Boom"));
      // The first toast still shows, so this one is neither shown nor printed.
      live.processException(new RuntimeException("Again"));
    } finally {
      System.setOut(out);
    }
    assertEquals("Boom", ShadowToast.getTextOfLatestToast());
    assertEquals(1, ShadowToast.shownToastCount());
    // Built from the markers that runtime.run() binds, around 0 and the message, with no line
    // break.
    assertEquals("<<Problem@0:FAILURE=Boom>>", printed.toString());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void formProceduresAnswerThroughFrame() throws Throwable {
    Screen1 screen = launch();
    SimpleSymbol nothing = SimpleSymbol.valueOf("Nothing");
    // lookup-handler maps component and event names to the bound handler, here Button1$Click
    // itself.
    assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
    assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(SimpleSymbol.valueOf("Button1")));
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(nothing));
    // An unbound name gives the second argument back as the default.
    assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(nothing, "default"));
    screen.add$Mnto$Mnform$Mnenvironment.apply2(nothing, "bound");
    assertEquals("bound", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(nothing));
    assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", NO_ARGS));
    assertStartedDealsPage(screen);
    // The procedure takes symbols only, so a string is refused with a WrongType that names it.
    WrongType wrong = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Button1"));
    assertTrue(wrong.getMessage().contains("lookup-in-form-environment"));
    CallContext context = new CallContext();
    // 0 means the arguments fit and are saved in the context for the call that follows.
    assertEquals(0, screen.process$Mnexception.module.match1(screen.process$Mnexception, new RuntimeException("Boom"), context));
    assertEquals(0, screen.dispatchEvent.module.match4(screen.dispatchEvent, screen.Button1, "Button1", "Click", NO_ARGS, context));
    assertSame(NO_ARGS, context.value4);
    // A string in place of the component makes match4 answer a negative code instead of 0.
    assertEquals(-786431, screen.dispatchEvent.module.match4(screen.dispatchEvent, "Button1", "Button1", "Click", NO_ARGS, context));
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // The symbols' names are joined and interned, so the same SimpleSymbol instance comes back.
    assertSame(SimpleSymbol.valueOf("Button1Click"), Screen1.symbolAppend(new Object[] {SimpleSymbol.valueOf("Button1"), SimpleSymbol.valueOf("Click")}));
    // A string is not a symbol, so symbol->string refuses it.
    WrongType wrong = assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {"Button1"}));
    assertTrue(wrong.getMessage().contains("symbol->string"));
  }
}
