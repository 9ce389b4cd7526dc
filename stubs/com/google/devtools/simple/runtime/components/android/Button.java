// Stand-in for the component runtime's Button: an Android button in its form that fires Click.
package com.google.devtools.simple.runtime.components.android;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import com.google.devtools.simple.runtime.components.Component;
import com.google.devtools.simple.runtime.events.EventDispatcher;
import java.io.IOException;
import java.io.InputStream;

public class Button implements Component {
  private final Form container;

  private final android.widget.Button view;

  public Button(Form container) {
    this.container = container;
    view = new android.widget.Button(container);
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
    container.layout.addView(view);
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  public void TextColor(int argb) {
    view.setTextColor(argb);
  }

  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = layoutSize(width);
    view.setLayoutParams(params);
  }

  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = layoutSize(height);
    view.setLayoutParams(params);
  }

  /** Shows the named asset as the button's background. */
  public void Image(String path) throws IOException {
    try (InputStream in = container.getAssets().open(path)) {
      view.setBackground(new BitmapDrawable(container.getResources(), BitmapFactory.decodeStream(in)));
    }
  }

  /** -2 fills the parent, -1 is the preferred size, anything else is pixels. */
  private static int layoutSize(int size) {
    return size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size;
  }
}
