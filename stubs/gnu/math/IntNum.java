// Stand-in for Kawa's gnu.math.IntNum, the subset that Screen1 calls: an exact integer of at most
// two 32-bit words.
package gnu.math;

public class IntNum extends Number {
  private final long value;

  private IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(int value) {
    return new IntNum(value);
  }

  /** Two's complement words, low word first; the last word carries the sign. */
  public static IntNum make(int[] words) {
    // Words after the second are ignored, while Kawa's IntNum keeps any number of them.
    return new IntNum(words.length == 1 ? words[0] : (words[0] & 0xFFFFFFFFL) | ((long) words[1] << 32));
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
