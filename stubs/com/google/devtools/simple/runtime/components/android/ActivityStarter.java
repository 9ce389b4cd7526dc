// Stand-in for the component runtime's ActivityStarter: starts another activity from its form.
package com.google.devtools.simple.runtime.components.android;

import android.content.Intent;
import android.net.Uri;
import com.google.devtools.simple.runtime.components.Component;

public class ActivityStarter implements Component {
  private final Form container;

  private String action;

  private String dataUri;

  public ActivityStarter(Form container) {
    this.container = container;
  }

  public String Action() {
    return action;
  }

  public void Action(String action) {
    this.action = action;
  }

  public String DataUri() {
    return dataUri;
  }

  public void DataUri(String dataUri) {
    this.dataUri = dataUri;
  }

  /**
   * A failed start throws here, but the runtime's ActivityStarter catches
   * ActivityNotFoundException and fires an error event.
   */
  public void StartActivity() {
    container.startActivity(new Intent(action, Uri.parse(dataUri)));
  }
}
