// Stand-in for Kawa's gnu.lists.Consumer, the subset that Screen1 calls: where results are written.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
