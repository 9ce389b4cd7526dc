// Stand-in for the component runtime's VerticalArrangement: a vertical layout in its form.
package com.google.devtools.simple.runtime.components.android;

import android.widget.LinearLayout;
import com.google.devtools.simple.runtime.components.Component;

public class VerticalArrangement implements Component {
  public VerticalArrangement(Form container) {
    LinearLayout view = new LinearLayout(container);
    view.setOrientation(LinearLayout.VERTICAL);
    container.layout.addView(view);
  }
}
