// Stand-in for Kawa's gnu.mapping.UnboundLocationException: a variable read before it was set.
package gnu.mapping;

public class UnboundLocationException extends RuntimeException {
  private final Object location;

  private String where = "";

  public UnboundLocationException(Object location) {
    this.location = location;
  }

  public void setLine(String file, int line, int column) {
    where = " at " + file + ":" + line + ":" + column;
  }

  @Override
  public String getMessage() {
    return "unbound location " + location + where;
  }
}
