package unnamed;

import java.math.BigDecimal;

public final class StringNumber extends Number {
  /**
   * String representation of the number.
   */
  public final String text;

  /**
   * @param text String representation of the number.
   */
  public StringNumber(String text) {
    this.text = text;
  }

  /**
   * Return the integer value, or a truncated form of it.
   */
  @Override
  public int intValue() {
    try {
      return Integer.parseInt(text);
    } catch (NumberFormatException e) {
      // Clearly, the string is either not an integer or it's too big. Try a long.
      try {
        return (int) Long.parseLong(text);
      } catch (NumberFormatException e2) {
        // Worse, the string is a number but bigger than a long. Use BigDecimal.
        return new BigDecimal(text).intValue();
      }
    }
  }

  /**
   * Return the long value, or a truncated form of it.
   */
  @Override
  public long longValue() {
    try {
      return Long.parseLong(text);
    } catch (NumberFormatException e) {
      return new BigDecimal(text).longValue();
    }
  }

  /** Return the float value. */
  @Override
  public float floatValue() {
    return Float.parseFloat(text);
  }

  /**
   * Return the double value.
   */
  @Override
  public double doubleValue() {
    return Double.parseDouble(text);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StringNumber)) {
      return false;
    }
    StringNumber that = (StringNumber) obj;
    return this.text.equals(that.text);
  }

  @Override
  public int hashCode() {
    return this.text.hashCode();
  }

  @Override
  public String toString() {
    return this.text;
  }
}
