// Stand-in for the component runtime's Form: the Activity that a screen extends. It lays its
// components out top to bottom and runs the screen's $define() when Android creates it.
package com.google.devtools.simple.runtime.components.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.LinearLayout;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.components.HandlesEventDispatching;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  /** How long Android shows a short toast. */
  private static final long TOAST_MILLIS = 2000;

  private static Form activeForm;

  /** The layout that the form's components join. */
  LinearLayout layout;

  private long toastShownUntil;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    try {
      $define();
    } catch (Throwable e) {
      throw new RuntimeException("cannot define " + getClass().getName(), e);
    }
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Creates the screen's components and registers its events. */
  public abstract void $define() throws Throwable;

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  /** No while the toast allowed last is still showing; yes otherwise. */
  public boolean toastAllowed() {
    long now = SystemClock.uptimeMillis();
    if (now < toastShownUntil) {
      return false;
    }
    toastShownUntil = now + TOAST_MILLIS;
    return true;
  }

  /** Calls the component's Initialize() where it has one. */
  public void callInitialize(Object component) throws Exception {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }
}
