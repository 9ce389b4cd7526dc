// Stand-in for Kawa's gnu.expr.Language, the subset that Screen1 calls: the language in use.
package gnu.expr;

public abstract class Language {
  private static Language defaultLanguage;

  public static void setDefaultLanguage(Language language) {
    defaultLanguage = language;
  }
}
